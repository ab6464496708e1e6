// Stand-in for the B4A runtime (served by no registry): the base of the view wrappers, over android.view.View.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	/** Raises Click and LongClick on the event name, where the module has those subs. */
	public void innerInitialize(final BA ba, final String eventName) {
		if (ba.subExists(eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		}
		if (ba.subExists(eventName + "_longclick")) {
			view.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(view, eventName + "_longclick");
					return true;
				}
			});
		}
	}

	public void SetLayout(int left, int top, int width, int height) {
		view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = height;
		view.setLayoutParams(lp);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setBackground(Drawable background) {
		view.setBackground(background);
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void Invalidate() {
		view.invalidate();
	}

	public boolean RequestFocus() {
		return view.requestFocus();
	}
}
