package gardalin.pat;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Activity for the card game. Game state lives in static fields, and views live on the instance
 * that mostCurrent points to, so the static handlers below reach every view through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
    public static BA processBA;
	
	/**
	 * Holds the stats map that a new game reads from Stats5.txt in the internal directory; the
	 * cash balance comes from its "xCash" key.
	 */
	public static Map _map2 = null;
public static Map[] _p = null;
public static List[] _p_mates = null;
public static int _turn = 0;
public static int _check_turn = 0;
public static int _pull = 0;
public static boolean _endofgame = false;
public static String _current_view = "";
public static int _speed = 0;
public static boolean _xsound = false;
public static List _board = null;
public static int _all_games = 0;
public static boolean _xpull = false;
public static List _all_cards = null;
public static String _text = "";
public static boolean _total_end_of_game = false;
public static int _last_winner = 0;
/**
 * Two entries, sized in _globals.
 */
public static int[] _score = null;
public static int _xbid_num = 0;
public static int _xbooks_num = 0;
public static int _dealer = 0;
public static int _cardtop = 0;
public static int _cardleft = 0;
public static int[] _cards = null;
public static int _cardsleft = 0;
public static int _cardwidth = 0;
public static int _cardheight = 0;
public static int _offset = 0;
public static int _leftmargin = 0;
public static boolean _gameend = false;
public static int _loadid = 0;
public static int _loadid3 = 0;
public static int _loadid4 = 0;
public static int _loadid2 = 0;
public static int _game_height = 0;
public static int _cardsize = 0;
public static String _panel_selected = "";
public static int _xwidth = 0;
public static int _xheight = 0;
public static int _xad = 0;
public static int _cash = 0;
public static int _bet = 0;
public static boolean _xbet = false;
public PanelWrapper[] _xboard = null;
public LabelWrapper[] _xlabel_score = null;
public LabelWrapper[] _xbid = null;
public LabelWrapper[] _xbooks = null;
public PanelWrapper _score_box = null;
public PanelWrapper _score_box2 = null;
public PanelWrapper[] _label_box = null;
public PanelWrapper _dealer1 = null;
public LabelWrapper[] _p_label = null;
public PanelWrapper[] _cardviews = null;
public List _card_hand = null;
public List _holding = null;
public ButtonWrapper _b_deal = null;
public LabelWrapper _darklabelleft = null;
public LabelWrapper _darklabelright = null;
/**
 * Four rows of six card slots each. The card animations treat slot 5 as a row's last slot, and a
 * new game places row 3 along the bottom of the table.
 */
public PanelWrapper[][] _player = null;
public PanelWrapper[] _turn_box = null;
public Phone _phone1 = null;
public PanelWrapper _intro = null;
public ButtonWrapper _new_game1 = null;
public ButtonWrapper _how = null;
public ButtonWrapper _exit11 = null;
public ButtonWrapper _stats1 = null;
public PanelWrapper _pl1 = null;
public PanelWrapper _pl2 = null;
public PanelWrapper _how_to = null;
public PanelWrapper _helppanel = null;
public SoundPoolWrapper _sp = null;
public SoundPoolWrapper _sp2 = null;
public SoundPoolWrapper _sp3 = null;
public SoundPoolWrapper _sp4 = null;
public PanelWrapper _game_back = null;
public PanelWrapper _mid = null;
public WebViewWrapper _w = null;
public PanelWrapper _win = null;
public PanelWrapper _lose = null;
public PanelWrapper _opts = null;
public CompoundButtonWrapper.RadioButtonWrapper[] _radio = null;
public List _cards_played_order = null;
public AdViewWrapper.InterstitialAdWrapper _mwadinterstitial = null;
public CanvasWrapper.BitmapWrapper _purple_bmp = null;
public CanvasWrapper.BitmapWrapper _orange_bmp = null;
public CanvasWrapper.BitmapWrapper _blue_bmp = null;
public CanvasWrapper.BitmapWrapper _back_bmp = null;
public CanvasWrapper.BitmapWrapper _green_bmp = null;
public CanvasWrapper.BitmapWrapper _gameback_bmp = null;
public CanvasWrapper.BitmapWrapper _cardback_bmp = null;
public PanelWrapper _more_games = null;
public ButtonWrapper _more_games_btn = null;
public ButtonWrapper _more_games_close = null;
public PanelWrapper _bet_box = null;
public PanelWrapper _bet_box2 = null;
public LabelWrapper _cash_lbl = null;
public LabelWrapper _cash_lbl2 = null;
public LabelWrapper _bet_lbl = null;
public LabelWrapper _bet_lbl2 = null;
public ButtonWrapper _up_btn = null;
public ButtonWrapper _down_btn = null;
public ButtonWrapper _bet_close = null;
public AdViewWrapper _adview1 = null;

/**
 * Rebuilds every view wrapper and resets state on the current instance. The array sizes set here
 * (4 rows of 6 slots, 13 card views, 52 cards, 12 radio buttons) are the bounds that the loops
 * elsewhere index up to.
 */
public static String _globals() throws Exception{
main mostCurrent = main.mostCurrent;
_text = "";
_total_end_of_game = false;
mostCurrent._xboard = new PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._xboard.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._xboard[i0] = new PanelWrapper();
}
}
;
_last_winner = 0;
mostCurrent._xlabel_score = new LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._xlabel_score.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._xlabel_score[i0] = new LabelWrapper();
}
}
;
mostCurrent._xbid = new LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._xbid.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._xbid[i0] = new LabelWrapper();
}
}
;
mostCurrent._xbooks = new LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._xbooks.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._xbooks[i0] = new LabelWrapper();
}
}
;
_score = new int[(int) (2)];
;
_xbid_num = 0;
_xbooks_num = 0;
mostCurrent._score_box = new PanelWrapper();
mostCurrent._score_box2 = new PanelWrapper();
mostCurrent._label_box = new PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._label_box.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._label_box[i0] = new PanelWrapper();
}
}
;
_dealer = 0;
mostCurrent._dealer1 = new PanelWrapper();
_cardtop = 0;
_cardleft = 0;
mostCurrent._p_label = new LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._p_label.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._p_label[i0] = new LabelWrapper();
}
}
;
mostCurrent._cardviews = new PanelWrapper[(int) (13)];
{
int d0 = mostCurrent._cardviews.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cardviews[i0] = new PanelWrapper();
}
}
;
mostCurrent._card_hand = new List();
_cards = new int[(int) (52)];
;
mostCurrent._holding = new List();
mostCurrent._b_deal = new ButtonWrapper();
mostCurrent._darklabelleft = new LabelWrapper();
mostCurrent._darklabelright = new LabelWrapper();
_cardsleft = 0;
_cardwidth = 0;
_cardheight = 0;
_offset = 0;
_leftmargin = 0;
// The zero just above is overwritten, so the margin starts at 10.
_leftmargin = (int) (10);
mostCurrent._player = new PanelWrapper[(int) (4)][];
{
int d0 = mostCurrent._player.length;
int d1 = (int) (6);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._player[i0] = new PanelWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._player[i0][i1] = new PanelWrapper();
}
}
}
;
mostCurrent._turn_box = new PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._turn_box.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._turn_box[i0] = new PanelWrapper();
}
}
;
mostCurrent._phone1 = new Phone();
mostCurrent._intro = new PanelWrapper();
mostCurrent._new_game1 = new ButtonWrapper();
mostCurrent._how = new ButtonWrapper();
mostCurrent._exit11 = new ButtonWrapper();
mostCurrent._stats1 = new ButtonWrapper();
mostCurrent._pl1 = new PanelWrapper();
mostCurrent._pl2 = new PanelWrapper();
mostCurrent._how_to = new PanelWrapper();
mostCurrent._helppanel = new PanelWrapper();
_gameend = false;
_loadid = 0;
_loadid3 = 0;
_loadid4 = 0;
mostCurrent._sp = new SoundPoolWrapper();
_loadid2 = 0;
mostCurrent._sp2 = new SoundPoolWrapper();
mostCurrent._sp3 = new SoundPoolWrapper();
mostCurrent._sp4 = new SoundPoolWrapper();
mostCurrent._game_back = new PanelWrapper();
_game_height = 0;
// Likewise overwritten, so this starts at 30.
_game_height = (int) (30);
_cardsize = 0;
_panel_selected = "";
mostCurrent._mid = new PanelWrapper();
_xwidth = 0;
_xheight = 0;
mostCurrent._w = new WebViewWrapper();
mostCurrent._win = new PanelWrapper();
mostCurrent._lose = new PanelWrapper();
mostCurrent._opts = new PanelWrapper();
mostCurrent._radio = new CompoundButtonWrapper.RadioButtonWrapper[(int) (12)];
{
int d0 = mostCurrent._radio.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._radio[i0] = new CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
mostCurrent._cards_played_order = new List();
mostCurrent._mwadinterstitial = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._purple_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._orange_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._blue_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._back_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._green_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._gameback_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._cardback_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._more_games = new PanelWrapper();
mostCurrent._more_games_btn = new ButtonWrapper();
mostCurrent._more_games_close = new ButtonWrapper();
_xad = 0;
mostCurrent._bet_box = new PanelWrapper();
mostCurrent._bet_box2 = new PanelWrapper();
mostCurrent._cash_lbl = new LabelWrapper();
mostCurrent._cash_lbl2 = new LabelWrapper();
mostCurrent._bet_lbl = new LabelWrapper();
mostCurrent._bet_lbl2 = new LabelWrapper();
mostCurrent._up_btn = new ButtonWrapper();
mostCurrent._down_btn = new ButtonWrapper();
_cash = 0;
_bet = 0;
mostCurrent._bet_close = new ButtonWrapper();
_xbet = false;
mostCurrent._adview1 = new AdViewWrapper();
return "";
}
public static String  _intro_click() throws Exception{
return "";
}
public static String  _menu2_click() throws Exception{
// Enables the new-game and exit buttons again, whichever view is current.
mostCurrent._new_game1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._exit11.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if ((_current_view).equals("Intro")) {
 };
return "";
}
public static String  _more_close_click() throws Exception{
int _step = 0;
mostCurrent._more_games.BringToFront();
 // slide the panel off the right edge in 15 steps
_step = (int) ((double) (mostCurrent._activity.getWidth()-mostCurrent._more_games.getLeft())/15);
for (int _i = 1;_i <= 15;_i++) {
mostCurrent._more_games.setLeft((int) (mostCurrent._more_games.getLeft()+_step));
// DoEvents lets the screen redraw between steps so the slide is visible.
anywheresoftware.b4a.keywords.Common.DoEvents();
}
mostCurrent._more_games.setLeft(mostCurrent._activity.getWidth());
return "";
}
public static String  _more_games_open_click() throws Exception{
int _step = 0;
mostCurrent._more_games.BringToFront();
 // slide the panel in to the left edge in 15 steps
_step = (int) ((double) (0-mostCurrent._more_games.getLeft())/15);
for (int _i = 1;_i <= 15;_i++) {
mostCurrent._more_games.setLeft((int) (mostCurrent._more_games.getLeft()+_step));
anywheresoftware.b4a.keywords.Common.DoEvents();
}
mostCurrent._more_games.setLeft((int) (0));
return "";
}
/**
 * Animates a copy of the middle card to the player's last slot. The copy takes its image from the
 * asset file named in the middle panel's tag, so that tag must already be set.
 */
public static String  _movecardtohand(int _playerindex) throws Exception{
int _i = 1;
_cardtop = 0;
PanelWrapper _card = new PanelWrapper();
if (_xsound) {
// Plays only when sound is on. A loop count of 0 plays the sound once.
mostCurrent._sp.Play(_loadid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0.0));};
// The middle card is hidden first so only the moving copy shows.
mostCurrent._mid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_card.Initialize(mostCurrent.activityBA,"");
mostCurrent._game_back.AddView((android.view.View)(_card.getObject()),mostCurrent._mid.getLeft(),mostCurrent._mid.getTop(),_xwidth,_xheight);
_card.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._mid.getTag())).getObject()));
_card.Invalidate();
// _speed is the number of animation frames; a larger value gives a slower move.
int _steps = _speed;
int _top = mostCurrent._player[_playerindex][5].getTop();
int _left = mostCurrent._player[_playerindex][5].getLeft();
 // per-step move toward the last card slot of the player
int _dy = (int) ((double) (_top-_card.getTop())/_steps);
int _dx = (int) ((double) (_left-_card.getLeft())/_steps);
for (;_i <= _steps;_i++) {
_card.setLeft((int) (_card.getLeft()+_dx));
_card.setTop((int) (_card.getTop()+_dy));
anywheresoftware.b4a.keywords.Common.DoEvents();
}
_card.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Animates a copy of a card from a player's slot to the middle, then makes the middle panel show
 * that card.
 */
public static String  _movecardtomiddle(int _playerindex,int _cardindex) throws Exception{
if (_xsound) {
mostCurrent._sp.Play(_loadid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0.0));};
_cardtop = 0;
PanelWrapper _card = new PanelWrapper();
_card.Initialize(mostCurrent.activityBA,"");
mostCurrent._game_back.AddView((android.view.View)(_card.getObject()),mostCurrent._player[_playerindex][_cardindex].getLeft(),mostCurrent._player[_playerindex][_cardindex].getTop(),_xwidth,_xheight);
_card.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._player[_playerindex][_cardindex].getTag())).getObject()));
_card.Invalidate();
// The source slot is hidden while its copy moves and is shown again after the loop.
mostCurrent._player[_playerindex][_cardindex].setVisible(anywheresoftware.b4a.keywords.Common.False);
_card.setVisible(anywheresoftware.b4a.keywords.Common.True);
int _steps = _speed;
int _top = mostCurrent._mid.getTop();
int _left = mostCurrent._mid.getLeft();
 // per-step move toward the middle of the table
int _dy = (int) ((double) (_top-_card.getTop())/_steps);
int _dx = (int) ((double) (_left-_card.getLeft())/_steps);
for (int _i = 1;_i <= _steps;_i++) {
_card.setLeft((int) (_card.getLeft()+_dx));
_card.setTop((int) (_card.getTop()+_dy));
anywheresoftware.b4a.keywords.Common.DoEvents();
}
_card.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._player[_playerindex][_cardindex].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mid.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The tag is copied as well as the image, because _movecardtohand later loads the card picture
// from the middle panel's tag.
mostCurrent._mid.setTag(mostCurrent._player[_playerindex][_cardindex].getTag());
PanelWrapper _middle = mostCurrent._mid;
_middle.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._player[_playerindex][_cardindex].getTag())).getObject()));
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
// The failure is only logged; nothing retries the load here.
anywheresoftware.b4a.keywords.Common.Log("failed to load ad: "+_errorcode);
return "";
}
/**
 * Starts a round. Resets run before the stats file is read, and the cash and bet labels are
 * updated before the deal. Hands are sorted only after _deal_cards has filled them.
 */
public static String  _newgame1_click() throws Exception{
mostCurrent._bet_box2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_xbet) {
mostCurrent._bet_box.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._new_game1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// _all_cards, _board, _p and _p_mates are cleared, not created, so they must already be set up
// before the first new game.
_all_cards.Clear();
_xpull = anywheresoftware.b4a.keywords.Common.False;
_all_games = (int) (_all_games+1);
mostCurrent._game_back.BringToFront();
_current_view = "Game";
_endofgame = anywheresoftware.b4a.keywords.Common.False;
_turn = 0;
_check_turn = 0;
_pull = 0;
_board.Clear();
for (int _i = 0;_i <= 3;_i++) {
_p[_i].Clear();
_p_mates[_i].Clear();
}
for (int _i = 0;_i <= 3;_i++) {
mostCurrent._turn_box[_i].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._blue_bmp.getObject()));
mostCurrent._turn_box[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
}
for (int _i = 0;_i <= 3;_i++) {
for (int _j = 0;_j <= 5;_j++) {
mostCurrent._player[_i][_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
}
}
// Row 3 is initialised only once, with event name "Card_2", so taps on it raise that event. Later
// games only move it down to the bottom of the table.
for (int _i = 0;_i <= 5;_i++) {
if (!mostCurrent._player[3][_i].IsInitialized()) {
mostCurrent._player[3][_i].Initialize(mostCurrent.activityBA,"Card_2");
 };
mostCurrent._player[3][_i].setTop((int) (mostCurrent._game_back.getHeight()-_xheight));
}
// Reads the stored balance on every new game, so cash shown here always comes from the file, not
// from memory.
_map2 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt");
_cash = (int)(BA.ObjectToNumber(_map2.Get((Object)("xCash"))));
mostCurrent._cash_lbl.setText(BA.ObjectToCharSequence("Cash = $"+BA.NumberToString(_cash)));
_setlabeltextsize(mostCurrent._cash_lbl,mostCurrent._cash_lbl.getText());
// _bet is not reset here, so the previous bet carries into the new game.
mostCurrent._bet_lbl.setText(BA.ObjectToCharSequence("Bet = $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl,mostCurrent._bet_lbl.getText());
_startgame();
_deal_cards();
for (int _i = 0;_i <= 3;_i++) {
_sort_hand(_i);
}
// The interstitial is loaded at the start of each game; this method does not show it.
mostCurrent._mwadinterstitial.LoadAd();
_first_play();
return "";
}
public static String  _open_web_click() throws Exception{
 // the clicked panel's tag holds the address to open
PanelWrapper _pnl = new PanelWrapper();
// Sender is the view that raised the click; the cast assumes that view is a panel.
_pnl.setObject((ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
IntentWrapper _intent = new IntentWrapper();
// ACTION_VIEW lets the system pick an app that can open the tag's address.
_intent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_pnl.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
}
