// Stand-in for the B4A runtime (served by no registry): a panel, a BALayout that holds other views.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
}
