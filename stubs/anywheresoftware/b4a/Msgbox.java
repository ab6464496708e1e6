// Stand-in for the B4A runtime (served by no registry): the message box state that activities reset.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/** Closes an open message box; this app opens none, so there is nothing to close. */
	public static void dismiss(boolean onlyIfNotVisible) {
	}
}
