/*
 * Robolectric tests of ToastMessageShowWrapper. Each test builds a wrapper through init, calls one
 * of its Show methods or setters, and then drains the main looper. It reads the toast that results
 * back from ShadowToast and walks its view tree with texts and icon. The static events list and
 * BA.applicationContext outlive a single test, so setUp resets both. tearDown calls Stop so that a
 * repeating toast does not keep posting into the next test.
 */
package anywheresoftware.giuseppe.salvi.toast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.giuseppe.salvi.toast.gravitywrapper.ToastGravityWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ToastMessageShowWrapperTest {
	/**
	 * Static because BA invokes subs as static methods with a null receiver, so only static state
	 * can record them.
	 */
	private static final List<String> events = new ArrayList<>();
	private ToastMessageShowWrapper toast;

	/**
	 * BA finds a sub by "_" plus the lowercased event name among the class's static methods, so an
	 * event of the "Toast" prefix lowercased to toast_click arrives here.
	 */
	public static String _toast_click() {
		events.add("click");
		return "";
	}

	public static String _toast_longclick() {
		events.add("longclick");
		return "";
	}

	@Before
	public void setUp() {
		// The BA constructor fills applicationContext only while it is null, so clearing it lets
		// the BA made in init take this test's application.
		BA.applicationContext = null;
		events.clear();
		toast = init(ToastMessageShowWrapperTest.class);
	}

	/** A toast whose events go to the static subs of the given class. */
	private static ToastMessageShowWrapper init(Class<?> subs) {
		// The class given here decides which static subs receive events; Object.class has none,
		// which clicksRaiseTheCallersSubs relies on.
		BA ba = new BA(RuntimeEnvironment.getApplication(), subs);
		ToastMessageShowWrapper t = new ToastMessageShowWrapper();
		t.Initialize(ba, "Toast");
		return t;
	}

	@After
	public void tearDown() {
		// Stops the repeating re-show that a long duration starts, so no posted work leaks into
		// later tests.
		toast.Stop();
	}

	/** The texts of the TextViews under a view, in order. */
	static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		// Depth-first, parent before children, so a title placed above the message comes first in
		// the list.
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	/** The bitmap of the first ImageView under a view, or null. */
	static Bitmap icon(View v) {
		// A null result means the tree held no ImageView, since an ImageView whose drawable is not
		// a BitmapDrawable fails the cast, and one without a drawable throws on getBitmap.
		if (v instanceof ImageView)
			return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				Bitmap b = icon(((ViewGroup) v).getChildAt(i));
				if (b != null)
					return b;
			}
		return null;
	}

	private static View shown() {
		// The show is posted to the main looper, so it must run before getLatestToast can see the
		// new toast.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getLatestToast().getView();
	}

	/** A sandbox of its own, so the toast's statics, the duration too, are as a new process has them. */
	@Test
	@Config(instrumentedPackages = "anywheresoftware.giuseppe.salvi.toast")
	public void show2ShowsTitleAndMessage() {
		toast.Show2("Title", "Message");
		assertEquals(List.of("Title", "Message"), texts(shown()));
	}

	@Test
	public void eachShowShowsWhatItNamesAndViewsAreReused() {
		toast.Show("Message");
		View v = shown();
		assertEquals(List.of("Message"), texts(v));
		// The plain Show builds no image at all, rather than an ImageView that is left empty.
		assertEquals(null, icon(v));
		toast.Stop();
		toast.Show3("Message", ToastMessageShowWrapper.ERROR_ICON);
		assertEquals(List.of("Message"), texts(shown()));
		assertSame(ToastMessageShowWrapper.ERROR_ICON, icon(shown()));
		toast.Stop();
		toast.Show4("Title", "Message", ToastMessageShowWrapper.SUCCESS_ICON);
		assertEquals(List.of("Title", "Message"), texts(shown()));
		assertSame(ToastMessageShowWrapper.SUCCESS_ICON, icon(shown()));
		toast.Stop();
		toast.Show5(ToastMessageShowWrapper.WARNING_ICON);
		// Show5 gets back the same View instance as the first Show, so the wrapper reuses its
		// layout and does not build one for each call.
		assertSame(v, shown());
		assertEquals(List.of(""), texts(v));
		assertSame(ToastMessageShowWrapper.WARNING_ICON, icon(v));
		assertNotNull(ToastMessageShowWrapper.INFO_ICON);
	}

	@Test
	public void settersSetBeforeAShowAreWhatItUses() {
		toast.setMessageColor(Color.RED);
		toast.setTitleColor(Color.BLUE);
		toast.setBackGroundColor(Color.GREEN);
		toast.setMessageSize(20);
		toast.setTitleSize(24);
		toast.setTextStyle(Typeface.BOLD);
		toast.setTextTypeFace(Typeface.MONOSPACE);
		toast.setPaddingLeft(1);
		toast.setPaddingTop(2);
		toast.setPaddingRight(3);
		toast.setPaddingBottom(4);
		toast.setRoundedRect(7);
		toast.setTextLocation(Gravity.RIGHT);
		toast.setTitleLocation(Gravity.CENTER);
		toast.IconSize64x64();
		toast.Show4("Title", "Message", ToastMessageShowWrapper.INFO_ICON);
		// The layout is read by position: child 0 is the title, and child 1 is a row holding the
		// icon at 0 and the message at 1.
		LinearLayout v = (LinearLayout) shown();
		TextView title = (TextView) v.getChildAt(0);
		LinearLayout row = (LinearLayout) v.getChildAt(1);
		TextView message = (TextView) row.getChildAt(1);
		assertEquals(Color.BLUE, title.getCurrentTextColor());
		assertEquals(Color.RED, message.getCurrentTextColor());
		assertEquals(24, title.getTextSize(), 0.01);
		assertEquals(20, message.getTextSize(), 0.01);
		assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
		assertEquals(Typeface.BOLD, message.getTypeface().getStyle());
		assertEquals(Gravity.CENTER, title.getGravity());
		// Masked because the message's gravity may carry vertical bits besides the RIGHT that
		// setTextLocation gave it.
		assertEquals(Gravity.RIGHT, message.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertArrayEquals(new int[] { 1, 2, 3, 4 },
				new int[] { v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() });
		ShapeDrawable background = (ShapeDrawable) v.getBackground();
		assertEquals(Color.GREEN, background.getPaint().getColor());
		// Reads the shape's private outer-radii array; its first entry, the top-left x radius,
		// should be the 7 passed to setRoundedRect.
		float[] radii = ReflectionHelpers.getField(background.getShape(), "mOuterRadii");
		assertEquals(7, radii[0], 0);
		assertEquals(64, row.getChildAt(0).getLayoutParams().width);
		// Sets the style and typeface back to plain so that later tests in this sandbox do not
		// start with bold monospace text.
		toast.setTextStyle(Typeface.NORMAL);
		toast.setTextTypeFace(Typeface.DEFAULT);
	}

	@Test
	public void setLocationSetsGravityAndOffsetsForListedPositions() {
		// setLocation is called after the show, so it acts on a toast that already exists, t.
		toast.Show("Message");
		shown();
		Toast t = ShadowToast.getLatestToast();
		toast.setAxisX(10);
		toast.setAxisY(20);
		// CENTER_LEFT keeps its gravity but drops the 10 and 20 offsets, whereas BOTTOM_RIGHT
		// below uses them.
		toast.setLocation(ToastGravityWrapper.CENTER_LEFT);
		assertArrayEquals(new int[] { ToastGravityWrapper.CENTER_LEFT, 0, 0 },
				new int[] { t.getGravity(), t.getXOffset(), t.getYOffset() });
		toast.setLocation(ToastGravityWrapper.BOTTOM_RIGHT);
		assertArrayEquals(new int[] { ToastGravityWrapper.BOTTOM_RIGHT, 10, 20 },
				new int[] { t.getGravity(), t.getXOffset(), t.getYOffset() });
		// TOP alone is not one of the nine combined positions, so the gravity and offsets stay as
		// BOTTOM_RIGHT left them.
		toast.setLocation(Gravity.TOP);
		assertArrayEquals(new int[] { ToastGravityWrapper.BOTTOM_RIGHT, 10, 20 },
				new int[] { t.getGravity(), t.getXOffset(), t.getYOffset() });
	}

	@Test
	public void aLongDurationShowsAgainEachSecondAndDropsShowsWhileRunning() {
		toast.setDuration(3500);
		toast.Show("First");
		// Sent while First is still running, so it is dropped rather than queued.
		toast.Show("Second");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
		// Over 3600 ms First is shown at 0, 1000, 2000 and 3000 ms, which makes four toasts.
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals(List.of("First"), texts(ShadowToast.getLatestToast().getView()));
		// First's 3500 ms are over by now, so a new Show is taken and becomes the fifth toast.
		toast.Show("Third");
		assertEquals(List.of("Third"), texts(shown()));
		toast.Stop();
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
		// The count stays at 5 through another 3600 ms, so Stop also ended the once-a-second
		// re-show that Third would have had.
		assertEquals(5, ShadowToast.shownToastCount());
	}

	@Test
	public void clicksRaiseTheCallersSubs() {
		toast.Show("Message");
		View v = shown();
		v.performClick();
		v.performLongClick();
		assertEquals(List.of("click", "longclick"), events);
		toast.Stop();
		// With no subs to call, the wrapper sets no click or long-click listener on the view.
		ToastMessageShowWrapper silent = init(Object.class);
		silent.Show("Message");
		View s = shown();
		assertFalse(s.hasOnClickListeners());
		assertFalse(s.hasOnLongClickListeners());
		silent.Stop();
	}
}
