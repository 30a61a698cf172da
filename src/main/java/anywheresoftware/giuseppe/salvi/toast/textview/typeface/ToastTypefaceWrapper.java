package anywheresoftware.giuseppe.salvi.toast.textview.typeface;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/**
 * Typefaces for the toast's title and message.
 */
@BA.ShortName("ToastMessageTypeFace")
public class ToastTypefaceWrapper {
	public static final Typeface Default = Typeface.DEFAULT;

	/**
	 * Loads a font file such as (.ttf) from the assets folder
	 */
	public static Typeface LoadFontFromAssets(String file) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
	}

	/**
	 * Loads a font file such as (.ttf) from a file path
	 */
	public static Typeface LoadFontFromFile(String file) {
		return Typeface.createFromFile(file);
	}
}
