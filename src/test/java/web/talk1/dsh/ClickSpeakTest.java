/*
 * Tests click-and-speak mode. A page opened in the first browser is reloaded by button6 in the
 * second browser, and Host.pageScript plays the script that hands the page's html back to the app.
 * The first test checks the html that the app then shows. The second test sends back html with one
 * paragraph marked highlight and checks that only that paragraph's text is spoken, and that empty
 * html stops the speech engine.
 */
package web.talk1.dsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class ClickSpeakTest {
	/** The user opens a page and presses button6: click-and-speak mode loads it in the second browser. */
	private static WebView clickAndSpeak(main app) {
		Host.enterUrl(app, "http://site.example/birds/index.htm");
		app._button6.getObject().performClick();
		// Runs the main looper's queued tasks, so the load that the click started is recorded
		// before webview2 is read.
		Host.idle();
		return app._webview2.getObject();
	}

	@Test
	public void thePageIsShownAgainWithTheClickScriptAndAbsoluteLinks() throws Exception {
		main app = Host.start().get();
		WebView web2 = clickAndSpeak(app);
		assertEquals("http://site.example/birds/index.htm", shadowOf(web2).getLastLoadedUrl());
		Host.pageScript(web2, "<html><head><title>Birds</title></head><body class=\"page\">"
				+ "<a href=\"/about.htm\">About</a> <a href=\"owls.htm\">Owls</a> <a href=\"//cdn.example/x.js\">x</a>"
				+ " <a href=\"http://other.example/\">Other</a> <img src=\"pics/owl.png\"></body></html>");
		String shown = shadowOf(web2).getLastLoadDataWithBaseURL().data;
		String head = Common.File.ReadString(Common.File.getDirAssets(), "webhead1.dsh");
		// The app inserts its head asset directly after the title and sets
		// onload="createListener()" on body, while keeping the body's own class attribute.
		assertTrue(shown, shown.contains("<title>Birds</title>" + head + "<body onload=\"createListener()\" class=\"page\">"));
		for (String link : new String[] { "href=\"http://site.example/about.htm\"", "href=\"http://site.example/owls.htm\"",
				"href=\"http://cdn.example/x.js\"", "href=\"http://other.example/\"", "src=\"http://site.example/pics/owl.png\"" })
			assertTrue(link, shown.contains(link));
		// The status line takes the page's title.
		assertEquals("Birds", app._status1.getText());
	}

	@Test
	public void aClickedParagraphIsSpokenAndAnEmptyPageStopsSpeech() throws Exception {
		main app = Host.start().get();
		WebView web2 = clickAndSpeak(app);
		Host.pageScript(web2, "<html><head><title>Owls</title></head><body class=\"page\"><h1>Owls</h1>"
				+ "<p>Owls hunt at <b>night</b> &amp; sleep by day.</p><p>Hawks hunt by day.</p></body></html>");
		String shown = shadowOf(web2).getLastLoadDataWithBaseURL().data;
		// The highlight class on the first paragraph marks the element whose text should be
		// spoken. The edited html goes back through the SaveHTML sub.
		Host.callSub(web2, "SaveHTML", shown.replace("<p>Owls", "<p class=\"highlight\">Owls"));
		// The expected text keeps the doubled spaces left where the bold tags and the entity
		// stood, with "&amp;" decoded to a bare ampersand. The second paragraph is not spoken.
		assertEquals(Arrays.asList("Owls hunt at  night  &  sleep by day."), Host.spoken());
		// Empty html from the same sub stops the speech engine instead of speaking anything.
		Host.callSub(app._webview2.getObject(), "SaveHTML", "");
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
	}
}
