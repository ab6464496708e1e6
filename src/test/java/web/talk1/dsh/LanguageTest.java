/*
 * Checks that the device locale chooses the help page, the URL hint, the menu text, the mode line
 * and the speech language. Dutch gets Dutch texts, French gets English texts but French speech,
 * and a language outside the seven falls back to English in everything. The last test checks
 * dshlib2's mapping from index to code.
 */
package web.talk1.dsh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	/** The app started on this device reads a page; what it shows and the language that it speaks in. */
	static String[] startAndRead() throws Exception {
		main app = Host.start().get();
		// Both values are read before enterUrl replaces the loaded page and the field's text.
		String help = shadowOf(app._webview1.getObject()).getLastLoadedUrl(), hint = app._urlinput1.getText();
		Host.enterUrl(app, "http://a.example/");
		Host.pageScript(app._webview1.getObject(), ReadAloudTest.PAGE);
		// Switches to click-and-speak mode, so that status1 shows that mode's name in the device's
		// texts.
		app._button6.getObject().performClick();
		return new String[] { help, hint, app._vsgrid1.getObject().getAdapter().getItem(0).toString(),
				app._status1.getText(), main._slang1 };
	}

	@Test
	@Config(qualifiers = "nl")
	public void dutchDevicesGetDutchTextsAndSpeech() throws Exception {
		assertEquals("[http://www.talker.example/WebTalkNL1.htm, [Typ de URL hier...], Help en Gebruiksaanwijzing, "
				+ "Klik en spreek Browser mode, nl]", Arrays.toString(startAndRead()));
	}

	@Test
	@Config(qualifiers = "fr")
	public void frenchDevicesGetEnglishTextsAndFrenchSpeech() throws Exception {
		assertEquals("[http://www.talker.example/WebTalkFR1.htm, [Type the URL here...], Help and User Guide, "
				+ "Click and speak Browser Mode, fr]", Arrays.toString(startAndRead()));
	}

	@Test
	@Config(qualifiers = "ja")
	public void otherLanguagesFallBackToEnglish() throws Exception {
		assertEquals("[http://www.talker.example/WebTalkEN1.htm, [Type the URL here...], Help and User Guide, "
				+ "Click and speak Browser Mode, en]", Arrays.toString(startAndRead()));
	}

	@Test
	public void eachLanguageIndexHasItsSpeechCode() throws Exception {
		String[] codes = { "nl", "en", "de", "fr", "it", "pt", "es" };
		// Passes a null BA because _taal_omz2 never reads it. Index 0 gives nl, and so on up to
		// index 6, which gives es.
		for (int i = 0; i < codes.length; i++)
			assertEquals(codes[i], dicktest1.dsh.dshlib2._taal_omz2(null, String.valueOf(i)));
	}
}
