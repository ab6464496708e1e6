// Stand-in for the B4A runtime (served by no registry): a button, over android.widget.Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
