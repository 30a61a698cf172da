/* Small replacement of the B4A runtime, written for this project: the text members of labels,
 * buttons and radio buttons. */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return object.getText().toString();
	}

	public void setText(CharSequence text) {
		object.setText(text);
	}

	public void setTextColor(int color) {
		object.setTextColor(color);
	}

	/** The size in scaled pixels, as TextView.setTextSize(float) takes it. */
	public float getTextSize() {
		return object.getTextSize() / object.getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		object.setTextSize(size);
	}

	public void setGravity(int gravity) {
		object.setGravity(gravity);
	}
}
