/*
 * Checks main's start and its menus through Host. Each test first clears the process-wide state,
 * so Stats5.txt and the settings are read as on a new process. Tests read the stats file as plain
 * lines, click intro buttons by their text, and catch the intents that the More Games tiles start.
 * They also send back-key events answered by Host.answer, and follow main's timer across the menu
 * and pause and resume.
 */
package gardalin.pat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void newProcess() throws Exception {
		Host.newProcess();
	}

	private static List<String> stats() throws Exception {
		// Reads raw lines, not a map, so that the key=value text form written to the file is
		// checked as well.
		return Files.readAllLines(Paths.get(Common.File.getDirInternal(), "Stats5.txt"));
	}

	@Test
	public void firstRunWritesStatsAndDefaultSettings() throws Exception {
		Host.start();
		List<String> lines = stats();
		// The defaults a first run writes when no stats file exists.
		for (String line : new String[] { "Games=0", "Wins=0", "xCash=100", "Deuces=true", "Animation=Fast",
				"Sound=true", "Prompt=true", "Players=4", "Betting=true" })
			assertTrue(line + " in " + lines, lines.contains(line));
		assertEquals("Intro", main._current_view);
	}

	@Test
	public void savedSettingsAreBackAfterRestart() throws Exception {
		ActivityController<main> first = Host.start();
		// Radio 9 chooses two players, as in Host.newGame, and radio 3 changes the speed setting.
		main.mostCurrent._radio[9].getObject().performClick();
		main.mostCurrent._radio[3].getObject().performClick();
		// The activity is ended and the statics cleared, so the second start can only get these
		// values from the file.
		first.pause().stop().destroy();
		Host.newProcess();
		Host.start();
		assertEquals(2, main._players);
		assertEquals(17, main._speed);
		assertEquals(250, main._timer1.getInterval());
		assertTrue(stats().contains("Players=2"));
	}

	@Test
	public void optionsOpensTheWindowAndCloseHidesIt() {
		Host.start();
		Host.click("Options");
		assertTrue(main.mostCurrent._win.getVisible());
		Host.find(main.mostCurrent._win.getObject(), "Close").performClick();
		assertFalse(main.mostCurrent._win.getVisible());
	}

	@Test
	public void moreGamesSlidesInOpensATileAndSlidesOut() {
		Host.start();
		Host.click("More Games");
		// More Games slides the panel in, so that its left edge is at 0.
		assertEquals(0, main.mostCurrent._more_games.getLeft());
		// Runs the posted layout so the tile has a place in the window before it is touched.
		shadowOf(Looper.getMainLooper()).idle();
		View tile = main.mostCurrent._more_games.getObject().getChildAt(1);
		int[] at = new int[2];
		tile.getLocationInWindow(at);
		float x = at[0] + tile.getWidth() / 2f, y = at[1] + tile.getHeight() / 2f;
		View decor = main.mostCurrent.getWindow().getDecorView();
		// A real down and up at the tile's centre goes through the window's touch dispatch instead
		// of calling performClick.
		decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=bid.whist", i.getDataString());
		Host.click("Close");
		// Close slides the panel back out to the activity's width, off screen.
		assertEquals(main.mostCurrent._activity.getWidth(), main.mostCurrent._more_games.getLeft());
	}

	@Test
	public void amazonDevicesGetAmazonStoreAddresses() {
		// Set before start; this manufacturer makes the tile open the other store's form of the
		// address.
		ShadowBuild.setManufacturer("Amazon");
		Host.start();
		main.mostCurrent._more_games.getObject().getChildAt(1).performClick();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=bid.whist", i.getDataString());
	}

	@Test
	public void exitFinishesTheActivity() {
		main m = Host.start().get();
		Host.click("Exit");
		assertTrue(m.isFinishing());
	}

	/**
	 * Sends a full press, down then up, as the device's back key would.
	 */
	private static void back(main m) {
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backOutsideTheIntroAsksAndClosesOnlyOnYes() {
		main m = Host.start().get();
		Host.click("New Game");
		// Betting is on by default, so New Game first opens the bet box.
		assertEquals("Bet", main._current_view);
		// Posted before the key, so the dialog that back opens is answered: No keeps the activity,
		// and Yes finishes it.
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		back(m);
		assertEquals("Alert!", Host.latestDialogTitle());
		assertFalse(m.isFinishing());
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		back(m);
		assertTrue(m.isFinishing());
	}

	@Test
	public void theMenuEnablesNewGameAndExitAgain() {
		main m = Host.start().get();
		// Radio 11 turns betting off, so New Game starts play at once with the timer running.
		main.mostCurrent._radio[11].getObject().performClick();
		Host.click("New Game");
		main.mostCurrent._exit11.setEnabled(false);
		assertFalse(main.mostCurrent._new_game1.getEnabled());
		// Menu item 0 enables both buttons again, whatever state they were left in.
		shadowOf(m).clickMenuItem(0);
		assertTrue(main.mostCurrent._new_game1.getEnabled());
		assertTrue(main.mostCurrent._exit11.getEnabled());
	}

	@Test
	public void pauseStopsARunningTimerAndResumeRestartsIt() {
		ActivityController<main> c = Host.start();
		main.mostCurrent._radio[11].getObject().performClick();
		Host.click("New Game");
		assertTrue(main._timer1.getEnabled());
		// Pause stops the running timer, and resume starts it again.
		c.pause();
		assertFalse(main._timer1.getEnabled());
		c.resume();
		assertTrue(main._timer1.getEnabled());
	}
}
