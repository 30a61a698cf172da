/* Small replacement of the B4A runtime, written for this project: a drawable that changes with
 * the view's state; the first state that matches is used. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class StateListDrawable {
	private android.graphics.drawable.StateListDrawable drawable;

	public void Initialize() {
		drawable = new android.graphics.drawable.StateListDrawable();
	}

	public void AddState2(int[] states, Drawable d) {
		drawable.addState(states, d);
	}

	public android.graphics.drawable.StateListDrawable getObject() {
		return drawable;
	}
}
