/* Small replacement of the B4A runtime, written for this project: the keywords that the code
 * calls, done with Android's own classes. */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final DialogResponse DialogResponse = new DialogResponse();
	private static Random random = new Random();
	/** The queue's head, a message's link and MessageQueue.next(), looked up once. */
	private static Field head, next;
	private static Method take;

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** Runs the main looper's messages that are due now. */
	public static void DoEvents() {
		while (runDueMessage()) {
		}
	}

	/**
	 * Takes one message that is due now from the main looper's queue and runs it; false when none is
	 * due. A sync barrier is passed over to the first asynchronous message behind it.
	 */
	private static boolean runDueMessage() {
		try {
			if (take == null) {
				head = MessageQueue.class.getDeclaredField("mMessages");
				next = Message.class.getDeclaredField("next");
				take = MessageQueue.class.getDeclaredMethod("next");
				head.setAccessible(true);
				next.setAccessible(true);
				take.setAccessible(true);
			}
			MessageQueue queue = Looper.getMainLooper().getQueue();
			Message m = (Message) head.get(queue);
			if (m != null && m.getTarget() == null) {
				while (m != null && !m.isAsynchronous())
					m = (Message) next.get(m);
			}
			if (m == null || m.getWhen() > SystemClock.uptimeMillis())
				return false;
			Message msg = (Message) take.invoke(queue);
			msg.getTarget().dispatchMessage(msg);
			return true;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shows a modal dialog and waits for one of its buttons; buttons with empty text are left out.
	 * Returns DialogResponse.POSITIVE, NEGATIVE or CANCEL (CANCEL too when nothing is left to run
	 * and nothing was pressed).
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon, BA ba) {
		final int[] answer = { 0 };
		DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		b.setOnCancelListener(d -> answer[0] = DialogResponse.CANCEL);
		AlertDialog dialog = b.show();
		while (answer[0] == 0 && runDueMessage()) {
		}
		dialog.dismiss();
		return answer[0] == 0 ? DialogResponse.CANCEL : answer[0];
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static int DipToCurrent(int dips) {
		return (int) (dips * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	/** The given percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
	}

	/** A random number from min to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void StartActivity(BA ba, Object intent) {
		Intent i = (Intent) intent;
		if (!(ba.context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}
}
