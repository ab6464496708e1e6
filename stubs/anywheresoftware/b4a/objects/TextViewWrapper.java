// Stand-in for the B4A runtime (served by no registry): the text members of the views that show text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return view.getText().toString();
	}

	public void setText(CharSequence text) {
		view.setText(text);
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}
}
