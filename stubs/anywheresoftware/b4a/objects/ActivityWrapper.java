/* Small replacement of the B4A runtime, written for this project: the activity's content, a
 * panel that fills the window. Before its first layout pass its size is the display's. */
package anywheresoftware.b4a.objects;

import android.app.Activity;

public class ActivityWrapper extends PanelWrapper {
	@Override
	public int getWidth() {
		int w = object.getWidth();
		return w > 0 ? w : object.getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getHeight() {
		int h = object.getHeight();
		return h > 0 ? h : object.getResources().getDisplayMetrics().heightPixels;
	}

	public void Finish() {
		((Activity) ba.context).finish();
	}
}
