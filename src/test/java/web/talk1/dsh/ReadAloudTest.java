/*
 * Tests continuous reading in the first browser. PAGE goes back to the app through the page
 * script, the title and first paragraph are spoken together, and each queue-done broadcast speaks
 * the next paragraph and selects it in text1. Further tests cover pause and resume through button3
 * and through the activity lifecycle, a page with no paragraphs, and a check that the page's
 * bridge runs only the sub the app asked for.
 */
package web.talk1.dsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
	/**
	 * The style and script blocks must not be spoken, and the "&amp;" entity must come out
	 * decoded, as the expected speech below shows.
	 */
	static final String PAGE = "<html><head><title>Birds</title><style>p { color: navy; }</style>"
			+ "<script>var nest = 'twigs and leaves';</script></head>\n"
			+ "<body><p>Swallows fly south when the summer is over &amp; the days grow short.</p>\n"
			+ "<p>Robins stay the whole winter in the gardens of the town.</p>\n"
			+ "<p>Herons stand still in the water and wait for the fish to pass.</p></body></html>";

	@Test
	public void aTypedUrlIsLoadedAndItsPageReadToTheEnd() throws Exception {
		main app = Host.start().get();
		Host.enterUrl(app, "www.example.org");
		assertEquals("http://www.example.org", shadowOf(app._webview1.getObject()).getLastLoadedUrl());
		Host.pageScript(app._webview1.getObject(), PAGE);
		assertEquals("Birds", app._status1.getText());
		// The typed URL becomes the first history entry.
		assertEquals("http://www.example.org", main._list1.Get(0));
		// A wake lock is held while the page is being read.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		Host.speechDone();
		EditText text = app._text1.getObject();
		// After the first queue-done, text1's selection covers the paragraph now being spoken.
		// trim allows for whitespace around it.
		String selected = text.getText().subSequence(text.getSelectionStart(), text.getSelectionEnd()).toString();
		assertEquals("Robins stay the whole winter in the gardens of the town.", selected.trim());
		// Broadcasts two and three speak the third paragraph and then find nothing left, and the
		// fourth adds nothing, so exactly three texts are spoken.
		Host.speechDone();
		Host.speechDone();
		Host.speechDone();
		// The title and the first paragraph are joined by a newline into one utterance.
		assertEquals(Arrays.asList("Birds\nSwallows fly south when the summer is over & the days grow short.",
				"Robins stay the whole winter in the gardens of the town.",
				"Herons stand still in the water and wait for the fish to pass."), Host.spoken());
		// The last speak call queued its text behind any text already queued, rather than flushing
		// it.
		assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getQueueMode());
	}

	@Test
	public void pauseStopsSpeechAndResumeGoesOn() throws Exception {
		ActivityController<main> controller = Host.start();
		main app = controller.get();
		Host.enterUrl(app, "http://www.example.org/");
		Host.pageScript(app._webview1.getObject(), PAGE);
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// button3 pauses: it stops the engine and swaps its background to buttonimg9.
		app._button3.getObject().performClick();
		assertTrue(tts.isStopped());
		assertSame(app._buttonimg9.getObject(), app._button3.getObject().getBackground());
		// While paused, a queue-done broadcast speaks nothing, so the list stays at one entry.
		Host.speechDone();
		assertEquals(1, Host.spoken().size());
		// Resuming restores buttonimg3 and speaks once right away. The two broadcasts that follow
		// therefore bring the list to four entries, with Herons last.
		app._button3.getObject().performClick();
		assertSame(app._buttonimg3.getObject(), app._button3.getObject().getBackground());
		Host.speechDone();
		Host.speechDone();
		assertEquals(4, Host.spoken().size());
		assertTrue(Host.spoken().get(3).startsWith("Herons"));
		// This broadcast ends the page. Pausing and resuming at the end restarts reading from the
		// title, as entry 4 shows.
		Host.speechDone();
		app._button3.getObject().performClick();
		app._button3.getObject().performClick();
		assertTrue(Host.spoken().get(4).startsWith("Birds"));

		// A lifecycle pause has the same effect as button3: the engine is stopped and the paused
		// image is shown.
		controller.pause();
		assertTrue(tts.isStopped());
		assertSame(app._buttonimg9.getObject(), app._button3.getObject().getBackground());
		controller.resume();
		Host.idle();
		// After resume, the page is loaded and handed back again. Entry 5 starts from the title,
		// and the play image is back.
		Host.enterUrl(app, "http://www.example.org/");
		Host.pageScript(app._webview1.getObject(), PAGE);
		assertSame(app._buttonimg3.getObject(), app._button3.getObject().getBackground());
		assertTrue(Host.spoken().get(5).startsWith("Birds"));
	}

	@Test
	public void shortOneLineTextIsShownAndSpokenWhole() throws Exception {
		main app = Host.start().get();
		Host.enterUrl(app, "http://www.example.org/hi.htm");
		Host.pageScript(app._webview1.getObject(), "<html><body><b>Good morning all</b></body></html>");
		// Text without paragraphs is taken whole. startsWith allows status1 to hold more than the
		// bold text, and the spoken text must equal status1 exactly.
		assertTrue(app._status1.getText().startsWith("Good morning all"));
		assertEquals(Arrays.asList(app._status1.getText()), Host.spoken());
	}

	@Test
	public void thePageScriptRaisesNoSubButTheOneThatHandsBackItsHtml() throws Exception {
		main app = Host.start().get();
		Host.enterUrl(app, "http://www.example.org/");
		// A call through the bridge to a sub other than the one the app's script names is ignored,
		// so the loaded URL does not change.
		Host.callSub(app._webview1.getObject(), "Laad_WebView1", "http://www.example.net/");
		assertEquals("http://www.example.org/", shadowOf(app._webview1.getObject()).getLastLoadedUrl());
	}
}
