package gardalin.pat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts main in Robolectric as a new process would, and answers its dialogs as a person would. */
final class Host {
	private Host() {
	}

	/** Forgets the process-wide state, as a new process would start without it. */
	static void newProcess() throws ReflectiveOperationException {
		BA.applicationContext = null;
		main.processBA = null;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
	}

	static ActivityController<main> start() {
		return Robolectric.buildActivity(main.class).setup();
	}

	/** Clicks the given button of the next dialog shown, when the main looper next runs. */
	static void answer(int button) {
		new Handler(Looper.getMainLooper())
				.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	static String latestDialogTitle() {
		ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		return String.valueOf(d.getTitle());
	}

	/** The first view under root that shows the text. */
	static View find(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), text);
				if (v != null)
					return v;
			}
		return null;
	}

	static void click(String text) {
		find(main.mostCurrent._activity.getObject(), text).performClick();
	}

	/** Lets the timer tick n times. */
	static void ticks(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(main._timer1.getInterval()));
	}
}
