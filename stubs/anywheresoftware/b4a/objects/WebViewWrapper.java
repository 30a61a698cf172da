/* Small replacement of the B4A runtime, written for this project: the code only makes this
 * wrapper and never initializes it. */
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
}
