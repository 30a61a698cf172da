package gardalin.pat;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Game screen. All game state is static and shared, and mostCurrent is the live instance whose
 * views the handlers update. Players are indexed 0 to 3, and index 3 is always the user.
 * _card_2_click relies on each hand Map being keyed 0..n-1 in the same order as the panels in
 * _player[p].
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static Timer _timer1 = null;
    public static Map _map2 = null;
    public static Map[] _p = null;
    public static int _turn = 0;
    public static int _check_turn = 0;
    public static int _pull = 0;
    public static int _timer_cnt = 0;
    public static boolean _endofgame = false;
    public static String _current_view = "";
    public static boolean _xsound = false;
    public static boolean _prompt = false;
    public static int _players = 0;
    public static boolean _xpull = false;
    public static List _all_cards = null;
    public static boolean _cards_up = false;
    public static int _loadid4 = 0;
    public static int _xheight = 0;
    public static int _cash = 0;
    public static int _bet = 0;
    public static boolean _xbet = false;

    /**
     * Click handler for the user's own cards. It plays the clicked card to the middle, rebuilds
     * the user's hand without it, and hands the turn on.
     */
    public static String _card_2_click() throws Exception {
        PanelWrapper wrapper = new PanelWrapper();
        wrapper.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
        _cards_up = false;
        // Ignore cards that have already been played
        if (_all_cards.IndexOf(wrapper.getTag()) == -1) {
            // All six user cards are disabled so a second card cannot be played before the turn
            // moves on.
            for (int i = 0; i <= 5; i++) {
                mostCurrent._player[3][i].setEnabled(false);
            }
            wrapper.setEnabled(false);
            _all_cards.Add(wrapper.getTag());
            // Copy the current hand so it can be rebuilt without the played card
            Map oldHand = new Map();
            oldHand.Initialize();
            // With an empty hand, last is -1 and the copy loop does not run.
            int last = _p[3].getSize() - 1;
            for (int i = 0; i <= last; i++) {
                oldHand.Put(i, _p[3].Get(i));
            }
            // The hand is cleared only after it has been copied into oldHand, because the rebuild
            // below reads from the copy.
            _p[3].Clear();
            int slot = 0;
            while (slot <= 5) {
                // The same slot index addresses both the panel in _player[3] and the key in
                // oldHand, so panel order must match hand key order.
                if (!mostCurrent._player[3][slot].getTag().equals(wrapper.getTag())) {
                    slot++;
                    continue;
                }
                _movecardtomiddle(3, slot);
                int lastOld = oldHand.getSize() - 1;
                int next = 0;
                // This renumbers the remaining cards without gaps. For example, with keys 0 to 5
                // and slot 2 played, old keys 0,1,3,4,5 become new keys 0 to 4.
                for (int i = 0; i <= lastOld; i++) {
                    String card = BA.ObjectToString(oldHand.Get(i));
                    if (i != slot) {
                        _p[3].Put(next, card);
                        next++;
                    }
                }
                break;
            }
            for (int i = 0; i <= 5; i++) {
                // Every card goes back to the same top position, which undoes any raised card.
                mostCurrent._player[3][i].setTop(mostCurrent._game_back.getHeight() - _xheight);
            }
            // With four players, player 0 is first to be offered the played card and also pulls
            // next if everyone passes.
            if (_players == 4) {
                _check_turn = 1;
                _turn = 0;
                _pull = 0;
            } else {
                // With two players, _turn is left as is, because _check_player2 flips it on entry.
                // Player 1 pulls next.
                _check_turn = 1;
                _pull = 1;
            }
            _sort_hand(3);
            // The timer is restarted only while the game is running, so it stays off after the
            // game has ended.
            if (!_endofgame) {
                _timer_cnt = 0;
                _timer1.setEnabled(true);
            }
            return "";
        }
        return "";
    }

    /**
     * Four-player turn step. While the board card is still being offered it asks the user or lets
     * a computer player decide; once all have passed, the next player pulls.
     */
    public static String _check_player() throws Exception {
        if (!_endofgame) {
            Common.Log("Check_Turn = " + BA.NumberToString(_check_turn));
            Common.Log("Turn = " + BA.NumberToString(_turn));
            // _check_turn counts how many players have been offered the current board card. Below
            // 4, _turn still has to decide.
            if (_check_turn < 4) {
                if (_turn == 3) {
                    for (int i = 0; i <= 3; i++) {
                        mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                    }
                    mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
                    // Readable name of the card on the board
                    String cardName = BA.ObjectToString(BA.ObjectToString(mostCurrent._mid.getTag()).charAt(0));
                    // Other ranks keep their first character as the name, for example "7".
                    if (cardName.equals("K")) {
                        cardName = "King";
                    } else if (cardName.equals("Q")) {
                        cardName = "Queen";
                    } else if (cardName.equals("J")) {
                        cardName = "Jack";
                    } else if (cardName.equals("T")) {
                        cardName = "10";
                    } else if (cardName.equals("A")) {
                        cardName = "Ace";
                    }
                    // _see_if_mates_end returns a numeric string, which is parsed and truncated. A
                    // value of 3 or more means the user can end the game with this card, so the
                    // user is always asked, whatever _prompt is set to.
                    if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))
                            >= 3) {
                        CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                        CharSequence title = BA.ObjectToCharSequence("Alert!");
                        int result = Common.Msgbox2(message, title, "Yes", "", "No",
                                Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(),
                                mostCurrent.activityBA);
                        // Only NEGATIVE counts as no. Any other response is treated as yes.
                        if (result == DialogResponse.NEGATIVE) {
                            _default_click("NO");
                            return "";
                        }
                        _default_click("YES");
                        return "";
                    }
                    // With _prompt off, the user is asked only when _player3_need_check says so.
                    // Otherwise the user passes automatically.
                    if (!_prompt) {
                        if (BA.ObjectToBoolean(_player3_need_check(BA.ObjectToString(mostCurrent._mid.getTag()), 3))) {
                            CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                            CharSequence title = BA.ObjectToCharSequence("Alert!");
                            int result = Common.Msgbox2(message, title, "Yes", "", "No",
                                    Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(),
                                    mostCurrent.activityBA);
                            if (result == DialogResponse.NEGATIVE) {
                                _default_click("NO");
                                return "";
                            }
                            _default_click("YES");
                            return "";
                        }
                        // On an automatic pass, player 0 is next and the pass is counted.
                        _turn = 0;
                        _check_turn++;
                        if (!_endofgame) {
                            _timer_cnt = 0;
                            _timer1.setEnabled(true);
                        }
                        return "";
                    }
                    // With _prompt on, the user is always asked.
                    CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                    CharSequence title = BA.ObjectToCharSequence("Alert!");
                    int result = Common.Msgbox2(message, title, "Yes", "", "No",
                            Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(), mostCurrent.activityBA);
                    if (result == DialogResponse.NEGATIVE) {
                        _default_click("NO");
                        return "";
                    }
                    _default_click("YES");
                    return "";
                }
                // The user's cards stay disabled while a computer player decides.
                for (int i = 0; i <= 5; i++) {
                    mostCurrent._player[3][i].setEnabled(false);
                }
                // A computer player completes its hand with the board card: the user loses
                if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))
                        >= 3) {
                    _endofgame = true;
                    // The board card is added at key size, which keeps the hand keys contiguous.
                    int size = _p[_turn].getSize();
                    _p[_turn].Put(size, mostCurrent._mid.getTag());
                    _movecardtohand(_turn);
                    mostCurrent._mid.setTag("");
                    _sort_hand(_turn);
                    // The sixth slot is shown for the extra card, and each face is revealed by
                    // loading the image whose name is the card's tag.
                    mostCurrent._player[_turn][5].setVisible(true);
                    for (int i = 0; i <= 5; i++) {
                        PanelWrapper card = mostCurrent._player[_turn][i];
                        card.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
                                BA.ObjectToString(mostCurrent._player[_turn][i].getTag())).getObject());
                    }
                    for (int i = 0; i <= 3; i++) {
                        mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                    }
                    mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
                    String summary = "";
                    // Stats are reread from the file here, so xCash and Games start from the
                    // stored values.
                    _map2 = File.ReadMap(File.getDirInternal(), "Stats5.txt");
                    if (_xbet) {
                        _cash = (int) BA.ObjectToNumber(_map2.Get("xCash"));
                        // The prefix is built before the bet is subtracted, so it shows the
                        // starting cash. For example, with xCash 100 and a bet of 20, it shows
                        // Beginning 100 and Total 80.
                        String prefix = "Beginning Cash = $" + BA.NumberToString(_cash) + "\nYou Bet $"
                                + BA.NumberToString(_bet) + "\n Total Cash = $";
                        _cash -= _bet;
                        summary = prefix + BA.NumberToString(_cash);
                        _map2.Put("xCash", _cash);
                    }
                    if (_xsound) {
                        mostCurrent._sp4.Play(_loadid4, 1.0F, 1.0F, 1, 0, 0.0F);
                    }
                    CharSequence message = BA.ObjectToCharSequence(summary);
                    CharSequence title = BA.ObjectToCharSequence("YOU LOSE!");
                    Common.Msgbox2(message, title, "OK", "", "",
                            Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(), mostCurrent.activityBA);
                    // Msgbox2 waits for the dialog to close, so the game count and the file write
                    // happen after the user dismisses it.
                    int games = (int) BA.ObjectToNumber(_map2.Get("Games")) + 1;
                    _map2.Put("Games", games);
                    File.WriteMap(File.getDirInternal(), "Stats5.txt", _map2);
                    _endofgame = true;
                    _end_click();
                    return "";
                }
                for (int i = 0; i <= 3; i++) {
                    mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                }
                mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
                if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))
                        >= 3) {
                    _movecardtohand(_turn);
                    _sort_hand(_turn);
                    _endofgame = true;
                    _current_view = "Intro";
                    mostCurrent._player[_turn][5].setVisible(true);
                    mostCurrent._intro.BringToFront();
                    _timer1.setEnabled(false);
                    return "";
                }
                // The result is ignored here, unlike in _check_player2.
                _see_if_need_card(BA.ObjectToString(mostCurrent._mid.getTag()), _turn);
                if (!_endofgame) {
                    _timer_cnt = 0;
                    _timer1.setEnabled(true);
                }
                return "";
            }
            // Every player has passed on the board card: the next player pulls a new one
            for (int i = 0; i <= 3; i++) {
                mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
            }
            // Purple marks the player who is pulling.
            mostCurrent._turn_box[_pull].SetBackgroundImage(mostCurrent._purple_bmp.getObject());
            _check_turn = 0;
            _pullcard();
            // The puller takes the turn, and _pull moves round 0 to 3 and back to 0. For example,
            // with _pull at 3, player 3 pulls and _pull becomes 0.
            _turn = _pull;
            if (_pull == 3) {
                _pull = 0;
            } else {
                _pull++;
            }
            if (!_endofgame) {
                _timer_cnt = 0;
                _timer1.setEnabled(true);
            }
            return "";
        }
        // Once the game has ended, the timer is stopped so no further steps run.
        _timer1.setEnabled(false);
        return "";
    }

    /**
     * Two-player turn step, using player 1 and the user. It mirrors _check_player, but the pass
     * count limit is 2.
     */
    public static String _check_player2() throws Exception {
        // Two-player game: the turn alternates between player 1 and the user (player 3)
        if (_turn == 3) {
            // Any value other than 3 becomes 3, including the 0 left by the four-player reset.
            _turn = 1;
        } else {
            _turn = 3;
        }
        Common.Log(BA.NumberToString(_turn));
        Common.Log("Check Turn = " + BA.NumberToString(_check_turn));
        // After a pull, the puller alternates between 3 and 1. _xpull is set right after _pullcard
        // below, so the swap happens on the following call. Any _pull other than 3 becomes 3.
        if (_xpull) {
            if (_pull == 3) {
                _pull = 1;
                _xpull = false;
            } else {
                _pull = 3;
                _xpull = false;
            }
        }
        if (!_endofgame) {
            // The computer player is always index 1.
            if (_turn != 3) {
                _turn = 1;
            }
            // Both players have passed on the board card, so a new card is pulled.
            if (_check_turn >= 2) {
                for (int i = 0; i <= 3; i++) {
                    mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                }
                mostCurrent._turn_box[_pull].SetBackgroundImage(mostCurrent._purple_bmp.getObject());
                _pullcard();
                _xpull = true;
                if (!_endofgame) {
                    _timer_cnt = 0;
                    _timer1.setEnabled(true);
                    // _check_turn is reset only while the game is running.
                    _check_turn = 0;
                }
                return "";
            }
            if (_turn == 3) {
                for (int i = 0; i <= 3; i++) {
                    mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                }
                mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
                // Readable name of the card on the board
                String cardName = BA.ObjectToString(BA.ObjectToString(mostCurrent._mid.getTag()).charAt(0));
                if (cardName.equals("K")) {
                    cardName = "King";
                } else if (cardName.equals("Q")) {
                    cardName = "Queen";
                } else if (cardName.equals("J")) {
                    cardName = "Jack";
                } else if (cardName.equals("T")) {
                    cardName = "10";
                } else if (cardName.equals("A")) {
                    cardName = "Ace";
                }
                if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))
                        >= 3) {
                    CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                    CharSequence title = BA.ObjectToCharSequence("Alert!");
                    Integer result = Common.Msgbox2(message, title, "Yes", "", "No",
                            Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(), mostCurrent.activityBA);
                    // POSITIVE means yes and NEGATIVE means no. Any other response is treated as
                    // yes.
                    switch (BA.switchObjectToInt(result, DialogResponse.POSITIVE, DialogResponse.NEGATIVE)) {
                        case 0:
                            {
                                _default_click("YES");
                                return "";
                            }
                        case 1:
                            {
                                _default_click("NO");
                                return "";
                            }
                        default:
                            {
                                _default_click("YES");
                                return "";
                            }
                    }
                }
                if (!_prompt) {
                    if (BA.ObjectToBoolean(_player3_need_check(BA.ObjectToString(mostCurrent._mid.getTag()), 3))) {
                        CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                        CharSequence title = BA.ObjectToCharSequence("Alert!");
                        Integer result = Common.Msgbox2(message, title, "Yes", "", "No",
                                Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(),
                                mostCurrent.activityBA);
                        switch (BA.switchObjectToInt(result, DialogResponse.NEGATIVE)) {
                            case 0:
                                {
                                    _default_click("NO");
                                    return "";
                                }
                            default:
                                {
                                    _default_click("YES");
                                    return "";
                                }
                        }
                    }
                    // The automatic pass is counted here, but _turn is not changed; the next call
                    // flips it.
                    if (!_endofgame) {
                        _check_turn++;
                        _timer_cnt = 0;
                        _timer1.setEnabled(true);
                        _xpull = false;
                    }
                    return "";
                }
                CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                CharSequence title = BA.ObjectToCharSequence("Alert!");
                Integer result = Common.Msgbox2(message, title, "Yes", "", "No",
                        Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(), mostCurrent.activityBA);
                switch (BA.switchObjectToInt(result, DialogResponse.NEGATIVE)) {
                    case 0:
                        {
                            _default_click("NO");
                            return "";
                        }
                    default:
                        {
                            _default_click("YES");
                            return "";
                        }
                }
            }
            for (int i = 0; i <= 5; i++) {
                mostCurrent._player[3][i].setEnabled(false);
            }
            // The computer player completes its hand with the board card: the user loses
            if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), 1)) >= 3) {
                _endofgame = true;
                // _turn is 1 here, which matches the literal 1 passed to _see_if_mates_end above.
                // The board card is appended at key size.
                int size = _p[_turn].getSize();
                _p[_turn].Put(size, mostCurrent._mid.getTag());
                _movecardtohand(_turn);
                mostCurrent._mid.setTag("");
                _sort_hand(_turn);
                mostCurrent._player[_turn][5].setVisible(true);
                for (int i = 0; i <= 5; i++) {
                    PanelWrapper card = mostCurrent._player[_turn][i];
                    card.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
                            BA.ObjectToString(mostCurrent._player[_turn][i].getTag())).getObject());
                }
                for (int i = 0; i <= 3; i++) {
                    mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                }
                mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
                String summary = "";
                _map2 = File.ReadMap(File.getDirInternal(), "Stats5.txt");
                if (_xbet) {
                    _cash = (int) BA.ObjectToNumber(_map2.Get("xCash"));
                    String prefix = "Beginning Cash = $" + BA.NumberToString(_cash) + "\nYou Bet $"
                            + BA.NumberToString(_bet) + "\n Total Cash = $";
                    _cash -= _bet;
                    summary = prefix + BA.NumberToString(_cash);
                    _map2.Put("xCash", _cash);
                }
                if (_xsound) {
                    mostCurrent._sp4.Play(_loadid4, 1.0F, 1.0F, 1, 0, 0.0F);
                }
                CharSequence message = BA.ObjectToCharSequence(summary);
                CharSequence title = BA.ObjectToCharSequence("YOU LOSE!");
                Common.Msgbox2(message, title, "OK", "", "",
                        Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(), mostCurrent.activityBA);
                int games = (int) BA.ObjectToNumber(_map2.Get("Games")) + 1;
                _map2.Put("Games", games);
                File.WriteMap(File.getDirInternal(), "Stats5.txt", _map2);
                _endofgame = true;
                _end_click();
                return "";
            }
            for (int i = 0; i <= 3; i++) {
                mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
            }
            mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
            if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn)) >= 3) {
                _movecardtohand(_turn);
                _sort_hand(_turn);
                _endofgame = true;
                _current_view = "Intro";
                mostCurrent._player[_turn][5].setVisible(true);
                mostCurrent._intro.BringToFront();
                _timer1.setEnabled(false);
                return "";
            }
            // When _see_if_need_card returns true, the user pulls next and the pass count restarts
            // at 1.
            if (BA.ObjectToBoolean(_see_if_need_card(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))) {
                if (!_endofgame) {
                    _pull = 3;
                    _check_turn = 1;
                    _timer_cnt = 0;
                    _timer1.setEnabled(true);
                    _xpull = false;
                }
                return "";
            }
            // Otherwise the computer player's pass is counted and play continues.
            if (!_endofgame) {
                _check_turn++;
                _xpull = false;
                _timer_cnt = 0;
                _timer1.setEnabled(true);
            }
            return "";
        }
        // Once the game has ended, the timer is stopped so no further steps run.
        _timer1.setEnabled(false);
        return "";
    }
}
