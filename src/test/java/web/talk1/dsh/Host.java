/*
 * Drives main inside Robolectric the way the Android host would. start resets main's static
 * process state and builds the activity, and enterUrl and button clicks trigger loads. pageScript
 * reads the JavaScript the app last evaluated to find the sub it names, then calls that sub
 * through the page's B4A JavaScript interface. speechDone broadcasts the queue-completed intent.
 * Each step ends with idle, so posted tasks run before the caller checks anything. spoken reads
 * only the newest TextToSpeech instance, so it reflects the engine of the latest start.
 */
package web.talk1.dsh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts main as Android does and plays the parts of the host that Robolectric leaves out: a page that loads, the
 * page's script calling the app's B4A object, the speech engine's "queue done".
 */
class Host {
	/** A new process starts main and lets its first layout pass run; from then on, pages that it asks for load. */
	static ActivityController<main> start() throws Exception {
		// main keeps process state in static fields, which outlive a single test in the same JVM.
		// Clearing them lets every start behave like a first launch in a new process.
		main.processBA = null;
		main.isFirst = true;
		// processGlobalsRun is private, so it is reset through reflection.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		// setup takes the activity through create, start, postCreate, resume and visible.
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle();
		// Robolectric web views never fire client callbacks on their own. This fires the
		// page-started and page-finished callbacks for the load each view holds, which the app's
		// later steps wait on.
		shadowOf(controller.get()._webview1.getObject()).performSuccessfulPageLoadClientCallbacks();
		shadowOf(controller.get()._webview2.getObject()).performSuccessfulPageLoadClientCallbacks();
		return controller;
	}

	static void idle() {
		// Runs main looper tasks that are due within the next 10 ms of simulated time. A task
		// posted with a longer delay stays queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	/** The user types a URL and presses Enter; the page loads. */
	static void enterUrl(main app, String url) {
		app._urlinput1.setText(url);
		// IME_ACTION_GO sent through onEditorAction stands in for the user pressing Enter in the
		// URL field.
		app._urlinput1.getObject().onEditorAction(EditorInfo.IME_ACTION_GO);
		idle();
	}

	/** The script that the app ran in the loaded page hands html back to the sub that it names. */
	static void pageScript(WebView web, String html) throws Exception {
		String script = shadowOf(web).getLastEvaluatedJavascript();
		// The name lies between "CallSub('" (nine characters, hence the +9) and "', true". For
		// example, "B4A.CallSub('SaveHTML', true, ...)" yields SaveHTML. If "', true" is missing,
		// indexOf returns -1 and substring throws.
		String sub = script.substring(script.indexOf("CallSub('") + 9, script.indexOf("', true"));
		callSub(web, sub, html);
	}

	/** The page's script calls B4A.CallSub(sub, true, argument). */
	static void callSub(WebView web, String sub, String argument) throws Exception {
		Object b4a = shadowOf(web).getJavascriptInterface("B4A");
		// The interface object's class is unknown here, so CallSub is found by reflection. The
		// parameter types must match exactly: String, boolean, String.
		b4a.getClass().getMethod("CallSub", String.class, boolean.class, String.class).invoke(b4a, sub, true, argument);
		idle();
	}

	/** The speech engine has spoken all that was queued. */
	static void speechDone() {
		// This reaches the app only through a receiver registered for this action, and idle lets
		// the receiver and whatever it posts run.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED));
		idle();
	}

	static List<String> spoken() {
		// Spoken texts build up in order for the life of this instance, so callers index into the
		// whole history of one start.
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
	}

	/** The names of the sounds that the app plays from then on; each one lasts 250 ms. */
	static List<String> sounds() {
		List<String> played = new ArrayList<String>();
		// Every file-descriptor data source is keyed as "asset at <offset>". Assets packed in one
		// file then differ only by their start offset.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			// Records a name when the player asks for media info on a source whose offset matches
			// that asset. A sound not in this array is never recorded.
			for (String name : new String[] { "beeptos11.mp3", "playhilo1.mp3" }) {
				try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
					if (source.equals(DataSource.toDataSource("asset at " + fd.getStartOffset())))
						played.add(name);
				} catch (java.io.IOException e) {
					// The lambda cannot throw a checked exception, so a missing asset fails the
					// test as an AssertionError.
					throw new AssertionError(e);
				}
			}
			// Each sound lasts 250 ms and is prepared with no delay.
			return new ShadowMediaPlayer.MediaInfo(250, 0);
		});
		// The returned list is empty at first and fills as the app's player sets its data sources.
		return played;
	}
}
