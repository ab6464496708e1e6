// Stand-in for the B4A runtime (served by no registry): an edit text, over android.widget.EditText.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	/** Raises EnterPressed when the keyboard's action key is pressed, and TextChanged(old, new). */
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				ba.raiseEvent(view, eventName + "_enterpressed");
				return true;
			}
		});
		view.addTextChangedListener(new TextWatcher() {
			private String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(view, eventName + "_textchanged", old, s.toString());
			}
		});
	}

	public void setSingleLine(boolean singleLine) {
		view.setSingleLine(singleLine);
	}

	public void SelectAll() {
		view.selectAll();
	}

	public int getSelectionStart() {
		return view.getSelectionStart();
	}

	public void setSelectionStart(int start) {
		view.setSelection(start);
	}
}
