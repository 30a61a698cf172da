/* Small replacement of the B4A runtime, written for this project: what every view wrapper does.
 * A view's left, top, width and height live in its AbsoluteLayout.LayoutParams and are read back
 * from them, so they are right as soon as the view is added, before any layout pass. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	protected T object;
	protected BA ba;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	/** Wraps the new view; a click raises eventName_click when that sub exists. */
	protected void innerInitialize(BA ba, String eventName, T view) {
		this.ba = ba;
		this.object = view;
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(event))
			view.setOnClickListener(v -> ba.raiseEvent(v, event));
	}

	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return params().x;
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams p = params();
		p.x = left;
		object.setLayoutParams(p);
	}

	public int getTop() {
		return params().y;
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams p = params();
		p.y = top;
		object.setLayoutParams(p);
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public boolean getVisible() {
		return object.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return object.isEnabled();
	}

	public void setEnabled(boolean enabled) {
		object.setEnabled(enabled);
	}

	public Object getTag() {
		return object.getTag();
	}

	public void setTag(Object tag) {
		object.setTag(tag);
	}

	public void setBackground(Drawable background) {
		object.setBackground(background);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		object.setBackground(new android.graphics.drawable.BitmapDrawable(object.getResources(), bitmap));
	}

	public void BringToFront() {
		object.bringToFront();
	}

	/** Moves the view behind its siblings. */
	public void SendToBack() {
		ViewGroup parent = (ViewGroup) object.getParent();
		parent.removeView(object);
		parent.addView(object, 0);
	}

	public void Invalidate() {
		object.invalidate();
	}
}
