// Stand-in for the B4A runtime (served by no registry): a label, over android.widget.TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
