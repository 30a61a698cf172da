/*
 * Drives the gardalin.pat activity main through Host and reads its static fields to check a game's
 * deal, turns, pairing choices and end. Each test first clears the process-wide state, so main
 * starts as a new process would, with a seeded deck. Host.deal then overwrites the hands, middle
 * card and deck with known cards. Host.ticks advances main's timer one interval at a time, and
 * Host.answer, when posted before those ticks, clicks a button once the dialog appears. Game
 * results are read back from the Stats5.txt map that main writes to internal storage.
 */
package gardalin.pat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** Hands in which nothing pairs with the middle card or the deck's top cards. */
	private static final String[] NO_NEED = { "AC 3C 4C 5C 6C", "AD 3D 4D 5D 6D", "AH 3H 4H 5H 6H", "AS 3S 4S 5S 6S" };

	@Before
	public void newProcess() throws Exception {
		Host.newProcess();
	}

	private static Bitmap face(PanelWrapper card) {
		// A card's face is the bitmap of its panel's background, so a background that is not a
		// BitmapDrawable would fail the cast.
		return ((BitmapDrawable) card.getObject().getBackground()).getBitmap();
	}

	private static Set<Object> cards() {
		Set<Object> all = new HashSet<>();
		// Collected into a Set, so duplicates collapse and a size of 52 proves that each card sits
		// in exactly one place.
		for (Map hand : main._p)
			for (int i = 0; i < hand.getSize(); i++)
				all.add(hand.GetValueAt(i));
		for (int i = 0; i < main.mostCurrent._card_hand.getSize(); i++)
			all.add(main.mostCurrent._card_hand.Get(i));
		all.add(main.mostCurrent._mid.getTag());
		return all;
	}

	private static Map stats() throws Exception {
		return Common.File.ReadMap(Common.File.getDirInternal(), "Stats5.txt");
	}

	@Test
	public void fourPlayerDealAndTurnsGoRound() throws Exception {
		Host.newGame(4, false);
		for (int i = 0; i < 4; i++)
			assertEquals(5, main._p[i].getSize());
		// Four players take 4 × 5 = 20 cards and the middle takes 1, which leaves 52 − 21 = 31 in
		// the deck.
		assertEquals(31, main.mostCurrent._card_hand.getSize());
		assertEquals(52, cards().size());
		Bitmap back = main.mostCurrent._cardback_bmp.getObject();
		for (int i = 0; i < 5; i++) {
			// Seat 3 is the user's, shown face up, while the computer seats show the card back.
			assertNotSame(back, face(main.mostCurrent._player[3][i]));
			assertSame(back, face(main.mostCurrent._player[1][i]));
		}
		// the middle card goes to players 1, 2, the user and 0 in turn; then the next is pulled
		Host.deal("7C", "KC KD 8C", NO_NEED);
		ArrayList<Integer> turns = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			Host.ticks(1);
			turns.add(main._turn);
		}
		// A tick passes the turn on after each player declines the 7C; after the fourth, the
		// deck's last card, 8C, becomes the middle card, leaving KC KD.
		assertEquals(java.util.List.of(2, 3, 0, 1), turns);
		assertEquals("8C.png", main.mostCurrent._mid.getTag());
		assertEquals(2, main.mostCurrent._card_hand.getSize());
		assertTrue(main._timer1.getEnabled());
	}

	@Test
	public void twoPlayerDealAndTurnsGoRound() throws Exception {
		Host.newGame(2, false);
		// With two players only seats 1 and 3 are dealt: 10 cards in hands and 1 in the middle
		// leave 41 in the deck.
		assertEquals(0, main._p[0].getSize());
		assertEquals(5, main._p[1].getSize());
		assertEquals(0, main._p[2].getSize());
		assertEquals(5, main._p[3].getSize());
		assertEquals(41, main.mostCurrent._card_hand.getSize());
		assertEquals(52, cards().size());
		// Seats 0 and 2 stay empty, and the deck's top, 8C, comes out before KD.
		Host.deal("7C", "KC KD 8C", "", NO_NEED[1], "", NO_NEED[3]);
		Host.ticks(2);
		assertEquals("8C.png", main.mostCurrent._mid.getTag());
		Host.ticks(3);
		assertEquals("KD.png", main.mostCurrent._mid.getTag());
	}

	/** Players 1 and 2 pass on the 9D; the user, who holds 8C 8D 9C TC JC, answers with the button. */
	private static void userIsAskedFor9D(int button) throws Exception {
		Host.newGame(4, false);
		// newGame turned prompts off; switching them on here makes main ask the user before taking
		// a card.
		main._prompt = true;
		// The user's 9C pairs with the middle 9D, so the user is asked, while the NO_NEED hands
		// let players 1 and 2 pass.
		Host.deal("9D", "KC", NO_NEED[0], NO_NEED[1], NO_NEED[2], "8C 8D 9C TC JC");
		// Posted before the ticks, so the handler polls each millisecond until the dialog opens
		// during them.
		Host.answer(button);
		Host.ticks(3);
	}

	@Test
	public void userAnswersNoAndPasses() throws Exception {
		userIsAskedFor9D(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Alert!", Host.latestDialogTitle());
		assertEquals(4, main._check_turn);
		// Declining leaves the user's five cards as they were and the 9D in the middle.
		assertEquals(5, main._p[3].getSize());
		assertEquals("9D.png", main.mostCurrent._mid.getTag());
	}

	@Test
	public void userTakesAPairingCardAndPlaysAnUnpairedOne() throws Exception {
		userIsAskedFor9D(DialogInterface.BUTTON_POSITIVE);
		assertEquals(6, main._p[3].getSize());
		// A card raised above the bottom row is one the user may play; after taking 9D, 8C/8D and
		// 9C/9D pair, so only TC and JC stay unpaired.
		int bottom = main.mostCurrent._game_back.getHeight() - main._xheight;
		ArrayList<Object> raised = new ArrayList<>();
		PanelWrapper played = null;
		for (PanelWrapper card : main.mostCurrent._player[3])
			if (card.getTop() < bottom) {
				raised.add(card.getTag());
				played = card;
			}
		// The last raised card in seat order, TC, is kept in played.
		assertEquals(java.util.List.of("JC.png", "TC.png"), raised);
		assertTrue(played.getEnabled());
		played.getObject().performClick();
		assertEquals("TC.png", main.mostCurrent._mid.getTag());
		assertEquals(5, main._p[3].getSize());
		// Playing a card ends the user's turn and restarts the timer for the computer seats.
		assertEquals(0, main._turn);
		assertEquals(1, main._check_turn);
		assertTrue(main._timer1.getEnabled());
	}

	@Test
	public void userWinsWithAThirdPair() throws Exception {
		Host.newGame(4, true);
		// Closing the bet box at once keeps the starting bet of 10.
		main.mostCurrent._bet_close.getObject().performClick();
		assertEquals(10, main._bet);
		// The middle 7D pairs the user's 7C, making a third pair after 3C/3D and 5C/5D.
		Host.deal("7D", "KC", NO_NEED[0], NO_NEED[1], NO_NEED[2], "3C 3D 5C 5D 7C");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.ticks(3);
		assertEquals("YOU WIN!", Host.latestDialogTitle());
		Map stats = stats();
		assertEquals("1", stats.Get("Games"));
		assertEquals("1", stats.Get("Wins"));
		// The starting cash of 100 rises to 130, a gain of 30 on the bet of 10.
		assertEquals("130", stats.Get("xCash"));
		assertEquals("Intro", main._current_view);
		assertTrue(main._endofgame);
		int board = main._board.getSize();
		// Eight more ticks add nothing to the board, so play has stopped.
		Host.ticks(8);
		assertEquals(board, main._board.getSize());
	}

	@Test
	public void computerWinsAndTheUserLoses() throws Exception {
		Host.newGame(4, true);
		main.mostCurrent._bet_close.getObject().performClick();
		// Player 1 is offered the middle card first and holds the same three-pair hand, so it wins
		// on the first tick.
		Host.deal("7D", "KC", NO_NEED[0], "3C 3D 5C 5D 7C", NO_NEED[2], NO_NEED[3]);
		Host.ticks(1);
		assertEquals("YOU LOSE!", Host.latestDialogTitle());
		Map stats = stats();
		assertEquals("1", stats.Get("Games"));
		assertEquals("0", stats.Get("Wins"));
		// The loss takes the bet of 10 from 100.
		assertEquals("90", stats.Get("xCash"));
		assertEquals("Intro", main._current_view);
		assertFalse(main._timer1.getEnabled());
	}

	@Test
	public void anEmptyDeckEndsTheGame() throws Exception {
		Host.newGame(4, false);
		// With an empty deck, no card can be drawn once all four seats pass on the 7C.
		Host.deal("7C", "", NO_NEED);
		Host.ticks(4);
		assertEquals("GAME OVER", Host.latestDialogTitle());
		assertEquals("Intro", main._current_view);
		assertTrue(main._endofgame);
		// Ticks after the end leave check_turn at 0, so the turn order no longer advances.
		Host.ticks(4);
		assertEquals(0, main._check_turn);
	}

	@Test
	public void betBoxShowsSavedCashAndUpDownAndCloseStartTheGame() throws Exception {
		Host.start();
		Map stats = stats();
		// A saved cash of 0 tests what New Game does when nothing is left.
		stats.Put("xCash", 0);
		Common.File.WriteMap(Common.File.getDirInternal(), "Stats5.txt", stats);
		main.mostCurrent._radio[1].getObject().performClick();
		Host.click("New Game");
		assertEquals("Cash = $100", main.mostCurrent._cash_lbl2.getText());
		assertEquals("Bet = $10", main.mostCurrent._bet_lbl2.getText());
		// New Game gives 100 in place of the 0 and writes it back to the file.
		assertEquals("100", stats().Get("xCash"));
		Host.click("Up");
		Host.click("Up");
		// Each Up adds 10 (10 → 20 → 30) and Down takes 10; while the box is open the label reads
		// "Bet $…", without "=".
		assertEquals("Bet $30", main.mostCurrent._bet_lbl2.getText());
		Host.click("Down");
		assertEquals("Bet $20", main.mostCurrent._bet_lbl2.getText());
		main.mostCurrent._bet_close.getObject().performClick();
		assertEquals("Game", main._current_view);
		// Closing the box starts play, and the game screen's label shows the bet that was chosen.
		assertEquals("Bet = $20", main.mostCurrent._bet_lbl.getText());
		assertTrue(main.mostCurrent._bet_box.getVisible());
	}

	@Test
	public void aBetUnderTwentyIsAllTheCashAndUpStopsThere() throws Exception {
		Host.start();
		Map stats = stats();
		stats.Put("xCash", 15);
		Common.File.WriteMap(Common.File.getDirInternal(), "Stats5.txt", stats);
		Host.click("New Game");
		// With 15 in cash, under 20, the starting bet is all of it instead of 10.
		assertEquals("Bet = $15", main.mostCurrent._bet_lbl2.getText());
		Host.click("Up");
		// Up stops at the cash, 15, while Down still steps to 10.
		assertEquals(15, main._bet);
		Host.click("Down");
		assertEquals(10, main._bet);
	}

	/**
	 * Unlike Host.deal, the hand is not sorted, and only one seat is touched.
	 */
	private static void hand(int seat, String cards) {
		main._p[seat].Clear();
		String[] c = cards.split(" ");
		for (int i = 0; i < c.length; i++)
			main._p[seat].Put(i, c[i] + ".png");
	}

	@Test
	public void pairingRules() throws Exception {
		Host.start();
		main._deuces = false;
		hand(0, "AC AD KC KD");
		// With deuces off, AC/AD and KC/KD are two pairs, and QC matches nothing in the hand.
		assertEquals("2", main._see_if_mates_end("QC.png", 0));
		hand(0, "AC AD KC KD QC");
		assertEquals("3", main._see_if_mates_end("QD.png", 0));
		hand(0, "2C AC AD");
		// With deuces off, 2D simply pairs 2C, giving two pairs with AC/AD; with deuces on, the
		// same hand and card give 3.
		assertEquals("2", main._see_if_mates_end("2D.png", 0));
		hand(3, "3C 3D 5C 6C 7C");
		// 5D pairs the lone 5C, whereas 3H would only join the 3C/3D pair that is already made.
		assertEquals("true", main._player3_need_check("5D.png", 3));
		assertEquals("false", main._player3_need_check("3H.png", 3));
		main._deuces = true;
		hand(0, "2C AC AD");
		assertEquals("3", main._see_if_mates_end("2D.png", 0));
		assertEquals("true", main._player3_need_check("2H.png", 3));
		hand(3, "2C 5C 6C 7C 8C");
		// With deuces on, a hand holding the 2C still declines 9H, which matches none of its
		// cards.
		assertEquals("false", main._player3_need_check("9H.png", 3));
	}

	@Test
	public void computerTakesANeededCardAndDishesTheMostPlayedRank() throws Exception {
		Host.newGame(2, false);
		main._deuces = false;
		main._board.Clear();
		// Kings are the rank the board holds most, and the computer's dish choice follows that.
		main._board.Add("KS.png");
		main._board.Add("KH.png");
		Host.deal("5D", "", "", "3C 3D 5C KC 7C", "", NO_NEED[3]);
		assertEquals("true", main._see_if_need_card("5D.png", 1));
		assertEquals(5, main._p[1].getSize());
		// Player 1 takes the 5D to pair its 5C and dishes KC, its king, so its hand stays at 5.
		assertEquals("KC.png", main.mostCurrent._mid.getTag());
		assertEquals("false", main._see_if_need_card("9D.png", 1));
		main._deuces = true;
		Host.deal("5D", "", "", "3C 3D 5C 6C 7C", "", NO_NEED[3]);
		assertEquals("true", main._see_if_need_card("2D.png", 1));
		assertEquals(5, main._p[1].getSize());
		// A needed deuce is taken, and it ends up at index 0 of the hand.
		assertEquals("2D.png", main._p[1].Get(0));
		main._players = 4;
		main._turn = 1;
		main._check_turn = 1;
		// A card that is not needed returns "" and moves both turn counters on to the next seat.
		assertEquals("", main._see_if_need_card("9D.png", 1));
		assertEquals(2, main._turn);
		assertEquals(2, main._check_turn);
		List list = new List();
		list.Initialize();
		list.Add("6C.png");
		list.Add("KD.png");
		// Returns index 1, the KD, as kings are the most played rank on the board.
		assertEquals("1", main._dish_strategy(list));
	}
}
