// Stand-in for the B4A runtime (served by no registry): the start of a starter service before the activity.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** This app has no starter service: the activity may go on at once. */
		public static boolean startFromActivity(BA ba, Runnable whenStarted, boolean dontWait) {
			return true;
		}
	}
}
