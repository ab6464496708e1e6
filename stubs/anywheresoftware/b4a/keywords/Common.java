// Stand-in for the B4A runtime (served by no registry): the core keywords of B4A code.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final Regex Regex = new Regex();

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/**
	 * Lets a millisecond pass and runs the main thread's messages that are due by then, so that a loop that waits
	 * for something (a sound's end) sees it happen. MessageQueue.next() would block while nothing is due, so it is
	 * called only for a message that it will hand back at once: the first one, or behind a sync barrier the first
	 * asynchronous one.
	 */
	public static void DoEvents() {
		SystemClock.sleep(1);
		try {
			MessageQueue queue = Looper.myQueue();
			Field first = MessageQueue.class.getDeclaredField("mMessages");
			Field next = Message.class.getDeclaredField("next");
			Method take = MessageQueue.class.getDeclaredMethod("next");
			first.setAccessible(true);
			next.setAccessible(true);
			take.setAccessible(true);
			while (true) {
				Message m;
				synchronized (queue) {
					m = (Message) first.get(queue);
					if (m != null && m.getTarget() == null) {
						do
							m = (Message) next.get(m);
						while (m != null && !m.isAsynchronous());
					}
				}
				if (m == null || m.getWhen() > SystemClock.uptimeMillis())
					return;
				Message due = (Message) take.invoke(queue);
				due.getTarget().dispatchMessage(due);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	/**
	 * Only Width and Height are filled, from the display's pixel size; B4A's own
	 * GetDeviceLayoutValues also sets Scale from the display density.
	 */
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		return lv;
	}
}
