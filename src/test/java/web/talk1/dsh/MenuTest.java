/*
 * Tests the menu list and the mode and help buttons. row clicks the list item at a given position,
 * and the tests check the following: row 0 loads help and hides the list, row 3 switches to text
 * mode, rows 4 to 7 set the font size, and row 8 finishes the activity. button6 cycles through the
 * three modes and back.
 */
package web.talk1.dsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static void row(main app, int position) {
		ListView menu = app._vsgrid1.getObject();
		// The click passes a null view and an id equal to the position, which is enough to reach
		// the list's item-click listener. It works even while the list is hidden.
		menu.performItemClick(null, position, position);
		Host.idle();
	}

	@Test
	public void menuButtonShowsAndHidesTheListAndItsFirstRowLoadsHelp() throws Exception {
		main app = Host.start().get();
		Host.enterUrl(app, "http://a.example/");
		// button4 toggles the list: one press shows it and the next hides it.
		app._button4.getObject().performClick();
		assertTrue(app._vsgrid1.getVisible());
		app._button4.getObject().performClick();
		assertFalse(app._vsgrid1.getVisible());
		// The list is opened again, so the row 0 click can be seen hiding it.
		app._button4.getObject().performClick();
		row(app, 0);
		assertEquals("http://www.talker.example/WebTalkEN1.htm", shadowOf(app._webview1.getObject()).getLastLoadedUrl());
		assertFalse(app._vsgrid1.getVisible());
	}

	@Test
	public void modeButtonGoesRoundTheThreeModes() throws Exception {
		main app = Host.start().get();
		// Start is in continuous mode, so the first press goes to click-and-speak, then text mode,
		// then back to continuous.
		app._button6.getObject().performClick();
		assertEquals("Click and speak Browser Mode", app._status1.getText());
		assertTrue(app._webview2.getVisible());
		app._button6.getObject().performClick();
		assertEquals("Text speak Mode", app._status1.getText());
		assertTrue(app._text1.getVisible());
		app._button6.getObject().performClick();
		assertEquals("Continuous Speaking Browser Mode", app._status1.getText());
		assertTrue(app._webview1.getVisible());
		// Back in continuous mode, only webview1 is visible.
		assertFalse(app._webview2.getVisible() || app._text1.getVisible());
	}

	@Test
	public void textModeReadsThePageTextAtTheChosenSize() throws Exception {
		main app = Host.start().get();
		Host.enterUrl(app, "http://a.example/");
		Host.pageScript(app._webview1.getObject(), ReadAloudTest.PAGE);
		// After one queue-done broadcast, the spoken list holds the title with the first
		// paragraph, then the second paragraph.
		Host.speechDone();
		// Row 3 shows the page text in text1 and speaks the current paragraph again, so entry 2
		// equals entry 1.
		row(app, 3);
		assertTrue(app._text1.getVisible());
		assertTrue(app._text1.getText().contains("Robins stay the whole winter"));
		assertEquals(Host.spoken().get(1), Host.spoken().get(2));
		// Rows 4 to 7 give sizes 14, 18, 24 and 32. getTextSize returns a float, hence the 0.01
		// tolerance.
		int[] sizes = { 14, 18, 24, 32 };
		for (int i = 0; i < 4; i++) {
			row(app, 4 + i);
			assertEquals(sizes[i], app._text1.getObject().getTextSize(), 0.01);
			assertTrue(app._text1.getVisible() && !app._webview1.getVisible());
		}
	}

	@Test
	public void helpButtonLoadsTheHelpPage() throws Exception {
		main app = Host.start().get();
		Host.enterUrl(app, "http://a.example/");
		app._button7.getObject().performClick();
		assertEquals("http://www.talker.example/WebTalkEN1.htm", shadowOf(app._webview1.getObject()).getLastLoadedUrl());
		// The URL field shows only the help site's root, not the full help page URL that was
		// loaded.
		assertEquals("http://www.talker.example/", app._urlinput1.getText());
	}

	@Test
	public void lastRowClosesTheApp() throws Exception {
		main app = Host.start().get();
		row(app, 8);
		// isFinishing becomes true once finish has been called on the activity.
		assertTrue(app.isFinishing());
	}
}
