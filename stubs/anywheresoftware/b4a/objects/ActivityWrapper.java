// Stand-in for the B4A runtime (served by no registry): the activity's own layout, into which layout files load.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	/**
	 * Inflates the app's layout resource of that name (lower case) into the activity, binds each view that has an
	 * id to the module's field `_<id>` and gives it the event name `<id>`.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// B4A loads a .bal layout file from the assets, while this stub looks up an Android layout
		// resource of that name.
		int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout",
				ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, view, true);
		bind(view, ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(BALayout parent, BA ba) throws Exception {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v.getId() != View.NO_ID) {
				String name = v.getResources().getResourceEntryName(v.getId());
				ViewWrapper<View> w = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
				w.setObject(v);
				w.innerInitialize(ba, name);
			}
			if (v instanceof BALayout)
				bind((BALayout) v, ba);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}
}
