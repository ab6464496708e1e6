/*
 * Checks the screen right after start: the URL hint, each of the eight buttons drawing its own
 * bitmap, the two bars placed around the browser, the hidden menu with its nine rows in order, and
 * the English help page loaded by default.
 */
package web.talk1.dsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void theScreenShowsItsBarsHintAndHiddenMenuAndLoadsHelp() throws Exception {
		main app = Host.start().get();
		assertEquals("[Type the URL here...]", app._urlinput1.getText());
		ButtonWrapper[] buttons = { app._button1, app._button2, app._button3, app._button4, app._button5, app._button6,
				app._button7, app._button8 };
		BitmapDrawable[] images = { app._buttonimg1, app._buttonimg2, app._buttonimg3, app._buttonimg4, app._buttonimg5,
				app._buttonimg6, app._buttonimg7, app._buttonimg8 };
		// assertSame requires each background to be the exact drawable object held in the matching
		// buttonimg, not an equal copy.
		for (int i = 0; i < 8; i++)
			assertSame(images[i].getObject(), buttons[i].getObject().getBackground());
		// The button bitmaps are 48 pixels wide.
		assertEquals(48, app._buttonimg1.getObject().getBitmap().getWidth());
		// panel1 must have been given a height, and panel2 must sit lower than webview1's top, so
		// both bars have been laid out.
		assertTrue(app._panel1.getObject().getHeight() > 0 && app._panel2.getObject().getTop() > app._webview1.getObject().getTop());
		assertFalse(app._vsgrid1.getVisible());
		ListAdapter menu = app._vsgrid1.getObject().getAdapter();
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < menu.getCount(); i++)
			rows.append(menu.getItem(i)).append('|');
		// Row order matters, since MenuTest clicks rows by position: 0 is help, 1 to 3 are the
		// modes, 4 to 7 are font sizes and 8 closes the app.
		assertEquals("Help and User Guide|Continuous Speach Mode|Click-and-Speak Mode|Text Speak Mode|Small Text Font|"
				+ "Medium Text Font|Large Text Font|Very large Text Font|Close Application|", rows.toString());
		assertEquals("http://www.talker.example/WebTalkEN1.htm", shadowOf(app._webview1.getObject()).getLastLoadedUrl());
	}
}
