/* Small replacement of the B4A runtime, written for this project: the colour constants. */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK;
	public static final int White = Color.WHITE;
	public static final int DarkGray = Color.DKGRAY;
}
