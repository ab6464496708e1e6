// Stand-in for a B4A library (served by no registry): phone broadcasts as events; this app listens for the
// speech engine's "queue done" (TextToSpeechFinish).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
	private Context context;
	private BroadcastReceiver receiver;

	public void Initialize(final BA ba, final String eventName) {
		if (receiver != null)
			context.unregisterReceiver(receiver);
		context = ba.context;
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				IntentWrapper data = new IntentWrapper();
				data.setObject(intent);
				ba.raiseEvent(PhoneEvents.this, eventName + "_texttospeechfinish", data);
			}
		};
		// Only this one action is registered here, unlike the B4A Phone library, which also raises
		// events for battery, connectivity and screen broadcasts.
		IntentFilter filter = new IntentFilter(TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		else
			context.registerReceiver(receiver, filter);
	}
}
