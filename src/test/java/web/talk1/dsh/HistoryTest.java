/*
 * Tests the back and forward buttons and the paragraph skip buttons of the first browser.
 * Host.sounds must be called before the clicks whose sounds it should record, because the list it
 * returns only fills as the app's player sets sources after that call.
 */
package web.talk1.dsh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	@Test
	public void backAndForwardBeepAtEitherEnd() throws Exception {
		main app = Host.start().get();
		List<String> sounds = Host.sounds();
		WebView web = app._webview1.getObject();
		Host.enterUrl(app, "http://a.example/one.htm");
		Host.enterUrl(app, "http://b.example/two.htm");
		// From the second entry, button1 goes back to the first URL.
		app._button1.getObject().performClick();
		Host.idle();
		assertEquals("http://a.example/one.htm", shadowOf(web).getLastLoadedUrl());
		app._button1.getObject().performClick();
		// A second back press at the oldest entry loads nothing and plays beeptos11.mp3 once.
		assertEquals(Arrays.asList("beeptos11.mp3"), sounds);
		app._button2.getObject().performClick();
		Host.idle();
		assertEquals("http://b.example/two.htm", shadowOf(web).getLastLoadedUrl());
		app._button2.getObject().performClick();
		assertEquals(Arrays.asList("beeptos11.mp3", "beeptos11.mp3"), sounds);
		// The back and forward presses added no entries, so list1 still holds only the two typed
		// URLs.
		assertEquals(2, main._list1.getSize());
	}

	@Test
	public void skipsGoBackTwoOrTenAndAheadOneOrTenWithASoundAtTheStart() throws Exception {
		main app = Host.start().get();
		List<String> sounds = Host.sounds();
		Host.enterUrl(app, "http://a.example/");
		StringBuilder page = new StringBuilder("<html><body>");
		// Fourteen paragraphs, numbered 0 to 13, leave room for a ten-paragraph skip forward from
		// paragraph 1.
		for (int i = 0; i < 14; i++)
			page.append("<p>This is paragraph number ").append(i).append(" of the page.</p>\n");
		Host.pageScript(app._webview1.getObject(), page + "</body></html>");
		// Reading starts at paragraph 0, and each queue-done broadcast moves it on by one, so
		// after these two broadcasts paragraph 2 is being spoken.
		Host.speechDone();
		Host.speechDone();
		// A click on button8 goes ahead one paragraph: from 2 to 3.
		app._button8.getObject().performClick();
		assertEquals("This is paragraph number 3 of the page.", last());
		// A click on button5 goes back two paragraphs: from 3 to 1.
		app._button5.getObject().performClick();
		assertEquals("This is paragraph number 1 of the page.", last());
		// A long press goes ahead ten paragraphs, from 1 to 11. A long press on button5 then goes
		// back ten, from 11 to 1, and neither skip plays a sound.
		app._button8.getObject().performLongClick();
		assertEquals("This is paragraph number 11 of the page.", last());
		app._button5.getObject().performLongClick();
		assertEquals("This is paragraph number 1 of the page.", last());
		assertEquals(0, sounds.size());
		// Going back two from paragraph 1 would give -1, so reading restarts at paragraph 0 and
		// playhilo1.mp3 plays. The next queue-done then continues at paragraph 1.
		app._button5.getObject().performClick();
		assertEquals(Arrays.asList("playhilo1.mp3"), sounds);
		assertEquals("This is paragraph number 0 of the page.", last());
		Host.speechDone();
		assertEquals("This is paragraph number 1 of the page.", last());
	}

	/**
	 * Returns the newest spoken text. It throws IndexOutOfBoundsException if nothing has been
	 * spoken yet.
	 */
	private static String last() {
		List<String> spoken = Host.spoken();
		return spoken.get(spoken.size() - 1);
	}
}
