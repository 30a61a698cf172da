package gardalin.pat;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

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

	/** Starts main with Common's generator seeded, so that every run deals the same deck. */
	static ActivityController<main> start() {
		ReflectionHelpers.setStaticField(Common.class, "random", new Random(7));
		return Robolectric.buildActivity(main.class).setup();
	}

	/** Clicks the given button of the next dialog that shows, looking for it each millisecond. */
	static void answer(int button) {
		Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			@Override
			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d != null && d.isShowing())
					d.getButton(button).performClick();
				else
					h.postDelayed(this, 1);
			}
		});
	}

	/**
	 * Gives the seats these hands (cards without ".png", blank for none), this middle card and this
	 * deck, whose last card is the top.
	 */
	static void deal(String mid, String deck, String... hands) throws Exception {
		for (int i = 0; i < 4; i++) {
			main._p[i].Clear();
			String[] cards = hands[i].isEmpty() ? new String[0] : hands[i].split(" ");
			for (int j = 0; j < cards.length; j++)
				main._p[i].Put(j, cards[j] + ".png");
			main._sort_hand(i);
		}
		main.mostCurrent._mid.setTag(mid + ".png");
		main.mostCurrent._card_hand.Clear();
		for (String c : deck.isEmpty() ? new String[0] : deck.split(" "))
			main.mostCurrent._card_hand.Add(c + ".png");
	}

	/** New Game with deuces and prompts off, dealt from a seeded deck; with betting on it waits at the bet box. */
	static void newGame(int players, boolean betting) {
		start();
		main.mostCurrent._radio[1].getObject().performClick();
		main.mostCurrent._radio[7].getObject().performClick();
		main.mostCurrent._radio[players == 4 ? 8 : 9].getObject().performClick();
		main.mostCurrent._radio[betting ? 10 : 11].getObject().performClick();
		click("New Game");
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
