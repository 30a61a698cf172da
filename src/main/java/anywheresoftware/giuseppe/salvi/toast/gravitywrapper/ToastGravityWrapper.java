/*
 * Builds nine int positions, each the OR of one vertical and one horizontal android.view.Gravity
 * flag, so that a single value names a place on both axes.
 */
package anywheresoftware.giuseppe.salvi.toast.gravitywrapper;

import android.view.Gravity;

import anywheresoftware.b4a.BA;

/**
 * The nine positions that ToastMessageShowWrapper.setLocation accepts.
 */
@BA.ShortName("ToastMessageGravity")
public class ToastGravityWrapper {
	public static final int TOP_LEFT = Gravity.TOP | Gravity.LEFT;
	public static final int TOP_CENTER = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	public static final int TOP_RIGHT = Gravity.TOP | Gravity.RIGHT;
	public static final int CENTER_LEFT = Gravity.CENTER_VERTICAL | Gravity.LEFT;
	/**
	 * Gravity.CENTER already combines the vertical and horizontal centre flags, so this position
	 * needs no OR.
	 */
	public static final int CENTER = Gravity.CENTER;
	public static final int CENTER_RIGHT = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
	public static final int BOTTOM_LEFT = Gravity.BOTTOM | Gravity.LEFT;
	public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	public static final int BOTTOM_RIGHT = Gravity.BOTTOM | Gravity.RIGHT;
}
