package gardalin.pat;

import android.app.Activity;
import android.widget.RadioButton;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static Timer _timer1 = null;
    public static Map _map2 = null;
    public static Map[] _p = null;
    public static List[] _p_mates = null;
    public static int _turn = 0;
    public static int _check_turn = 0;
    public static int _pull = 0;
    public static boolean _endofgame = false;
    public static int _speed = 0;
    public static boolean _deuces = false;
    public static boolean _xsound = false;
    public static String _ani = "";
    public static int _xtime = 0;
    public static List _board = null;
    public static boolean _prompt = false;
    public static int _players = 0;
    public static int _cardtop = 0;
    public static int _loadid = 0;
    public static int _xwidth = 0;
    public static int _xheight = 0;
    public static boolean _xbet = false;

    /**
     * Draws the last card of _card_hand, slides it from the dealer to the middle slot and records
     * it on _board. With an empty deck it shows the game-over box, sets _endofgame and ends the
     * game.
     */
    public static String _pullcard() throws Exception {
        _cardtop = 0;
        PanelWrapper movingCard = new PanelWrapper();
        if (_xsound) {
            mostCurrent._sp.Play(_loadid, 1.0F, 1.0F, 1, 0, 0.0F);
        }
        movingCard.Initialize(mostCurrent.activityBA, "");
        // The moving panel is added at the dealer's position at card size. Every call adds a new
        // panel, which is hidden, not removed, after the slide.
        mostCurrent._game_back.AddView(movingCard.getObject(), mostCurrent._dealer1.getLeft(),
                mostCurrent._dealer1.getTop(), _xwidth, _xheight);
        movingCard.SetBackgroundImage(mostCurrent._cardback_bmp.getObject());
        movingCard.Invalidate();
        movingCard.setVisible(true);
        if (mostCurrent._card_hand.getSize() != 0) {
            // The end of _card_hand is the top of the deck.
            String cardName = BA.ObjectToString(mostCurrent._card_hand.Get(mostCurrent._card_hand.getSize() - 1));
            mostCurrent._card_hand.RemoveAt(mostCurrent._card_hand.getSize() - 1);
            // _speed is the number of animation steps. The animation radio buttons set it to 12
            // (fast) or 17 (slow).
            int steps = _speed;
            int targetTop = mostCurrent._mid.getTop();
            int targetLeft = mostCurrent._mid.getLeft();
            // Integer step sizes drop the remainder, so the slide can stop short by up to steps-1
            // pixels. For example, 100 px over 12 steps moves 8 px each step, or 96 px in total.
            // The gap is hidden because _mid is shown at its own position afterwards.
            int stepTop = (int) ((double) (targetTop - movingCard.getTop()) / steps);
            int stepLeft = (int) ((double) (targetLeft - movingCard.getLeft()) / steps);
            // slide the card from the dealer to the middle of the table
            for (int step = 1; step <= steps; step++) {
                movingCard.setLeft(movingCard.getLeft() + stepLeft);
                movingCard.setTop(movingCard.getTop() + stepTop);
                // Lets the UI redraw between steps, so the slide is visible.
                Common.DoEvents();
            }
            movingCard.setVisible(false);
            mostCurrent._mid.setVisible(true);
            // The tag holds the card name. The same name is the asset file loaded as its image.
            mostCurrent._mid.setTag(cardName);
            _board.Add(mostCurrent._mid.getTag());
            mostCurrent._mid.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), cardName).getObject());
            return "";
        }
        CharSequence message = BA.ObjectToCharSequence("NO ONE WINS \nALL CARDS HAVE BEEN PULLED FROM THE DECK");
        CharSequence title = BA.ObjectToCharSequence("GAME OVER");
        Common.Msgbox2(message, title, "OK", "", "",
                Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(), mostCurrent.activityBA);
        _endofgame = true;
        _end_click();
        return "";
    }

    /**
     * Handles every settings radio button by its exact text, so the labels here must match the
     * layout's labels character for character. Each choice updates both the in-memory flag and
     * _map2.
     */
    public static String _radio1_checkedchange(boolean checked) throws Exception {
        CompoundButtonWrapper.RadioButtonWrapper radio = new CompoundButtonWrapper.RadioButtonWrapper();
        radio.setObject((RadioButton) Common.Sender(mostCurrent.activityBA));
        String text = radio.getText();
        if (text.equals("Deuces Wild ON")) {
            _map2.Put("Deuces", true);
            _deuces = true;
        } else if (text.equals("Deuces Wild OFF")) {
            _map2.Put("Deuces", false);
            _deuces = false;
        } else if (text.equals("Fast Animation")) {
            _map2.Put("Animation", "Fast");
            _ani = "False";
            // Fast means 12 slide steps and a 125 ms timer. Slow means 17 steps and 250 ms.
            _speed = 12;
            _xtime = 125;
            _timer1.setInterval(_xtime);
        } else if (text.equals("Slow Animation")) {
            _map2.Put("Animation", "Slow");
            _ani = "Slow";
            _speed = 17;
            _xtime = 250;
            _timer1.setInterval(_xtime);
        } else if (text.equals("Sound On")) {
            _map2.Put("Sound", true);
            _xsound = true;
        } else if (text.equals("Sound Off")) {
            _map2.Put("Sound", false);
            _xsound = false;
        } else if (text.equals("Prompt on Every Turn - ON")) {
            _map2.Put("Prompt", true);
            _prompt = true;
        } else if (text.equals("Prompt on Every Turn - OFF")) {
            _map2.Put("Prompt", false);
            _prompt = false;
        } else if (text.equals("Players - 4")) {
            _map2.Put("Players", 4);
            _players = 4;
        } else if (text.equals("Players - 2")) {
            _map2.Put("Players", 2);
            _players = 2;
        } else if (text.equals("Betting (ON)")) {
            _map2.Put("Betting", true);
            _xbet = true;
        } else if (text.equals("Betting (OFF)")) {
            _map2.Put("Betting", false);
            _xbet = false;
        }
        // The settings are saved after every change, even when the text matched no branch.
        File.WriteMap(File.getDirInternal(), "Stats5.txt", _map2);
        return "";
    }

    /**
     * Counts what the hand would hold with the given card added: pairs of equal first character,
     * plus deuces when deuces are wild. The count is returned as a string. There are at most three
     * pairing passes, so pairs never exceed 3. For example, A,A,K,K plus Q gives "2". With deuces
     * wild, 2,A,A plus 2 gives 2 wilds + 1 pair = "3".
     */
    public static String _see_if_mates_end(String card, int playerIndex) throws Exception {
        List remaining = new List();
        List matched = new List();
        int found = 0;
        matched.Initialize();
        remaining.Initialize();
        int pairs;
        int wilds;
        if (!_deuces) {
            // The first character of a card name is its rank, which is all the pairing compares.
            int lastCard = _p[playerIndex].getSize() - 1;
            for (int k = 0; k <= lastCard; k++) {
                remaining.Add(_p[playerIndex].Get(k));
            }
            remaining.Add(card);
            pairs = 0;
            // up to three passes, each removing at most one pair of same-rank cards
            for (int pass = 0; pass <= 2; pass++) {
                int last = remaining.getSize() - 1;
                for (int a = 0; a <= last; a++) {
                    String first = BA.ObjectToString(remaining.Get(a));
                    int lastInner = remaining.getSize() - 1;
                    for (int b = 0; b <= lastInner; b++) {
                        if (a == b) {
                            continue;
                        }
                        String second = BA.ObjectToString(remaining.Get(b));
                        if (first.charAt(0) != second.charAt(0)) {
                            continue;
                        }
                        matched.Add(first);
                        matched.Add(second);
                        // The higher index is removed first so the lower index still points at the
                        // other card of the pair.
                        if (a > b) {
                            remaining.RemoveAt(a);
                            remaining.RemoveAt(b);
                        } else {
                            remaining.RemoveAt(b);
                            remaining.RemoveAt(a);
                        }
                        found = 1;
                        pairs++;
                        break;
                    }
                    if (found == 1) {
                        found = 0;
                        // After a pair is removed the indices have shifted, so the pass ends and
                        // the next pass rescans from the start.
                        break;
                    }
                }
            }
            wilds = 0;
        } else {
            int lastCard = _p[playerIndex].getSize() - 1;
            wilds = 0;
            // deuces are wild: count them apart from the cards to pair
            for (int k = 0; k <= lastCard; k++) {
                // With deuces wild, rank-2 cards are kept out of pairing and only counted.
                if (BA.ObjectToString(_p[playerIndex].Get(Integer.valueOf(k))).charAt(0) == BA.ObjectToChar("2")) {
                    wilds++;
                } else {
                    remaining.Add(_p[playerIndex].Get(k));
                }
            }
            if (card.charAt(0) == BA.ObjectToChar("2")) {
                wilds++;
            } else {
                remaining.Add(card);
            }
            int pairFound = 0;
            pairs = 0;
            for (int pass = 0; pass <= 2; pass++) {
                int last = remaining.getSize() - 1;
                for (int a = 0; a <= last; a++) {
                    String first = BA.ObjectToString(remaining.Get(a));
                    int lastInner = remaining.getSize() - 1;
                    for (int b = 0; b <= lastInner; b++) {
                        if (a == b) {
                            continue;
                        }
                        String second = BA.ObjectToString(remaining.Get(b));
                        if (first.charAt(0) != second.charAt(0)) {
                            continue;
                        }
                        matched.Add(first);
                        matched.Add(second);
                        if (a > b) {
                            remaining.RemoveAt(a);
                            remaining.RemoveAt(b);
                        } else {
                            remaining.RemoveAt(b);
                            remaining.RemoveAt(a);
                        }
                        pairFound = 1;
                        pairs++;
                        break;
                    }
                    if (pairFound == 1) {
                        pairFound = 0;
                        break;
                    }
                }
            }
        }
        return BA.NumberToString(wilds + pairs);
    }

    /**
     * Decides whether the player takes the given card. It first pairs off the hand. A card
     * matching the rank of an unpaired card is taken, and with deuces wild a deuce is always
     * taken. With 2 players it returns "true" or "false". With 4 players it returns "" and
     * advances _turn instead.
     */
    public static String _see_if_need_card(String card, int playerIndex) throws Exception {
        List remaining = new List();
        List matched = new List();
        int wildPairFound = 0;
        int pairs = 0;
        int taken = 0;
        matched.Initialize();
        remaining.Initialize();
        if (!_deuces) {
            int lastCard = _p[playerIndex].getSize() - 1;
            for (int k = 0; k <= lastCard; k++) {
                remaining.Add(_p[playerIndex].Get(k));
            }
            int pairFound = 0;
            // up to three passes, each removing at most one pair of same-rank cards
            for (int pass = 0; pass <= 2; pass++) {
                int last = remaining.getSize() - 1;
                for (int a = 0; a <= last; a++) {
                    String first = BA.ObjectToString(remaining.Get(a));
                    int lastInner = remaining.getSize() - 1;
                    for (int b = 0; b <= lastInner; b++) {
                        if (a == b) {
                            continue;
                        }
                        String second = BA.ObjectToString(remaining.Get(b));
                        if (first.charAt(0) != second.charAt(0)) {
                            continue;
                        }
                        matched.Add(first);
                        matched.Add(second);
                        if (a > b) {
                            remaining.RemoveAt(a);
                            remaining.RemoveAt(b);
                        } else {
                            remaining.RemoveAt(b);
                            remaining.RemoveAt(a);
                        }
                        pairFound = 1;
                        pairs++;
                        break;
                    }
                    if (pairFound == 1) {
                        pairFound = 0;
                        break;
                    }
                }
            }
            // take the card if it matches one of the unpaired cards
            int last = remaining.getSize() - 1;
            for (int k = 0; k <= last; k++) {
                // The first characters are compared as strings. This is the same rank test as the
                // char comparison used in the pairing passes.
                if (!BA.ObjectToString(BA.ObjectToString(remaining.Get(k)).charAt(0)).equals(BA.ObjectToString(card.charAt(0)))) {
                    continue;
                }
                _p_mates[playerIndex].Add(remaining.Get(k));
                _board.Add(remaining.Get(k));
                _p_mates[playerIndex].Add(card);
                remaining.RemoveAt(k);
                // _p[playerIndex] is a Map keyed by position, so putting at key size appends, as
                // long as the keys run 0..size-1.
                int size = _p[playerIndex].getSize();
                _p[playerIndex].Put(size, card);
                _movecardtohand(playerIndex);
                _sort_hand(playerIndex);
                taken = 1;
                // Slot 5 is the panel shown when a card has been taken.
                mostCurrent._player[playerIndex][5].setVisible(true);
                break;
            }
            if (taken == 1) {
                _dish_card(playerIndex, remaining);
                // On a take with 4 players, _check_turn resets to 1 and _pull follows _turn. On a
                // miss, _check_turn counts one more refusal.
                _check_turn = 1;
                // With 2 players the result is returned before any turn bookkeeping.
                if (_players != 4) {
                    return BA.ObjectToString(true);
                }
                _turn++;
                _pull = _turn;
            } else {
                if (_players != 4) {
                    return BA.ObjectToString(false);
                }
                _turn++;
                _check_turn++;
            }
        } else {
            int lastCard = _p[playerIndex].getSize() - 1;
            for (int k = 0; k <= lastCard; k++) {
                if (BA.ObjectToString(_p[playerIndex].Get(Integer.valueOf(k))).charAt(0) != BA.ObjectToChar("2")) {
                    remaining.Add(_p[playerIndex].Get(k));
                }
            }
            if (card.charAt(0) == BA.ObjectToChar("2")) {
                // a deuce is always taken
                int size = _p[playerIndex].getSize();
                _p[playerIndex].Put(size, card);
                _movecardtohand(playerIndex);
                _sort_hand(playerIndex);
                mostCurrent._player[playerIndex][5].setVisible(true);
                for (int pass = 0; pass <= 2; pass++) {
                    int last = remaining.getSize() - 1;
                    for (int a = 0; a <= last; a++) {
                        String first = BA.ObjectToString(remaining.Get(a));
                        int lastInner = remaining.getSize() - 1;
                        for (int b = 0; b <= lastInner; b++) {
                            if (a == b) {
                                continue;
                            }
                            String second = BA.ObjectToString(remaining.Get(b));
                            if (first.charAt(0) != second.charAt(0)) {
                                continue;
                            }
                            matched.Add(first);
                            matched.Add(second);
                            if (a > b) {
                                remaining.RemoveAt(a);
                                remaining.RemoveAt(b);
                            } else {
                                remaining.RemoveAt(b);
                                remaining.RemoveAt(a);
                            }
                            wildPairFound = 1;
                            pairs++;
                            break;
                        }
                        if (wildPairFound == 1) {
                            wildPairFound = 0;
                            break;
                        }
                    }
                }
                _dish_card(playerIndex, remaining);
                if (_players != 4) {
                    return BA.ObjectToString(true);
                }
                _check_turn = 1;
                _turn++;
                _pull = _turn;
            } else {
                int pairCount = 0;
                int pairFound = 0;
                for (int pass = 0; pass <= 2; pass++) {
                    int last = remaining.getSize() - 1;
                    for (int a = 0; a <= last; a++) {
                        String first = BA.ObjectToString(remaining.Get(a));
                        int lastInner = remaining.getSize() - 1;
                        for (int b = 0; b <= lastInner; b++) {
                            if (a == b) {
                                continue;
                            }
                            String second = BA.ObjectToString(remaining.Get(b));
                            if (first.charAt(0) != second.charAt(0)) {
                                continue;
                            }
                            matched.Add(first);
                            matched.Add(second);
                            if (a > b) {
                                remaining.RemoveAt(a);
                                remaining.RemoveAt(b);
                            } else {
                                remaining.RemoveAt(b);
                                remaining.RemoveAt(a);
                            }
                            pairFound = 1;
                            pairCount++;
                            break;
                        }
                        if (pairFound == 1) {
                            pairFound = 0;
                            break;
                        }
                    }
                }
                int last = remaining.getSize() - 1;
                int cardTaken = 0;
                for (int k = 0; k <= last; k++) {
                    if (!BA.ObjectToString(BA.ObjectToString(remaining.Get(k)).charAt(0))
                            .equals(BA.ObjectToString(card.charAt(0)))) {
                        continue;
                    }
                    _p_mates[playerIndex].Add(remaining.Get(k));
                    _p_mates[playerIndex].Add(card);
                    remaining.RemoveAt(k);
                    int size = _p[playerIndex].getSize();
                    _p[playerIndex].Put(size, card);
                    _movecardtohand(playerIndex);
                    _sort_hand(playerIndex);
                    cardTaken = 1;
                    mostCurrent._player[playerIndex][5].setVisible(true);
                    break;
                }
                if (cardTaken == 1) {
                    _dish_card(playerIndex, remaining);
                    if (_players != 4) {
                        return BA.ObjectToString(true);
                    }
                    _check_turn = 1;
                    _turn++;
                    _pull = _turn;
                } else {
                    if (_players != 4) {
                        return BA.ObjectToString(false);
                    }
                    _turn++;
                    _check_turn++;
                }
            }
        }
        return "";
    }

    /**
     * Sizes the text to the largest size whose wrapped height fits the button, then scales it to
     * 80%.
     */
    public static String _setbuttontextsize(ButtonWrapper button, String text) throws Exception {
        StringUtils utils = new StringUtils();
        button.setText(BA.ObjectToCharSequence(text));
        button.setTextSize(72.0F);
        float delta = button.getTextSize();
        int height = utils.MeasureMultilineTextHeight(button.getObject(), BA.ObjectToCharSequence(text));
        // binary search for the largest text size that fits the height
        while (delta > 0.5F || height > button.getHeight()) {
            delta = (float) (delta / 2.0);
            height = utils.MeasureMultilineTextHeight(button.getObject(), BA.ObjectToCharSequence(text));
            if (height > button.getHeight()) {
                button.setTextSize(button.getTextSize() - delta);
                continue;
            }
            button.setTextSize(button.getTextSize() + delta);
        }
        // The last size change comes after the last measurement, so the 0.8 factor leaves a margin
        // below the searched size.
        button.setTextSize((float) (button.getTextSize() * 0.8));
        return "";
    }

    /**
     * Sizes the text to the largest size whose wrapped height fits the label, then scales it to
     * 80%. This is the same search as _setbuttontextsize.
     */
    public static String _setlabeltextsize(LabelWrapper label, String text) throws Exception {
        StringUtils utils = new StringUtils();
        label.setText(BA.ObjectToCharSequence(text));
        label.setTextSize(72.0F);
        float delta = label.getTextSize();
        int height = utils.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
        // binary search for the largest text size that fits the height
        while (delta > 0.5F || height > label.getHeight()) {
            delta = (float) (delta / 2.0);
            height = utils.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
            if (height > label.getHeight()) {
                label.setTextSize(label.getTextSize() - delta);
                continue;
            }
            label.setTextSize(label.getTextSize() + delta);
        }
        label.setTextSize((float) (label.getTextSize() * 0.8));
        return "";
    }

    /**
     * Creates the six card panels for each of the four seats. Player 0's panels run down the left
     * edge and player 2's down the right edge, each overlapping by two thirds of a card height.
     * Player 1's panels run across the top and player 3's across the bottom, each overlapping by
     * half a card width. With _xheight 90, the side columns start at 90, 120, ... 240.
     */
    public static String _setup_player() throws Exception {
        for (int slot = 0; slot <= 5; slot++) {
            // An empty event name means these panels raise no events.
            mostCurrent._player[0][slot].Initialize(mostCurrent.activityBA, "");
            mostCurrent._game_back.AddView(mostCurrent._player[0][slot].getObject(), 0,
                    (int) (_xheight / 3.0 * slot + _xheight), _xwidth, _xheight);
            mostCurrent._player[0][slot].setVisible(true);
            mostCurrent._player[0][slot].Invalidate();
            mostCurrent._player[1][slot].Initialize(mostCurrent.activityBA, "");
            mostCurrent._game_back.AddView(mostCurrent._player[1][slot].getObject(), (int) (_xwidth / 2.0 * slot + _xwidth),
                    0, _xwidth, _xheight);
            mostCurrent._player[1][slot].setVisible(true);
            mostCurrent._player[1][slot].Invalidate();
            mostCurrent._player[2][slot].Initialize(mostCurrent.activityBA, "");
            mostCurrent._game_back.AddView(mostCurrent._player[2][slot].getObject(),
                    mostCurrent._game_back.getWidth() - _xwidth, (int) (_xheight / 3.0 * slot + _xheight), _xwidth,
                    _xheight);
            mostCurrent._player[2][slot].setVisible(true);
            mostCurrent._player[2][slot].Invalidate();
            // Only player 3's panels get the event prefix "Card_2", so only they can be clicked.
            mostCurrent._player[3][slot].Initialize(mostCurrent.activityBA, "Card_2");
            mostCurrent._game_back.AddView(mostCurrent._player[3][slot].getObject(), (int) (_xwidth / 2.0 * slot + _xwidth),
                    mostCurrent._game_back.getHeight() - _xheight, _xwidth, _xheight);
            mostCurrent._player[3][slot].setVisible(true);
            mostCurrent._player[3][slot].Invalidate();
        }
        return "";
    }
}
