// Stand-in for the B4A runtime (served by no registry): a drawable of a bitmap, over the Android one.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class BitmapDrawable {
	private android.graphics.drawable.BitmapDrawable drawable;

	public void Initialize(Bitmap bitmap) {
		drawable = new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap);
	}

	public boolean IsInitialized() {
		return drawable != null;
	}

	public android.graphics.drawable.BitmapDrawable getObject() {
		return drawable;
	}
}
