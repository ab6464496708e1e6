// Stand-in for the B4A runtime (served by no registry): the device's screen size in pixels.
package anywheresoftware.b4a.keywords;

/**
 * Has no Scale field, unlike B4A's LayoutValues.
 */
public class LayoutValues {
	public int Width;
	public int Height;
}
