// Stand-in for the B4A runtime (served by no registry): an intent, as event subs receive it.
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper {
	private Intent intent;

	public void setObject(Intent intent) {
		this.intent = intent;
	}
}
