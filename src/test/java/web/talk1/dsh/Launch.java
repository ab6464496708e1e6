/*
 * Prints the starting screen instead of asserting anything: the URL hint, the status line, whether
 * the menu list is shown, each menu row and the first URL the browser loads. It fails only if
 * start itself throws.
 */
package web.talk1.dsh;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start, not a test: main created as Android does, and what its screen then holds. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		main app = Host.start().get();
		System.out.println("URL field:   " + app._urlinput1.getText());
		System.out.println("status line: " + app._status1.getText());
		ListAdapter menu = app._vsgrid1.getObject().getAdapter();
		// The list is hidden at launch, so this prints "hidden" unless start changes.
		System.out.println("menu (" + (app._vsgrid1.getVisible() ? "shown" : "hidden") + "):");
		for (int i = 0; i < menu.getCount(); i++)
			System.out.println("  " + i + ". " + menu.getItem(i));
		System.out.println("browser loads: " + shadowOf(app._webview1.getObject()).getLastLoadedUrl());
	}
}
