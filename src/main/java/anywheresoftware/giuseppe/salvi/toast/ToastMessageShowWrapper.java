package anywheresoftware.giuseppe.salvi.toast;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.giuseppe.salvi.toast.gravitywrapper.ToastGravityWrapper;
import anywheresoftware.giuseppe.salvi.toast.textview.typeface.ToastTypefaceWrapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * ToastMessageShow A fully featured Toast library with Full Title,Message,Icon and
 * much more customizations
 *
 */
@BA.Author("Alex Example")
@BA.ShortName("ToastMessageShow")
@BA.Version(1.60f)

public class ToastMessageShowWrapper {

	public static void LIBRARY_DOC(){
	}

	public String getVersion() {
		return " ToastMessageShow v1.60\n  By Alex Example ";
	}

	protected BA _BA_TOAST;
	private LinearLayout _mainLayout;
	private LinearLayout _secondaryLayout;
	/**
	 * Static sizes, colours, icon size and typeface are shared by every instance. A setter on one
	 * affects the next show of all of them.
	 */
	protected static int _messageSize;
	protected static int _titleSize;
	private TextView _showText;
	private TextView _showTitle;
	private static Toast _showToast;
	private Context _mContext;
	public static final long LONG_DELAY = 3500;
	public static final long SHORT_DELAY = 1750;
	/**
	 * In milliseconds, and SHORT_DELAY until setDuration is called. LONG_DELAY and SHORT_DELAY are
	 * meant as values for it.
	 */
	private static long _mCountDown = SHORT_DELAY;
	private static CountDownTimer countDownTimer = null;
	private String _eventName;

	/*
	 * The Bitmap icons used in the Toasts : ERROR_ICON ,
	 * INFO_ICON,SUCCESS_ICON,WARNING_ICON
	 */
	private ImageView _imageToast;
	/**
	 * Loaded once when the class loads, through BA.applicationContext. The assets must exist under
	 * these names, or the icon stays null.
	 */
	public static final Bitmap ERROR_ICON = getBitmapFromAsset("error.png");
	public static final Bitmap INFO_ICON = getBitmapFromAsset("info.png");
	public static final Bitmap SUCCESS_ICON = getBitmapFromAsset("success.png");
	public static final Bitmap WARNING_ICON = getBitmapFromAsset("warning.png");

	private ShapeDrawable _shapeDrawable;
	static int _messageColor = Color.WHITE;
	static int _titleColor = Color.WHITE;
	/**
	 * ARGB, so alpha 0x99 (153 of 255) gives a grey at about 60% opacity.
	 */
	static int _mBackGroundColor = 0x99999999;
	@BA.Pixel
	private static int _ICON_WIDTH = 48;
	@BA.Pixel
	private static int _ICON_HEIGHT = 48;

	private int left = 20;
	private int top = 20;
	private int right = 20;
	private int bottom = 20;
	private int axisX = 0;
	private int axisY = 0;	

	@BA.Hide
	public static int _Style_TypeFace = Typeface.NORMAL;

	@BA.Hide
	public static Typeface _Load_TypeFace = ToastTypefaceWrapper.Default;

	/**
	 * Initializes the object.
	 * 
	 * @param EventName
	 * it has two events 
	 * 1.) EventName_Click.
	 * 2.) EventName_LongClick.
	 *
	 */
	@BA.RaisesSynchronousEvents
	public void Initialize(final BA ba, final String EventName) {
		this._mContext = ba.context;
		this._mainLayout = new LinearLayout(this._mContext);
		// The toast is static. Each Initialize replaces the one used by every instance, and the
		// sizes below are reset for all of them.
		this._showToast = new Toast(ba.context.getApplicationContext());
		this._imageToast = new ImageView(this._mContext);
		this._showText = new TextView(this._mContext);
		this._showText.setGravity(Gravity.CENTER);
		this._showTitle = new TextView(this._mContext);
		this._titleSize = 14;
		this._messageSize = 14;
		float radius = 30f;
		this._shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] {
				radius, radius, radius, radius, radius, radius,
				radius, radius }, null, null));
		this._eventName = EventName;
		innerInitialize(ba, EventName.toLowerCase(BA.cul), false);
	}

	@BA.Hide
	public void innerInitialize(final BA ba, String eventName,
			boolean keepOldObject) {
		// Event sub names are matched in lower case. Listeners are attached only if the sub exists
		// at initialization time.
		_eventName = eventName.toLowerCase();
		_BA_TOAST = ba;
		if (ba.subExists(_eventName + "_click"))
			this._mainLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					_BA_TOAST.raiseEvent(view, _eventName + "_click");
				}
			});
		if (ba.subExists(_eventName + "_longclick"))
			this._mainLayout.setOnLongClickListener(
					new OnLongClickListener() {
						@Override
						public boolean onLongClick(View view) {
							_BA_TOAST.raiseEvent(_mainLayout,
									_eventName + "_longclick");
							// Returning true consumes the long press, so a click event is not
							// raised as well.
							return true;
						}
					});
	}

	/*
	 * Set the corner radius of the rounded rectangle background
	 */


	public void setRoundedRect(float radius) {
		// The eight values are the x and y radii of the four corners. The background colour is
		// applied at show time, so replacing the drawable here does not lose it.
		this._shapeDrawable = new ShapeDrawable(new RoundRectShape(
				new float[] { radius, radius, radius, radius, radius,
						radius, radius, radius }, null, null));

	}



	/**
	 * Change the style of the text title and message 
	 * @param style
	 * Typeface.NORMAL,Typeface.BOLD,Typeface.ITALIC,
	 * Typeface.BOLD_ITALIC
	 */

	public void setTextStyle(int style) {
		_Style_TypeFace = style;
	}



	/**
	 * Change the typeface of the text title and message 
	 * @param family
	 * Ex: Monospace ,Serif, SanSerif, Default
	 */

	public void setTextTypeFace(Typeface family) {
		_Load_TypeFace = family;
	}

	/**
	 * Get the TypeFace and use the library - ToastMessageTypeFace
	 */
	public ToastTypefaceWrapper getTextTypeFace() {
		return new ToastTypefaceWrapper();
	}


	/**
	 * Load Font Family From File Assets Folder
	 * @param file
	 */
	public void setLoadFontFromAssets(String file) {
		_Load_TypeFace = ToastTypefaceWrapper.LoadFontFromAssets(file);
	}

	/**
	 * Load a font file such as (.ttf) from a file
	 * @param file
	 */
	public void setLoadFontFromFile(String file) {
		_Load_TypeFace = ToastTypefaceWrapper.LoadFontFromFile(file);
	}




	/*
	 * Show the toast on the screen and it's the link of showView(),this show
	 * only the Message
	 */

	public void Show(CharSequence message) {
		showView("", message, null);
	}

	/*
	 * Show the toast on the screen and it's the link of showView(),this show
	 * the Title,Message
	 */

	public void Show2(CharSequence title, CharSequence message) {
		showView(title, message, null);
	}

	/**
	 * Show the toast on the screen and it's the link of showView(),this show
	 * only the Message, icon(Bitmap)
	 * @param message
	 * @param icon
	 */
	public void Show3(CharSequence message, Bitmap icon) {
		showView("", message, icon);
	}
	/**
	 * Show the toast on the screen and it's the link of showView(),this show
	 * the Title,Message,Icon(Bitmap)
	 * @param title
	 * @param message
	 * @param icon

	 */
	public void Show4(CharSequence title, CharSequence message, Bitmap icon) {
		showView(title, message, icon);
	}

	/**
	 * Show Only icon
	 *@param 
	 * icon
	 */
	public void Show5(Bitmap icon) {
		showView("", "", icon);
	}


	/**
	 * Get the Gravity and use the library - ToastMessageGravity
	 */
	public ToastGravityWrapper getGravity() {
		return new ToastGravityWrapper();
	}

	/**
	 * Inner padding for Left
	 * @param left
	 */
	public void setPaddingLeft(int left) {
		this.left = left;
	}
	/**
	 * Inner padding for Top
	 * @param top
	 */

	public void setPaddingTop(int top) {
		this.top = top;
	}

	/**
	 * Inner padding for Right
	 * @param right
	 */

	public void setPaddingRight(int right) {
		this.right = right;
	}

	/**
	 * Inner padding for Bottom
	 * @param bottom
	 */
	public void setPaddingBottom(int bottom) {
		this.bottom = bottom;
	}
	/**
	 * Inner padding for Left and Right
	 * @param width
	 */
	public void setWidth(int width) {
		this.left = width;
		this.right = width;
	}

	/**
	 * Inner padding for Top and Bottom
	 * @param height
	 */
	public void setHeight(int height) {
		this.top = height;
		this.bottom = height;
	}

	/**
	 * Toast x offset used by setLocation for edge positions
	 * @param value
	 */
	public void setAxisX(int value) {
		this.axisX = value;
	}

	/**
	 * Toast y offset used by setLocation for edge positions
	 * @param value
	 */
	public void setAxisY(int value) {
		this.axisY = value;
	}


	/*
	 * The Toast Gravity position
	 */

	public void setLocation(int position) {
		// The centre positions ignore the offsets. The edge positions read axisX and axisY at call
		// time, so set those before calling this. Values not listed leave the toast gravity
		// unchanged.
		switch (position) {
		case Gravity.CENTER_VERTICAL | Gravity.LEFT:
			this._showToast.setGravity(position, 0, 0);
			break;
		case Gravity.CENTER:
			this._showToast.setGravity(position, 0, 0);
			break;
		case Gravity.CENTER_VERTICAL | Gravity.RIGHT:
			this._showToast.setGravity(position, 0, 0);
			break;
		case Gravity.TOP | Gravity.LEFT:
			this._showToast.setGravity(position,axisX,axisY);
			break;
		case Gravity.BOTTOM | Gravity.LEFT:
			this._showToast.setGravity(position,axisX,axisY);
			break;
		case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
			this._showToast.setGravity(position,axisX,axisY);
			break;
		case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
			this._showToast.setGravity(position,axisX,axisY);
			break;
		case Gravity.TOP | Gravity.RIGHT:
			this._showToast.setGravity(position,axisX,axisY);
			break;
		case Gravity.BOTTOM | Gravity.RIGHT:
			this._showToast.setGravity(position,axisX,axisY);
			break;
		}
	}

	/*
	 * The Text Align Gravity
	 */

	public void setTextLocation(int position) {
		// Any value other than LEFT, CENTER or RIGHT falls back to LEFT.
		switch (position) {
		case Gravity.LEFT:
			this._showText.setGravity(position);
			break;
		case Gravity.CENTER:
			this._showText.setGravity(position);
			break;
		case Gravity.RIGHT:
			this._showText.setGravity(position);
			break;
		default:
			this._showText.setGravity(Gravity.LEFT);
			break;
		}
	}

	/**
	 * The Title Align Gravity - 
	 * @param position
	 * Gravity.LEFT,Gravity.CENTER,Gravity.RIGHT
	 */

	public void setTitleLocation(int position) {
		switch (position) {
		case Gravity.LEFT:
			this._showTitle.setGravity(position);
			break;
		case Gravity.CENTER:
			this._showTitle.setGravity(position);
			break;
		case Gravity.RIGHT:
			this._showTitle.setGravity(position);
			break;
		default:
			this._showTitle.setGravity(Gravity.LEFT);
			break;
		}
	}

	/**
	 * Set duration delay in milliseconds
	 * @param duration
	 */
	public void setDuration(long duration) {
		this._mCountDown = duration;
	}

	/**
	 * Set Icon Size
	 */
	public void IconSize32x32() {
		this._ICON_WIDTH = 32;
		this._ICON_HEIGHT = 32;
	}

	public void IconSize48x48() {
		this._ICON_WIDTH = 48;
		this._ICON_HEIGHT = 48;
	}
	public void IconSize64x64() {
		this._ICON_WIDTH = 64;
		this._ICON_HEIGHT = 64;
	}
	public void IconSize128x128() {
		this._ICON_WIDTH = 128;
		this._ICON_HEIGHT = 128;
	}

	public void IconSize256x256() {
		this._ICON_WIDTH = 256;
		this._ICON_HEIGHT = 256;
	}
	public void IconSize(final @BA.Pixel int w,
			final @BA.Pixel int h) {
		this._ICON_WIDTH = w;
		this._ICON_HEIGHT = h;
	}
	/**
	* Set Message color
	* @param color
	*/

	public void setMessageColor(final int color) {
		this._messageColor = color;
	}

	/**
	 * Set Title color
	 * @param color
	 */
	public void setTitleColor(final int color) {
		this._titleColor = color;
	}	

	/**
	 * Set background color
	 * @param color
	 */

	public void setBackGroundColor(final int color) {
		this._mBackGroundColor = color;
	}

	/**
	 * Set Title Text Size
	 * @param size
	 */
	public void setTitleSize(final int size) {
		this._titleSize = size;
	}

	/**
	 * Set Message Text Size
	 * @param size
	 */

	public void setMessageSize(int size) {
		this._messageSize = size;
	}


	/**
	 * Stop the toast from showing when a timer count down is present
	 * 
	 *  Use only if you need to close the toast before the delay duration
	 */
	public synchronized void Stop() {
		// Cancels both the timer and the visible toast, and lets the next Show through.
		if (TimeExpander.isRunning()) {
			TimeExpander.stopRunning();
		}
	}

	private void showView(CharSequence title, CharSequence message,
			Bitmap icon) {
		// Only one toast can be active across all instances, because the timer and toast are
		// static. A Show call made while it runs is dropped, not queued.
		if (!TimeExpander.isRunning()) {
			// Creates the main holder layout
			this._mainLayout.setOrientation(LinearLayout.VERTICAL);

			this._mainLayout.setPadding(this.left,
					this.top,
					this.right,
					this.bottom);

			// Colour, padding, sizes and typeface are applied on each show, so setters called
			// between shows take effect on the next one.
			this._shapeDrawable.getPaint().setColor(this._mBackGroundColor);
			this._mainLayout.setBackgroundDrawable(this._shapeDrawable);

			// Layout that contains ImageView + TextView

			this._secondaryLayout = new LinearLayout(this._mContext);
			this._secondaryLayout.setOrientation(LinearLayout.HORIZONTAL);

			this._imageToast.setLayoutParams(new LinearLayout.LayoutParams(
					this._ICON_WIDTH, this._ICON_HEIGHT));

			this._showText.setLayoutParams(
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));


			this._showTitle.setTextSize(this._titleSize);
			this._showTitle.setTextColor(this._titleColor);

			this._showTitle.setTypeface(_Load_TypeFace,_Style_TypeFace);




			// TextView.setTextSize(float) takes scaled pixels (sp), not pixels.
			this._showText.setTextSize(this._messageSize);
			this._showText.setText(message);
			this._showText.setTextColor(this._messageColor);

			this._showText.setTypeface(this._Load_TypeFace,_Style_TypeFace);


			// Views are reused between shows, and a View can have only one parent. Re-adding a
			// view that is still attached throws IllegalStateException, so everything is detached
			// first.
			if (this._mainLayout.getChildAt(0) != null) {
				removeViews();
			}

			if (icon != null) {
				// Leaves a 5 px gap between the icon and the message only when an icon is present.
				this._showText.setPadding(5, 0, 0, 0);
				_imageToast.setImageBitmap(icon);
				this._secondaryLayout.addView(this._imageToast);
				this._secondaryLayout.addView(this._showText);
			} else {
				this._secondaryLayout.addView(this._showText);
			}

			// Calls title.length(), so title must not be null. An empty title leaves the title
			// view out entirely.
			if (title.length() > 0) {
				this._showTitle.setText(title);
				this._mainLayout.addView(this._showTitle);
				this._mainLayout.addView(this._secondaryLayout);
			} else {
				this._mainLayout.addView(this._secondaryLayout);
			}

			this._showToast.setView(this._mainLayout);
			TimeExpander.show(_mCountDown);
			TimeExpander.startCountDown();
		}
	}

	/**
	 * Detaches the views from their parents so they can be added again
	 */
	private void removeViews() {
		RemoveView(this._showText);
		RemoveView(this._showTitle);
		RemoveView(this._imageToast);
		// _mainLayout is also detached from whatever parent the previous toast gave it, so setView
		// can attach it again.
		RemoveView(this._mainLayout);
		RemoveView(this._secondaryLayout);
		// The previous toast's row is no longer in _secondaryLayout, which showView has already
		// replaced, so it is taken out of _mainLayout here.
		this._mainLayout.removeAllViews();
	}

	// ICON HANDELING
	private static Bitmap getBitmapFromAsset(String strName)
	{
		AssetManager assetManager = BA.applicationContext.getAssets();

		InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		try {
			if (istr != null)
				istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	private static void RemoveView(View v) {
		// Does nothing for a view that has no parent, so it is safe to call before the first show.
		if (v.getParent() instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v.getParent();
			vg.removeView(v);
		}
	}

	/**
	 * Keeps one toast visible for a custom duration. A plain Toast hides itself after its own
	 * short or long delay, so the toast is shown again on every one-second tick until the
	 * countdown ends. For example, 3500 ms gives about four ticks.
	 */
	private static class TimeExpander {
		public static boolean isrunning = false;

		public static void show(long durationInMilliseconds) {
			// Builds the timer but does not start it. startCountDown must follow, or no tick ever
			// fires.
			countDownTimer = new CountDownTimer(durationInMilliseconds,
					1000) {
				public void onTick(long millisUntilFinished) {
					_showToast.show();
				}

				public void onFinish() {
					stopRunning();
				}
			};
		}

		public static synchronized boolean isRunning() {
			return isrunning;
		}

		public static synchronized void stopRunning() {
			countDownTimer.cancel();
			countDownTimer = null;
			_showToast.cancel();
			isrunning = false;
		}

		public static synchronized void startCountDown() {
			// The flag is set before the timer starts, so showView, which runs from the same flow,
			// sees the toast as running at once.
			isrunning = true;
			countDownTimer.start();
		}
	}

}
