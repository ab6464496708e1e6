// Stand-in for a B4A library (served by no registry; its package name is as main.java writes it): text to
// speech, over android.speech.tts.TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

import java.util.Locale;

public class TTS {
	private TextToSpeech tts;

	/**
	 * The eventName is ignored and no Ready event is raised, unlike B4A's TTS, which raises
	 * Ready(Success).
	 */
	public void Initialize(BA ba, String eventName) {
		tts = new TextToSpeech(ba.context, null);
	}

	public boolean IsInitialized() {
		return tts != null;
	}

	public boolean SetLanguage(String language, String country) {
		return tts.setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}

	/** Speaks the text after what is queued, or at once in its place. */
	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "B4A");
	}

	public void Stop() {
		tts.stop();
	}

	public void Release() {
		tts.shutdown();
		tts = null;
	}
}
