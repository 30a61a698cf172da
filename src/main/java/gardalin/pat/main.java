/*
 * Runs a pairing card game on one Android activity against one or three computer seats, building
 * the intro, betting, more-games and options panels in code. A game starts at New Game, passes
 * through the optional bet box and reaches _newgame1_click, which shuffles and deals with
 * _startgame and _deal_cards. Timer1 then drives play: each tick runs one step of _check_player
 * (four players) or _check_player2 (two players), which offers the board card to a seat, lets a
 * computer seat take and discard through _see_if_need_card and _dish_card, or pulls a new board
 * card. The user answers in dialogs and, after taking a card, taps a raised card; _card_2_click
 * discards it and re-arms the timer. A hand wins when _see_if_mates_end counts three with the
 * board card added. _turn, _check_turn and _pull are the turn state that each step reads and
 * rewrites, and cash, counts and settings persist in one Map file.
 */
package gardalin.pat;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioButton;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

/**
 * Activity for the card game. Game state lives in static fields, which outlive any single
 * instance, and views live on the instance that mostCurrent points to, so the static handlers
 * below reach every view through mostCurrent. Players are indexed 0 to 3, and index 3 is always
 * the user. _card_2_click relies on each hand Map being keyed 0..n-1 in the same order as the
 * panels in _player[p].
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set first thing in onCreate, before _globals and Activity_Create run, because both of them
	 * and every static handler reach views only through it; it always points at the newest
	 * instance.
	 */
	public static main mostCurrent;
/**
 * The BA that raises this activity's events, and the activity's content view.
 */
public BA activityBA;
public anywheresoftware.b4a.objects.ActivityWrapper _activity;

/**
 * Makes processBA once per process and a BA for each activity, runs the globals and then
 * Activity_Create; FirstTime is true for the process's first activity.
 */
@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
boolean firstTime = processBA == null;
if (firstTime) {
processBA = new BA(getApplicationContext(), main.class);
}
activityBA = new BA(this, main.class);
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity.Initialize(activityBA, "activity");
setContentView(_activity.getObject());
// Must run before _globals and _activity_create, because _process_globals creates the Map, List
// and Timer objects that Activity_Create initializes on the first create.
initializeProcessGlobals();
try {
_globals();
_activity_create(firstTime);
} catch (Exception e) {
// Handler exceptions are rethrown unchecked, so a failure in any lifecycle handler ends the app
// with that exception as the cause.
throw new RuntimeException(e);
}
}
@Override
protected void onPause() {
super.onPause();
try {
// isFinishing() is passed as UserClosed; it is true when the activity is going away and not only
// being paused.
_activity_pause(isFinishing());
} catch (Exception e) {
throw new RuntimeException(e);
}
}
@Override
protected void onResume() {
super.onResume();
try {
_activity_resume();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * A key that Activity_KeyPress answers true for is consumed; any other goes on to Android.
 */
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
try {
if (_activity_keypress(keyCode)) {
return true;
}
} catch (Exception e) {
throw new RuntimeException(e);
}
return super.onKeyDown(keyCode, event);
}
/**
 * One menu item, whose event is Menu2.
 */
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
menu.add("Enable Buttons");
return true;
}
@Override
public boolean onOptionsItemSelected(android.view.MenuItem item) {
// Any item raises the same Menu2_Click event; onCreateOptionsMenu only ever adds one item.
activityBA.raiseEvent(item, "menu2_click");
return true;
}
/**
 * Builds the intro, the game table, the bet boxes, the more-games panel and the options window,
 * then applies the saved settings. The stats and settings live in Stats5.txt in DirInternal.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Map _saved = null;
ButtonWrapper _opts_btn = null;
int _w = 0;
int _h = 0;
int _bw = 0;
int _bh = 0;
int _s = 0;
int _i = 0;
// new games clear these, so they are made ready once
if (_firsttime) { 
_all_cards.Initialize();
_board.Initialize();
for (_i = 0;_i <= 3;_i++) {
_p[_i].Initialize();
_p_mates[_i].Initialize();
}
// Timer1 must exist before _opts_box runs below, because the animation radio's handler sets its
// interval; 125 ms is the same period that the Fast setting uses.
_timer1.Initialize(processBA,"Timer1",125);
 };
// _globals makes new sound pools for each activity, so they are loaded on every create
mostCurrent._sp.Initialize((int) (4));
// The _loadid fields hold the sample ids that later Play calls pass. card.wav plays for each card
// movement, deal.wav once per deal, and win.wav and lose.wav when a game ends.
_loadid = mostCurrent._sp.Load(File.getDirAssets(),"card.wav");
mostCurrent._sp2.Initialize((int) (4));
_loadid2 = mostCurrent._sp2.Load(File.getDirAssets(),"deal.wav");
mostCurrent._sp3.Initialize((int) (4));
_loadid3 = mostCurrent._sp3.Load(File.getDirAssets(),"win.wav");
mostCurrent._sp4.Initialize((int) (4));
_loadid4 = mostCurrent._sp4.Load(File.getDirAssets(),"lose.wav");
// A first run writes a stats file with zero games, zero wins and 100 cash. The settings keys are
// added later by the option radios, whose handler writes the whole map on each check.
if (File.Exists(File.getDirInternal(),"Stats5.txt")==Common.False) { 
_map2 = new Map();
_map2.Initialize();
_map2.Put((Object)("Games"),(Object)(0));
_map2.Put((Object)("Wins"),(Object)(0));
_map2.Put((Object)("xCash"),(Object)(100));
File.WriteMap(File.getDirInternal(),"Stats5.txt",_map2);
 };
_map2 = File.ReadMap(File.getDirInternal(),"Stats5.txt");
// Building the options window checks its default radios, and each check writes _map2 to the file,
// so the saved settings are kept aside first.
_saved = File.ReadMap(File.getDirInternal(),"Stats5.txt");
// Bitmaps are loaded once per activity and reused for the turn boxes, panels and card backs; card
// faces are loaded by file name each time one is shown.
mostCurrent._purple_bmp = Common.LoadBitmap(File.getDirAssets(),"purple.png");
mostCurrent._orange_bmp = Common.LoadBitmap(File.getDirAssets(),"orange.png");
mostCurrent._blue_bmp = Common.LoadBitmap(File.getDirAssets(),"blue.png");
mostCurrent._green_bmp = Common.LoadBitmap(File.getDirAssets(),"green.png");
mostCurrent._back_bmp = Common.LoadBitmap(File.getDirAssets(),"back.png");
mostCurrent._gameback_bmp = Common.LoadBitmap(File.getDirAssets(),"gameback.png");
mostCurrent._cardback_bmp = Common.LoadBitmap(File.getDirAssets(),"cardback.png");
_w = mostCurrent._activity.getWidth();
// the banner runs along the bottom _xad pixels
_xad = Common.DipToCurrent((int) (50));
// _h is the height left above the banner, and every panel below is sized from it.
_h = (int) (mostCurrent._activity.getHeight()-_xad);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),_h,_w,_xad);
mostCurrent._adview1.LoadAd();
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi");
mostCurrent._intro.Initialize(mostCurrent.activityBA,"Intro");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._intro.getObject()),(int) (0),(int) (0),_w,_h);
mostCurrent._intro.SetBackgroundImage(mostCurrent._back_bmp.getObject());
// four buttons, 60% of the width, stacked in the middle of the intro
_bw = (int) (_w*0.6);
_bh = Common.DipToCurrent((int) (50));
// _s is the gap between buttons, with five equal gaps around four buttons. Example: _h = 1000 and
// _bh = 100 give _s = (1000-400)/5 = 120, so the buttons start at 120, 340, 560 and 780.
_s = (int) ((_h-4*_bh)/(double)5);
mostCurrent._new_game1.Initialize(mostCurrent.activityBA,"Bet_Box2_Show");
_opts_btn = new ButtonWrapper();
_opts_btn.Initialize(mostCurrent.activityBA,"Opts");
mostCurrent._more_games_btn.Initialize(mostCurrent.activityBA,"More_Games_Open");
mostCurrent._exit11.Initialize(mostCurrent.activityBA,"Exit11");
ButtonWrapper[] _intro_btns = new ButtonWrapper[] {mostCurrent._new_game1,_opts_btn,mostCurrent._more_games_btn,mostCurrent._exit11};
String[] _intro_text = new String[] {"New Game","Options","More Games","Exit"};
for (_i = 0;_i <= 3;_i++) {
mostCurrent._intro.AddView((android.view.View)(_intro_btns[_i].getObject()),(int) ((_w-_bw)/(double)2),_s+_i*(_bh+_s),_bw,_bh);
// The text is fitted after AddView because _setbuttontextsize reads the button's height.
_setbuttontextsize(_intro_btns[_i],_intro_text[_i]);
}
// Clicks on the table raise Game_Back_Click, which does nothing.
mostCurrent._game_back.Initialize(mostCurrent.activityBA,"Game_Back");
// just off the right edge; New Game slides it in to 0
mostCurrent._activity.AddView((android.view.View)(mostCurrent._game_back.getObject()),_w,(int) (0),_w,_h);
mostCurrent._game_back.SetBackgroundImage(mostCurrent._gameback_bmp.getObject());
// The side columns take 4 2/3 card heights and the top and bottom rows 5 1/2 card widths, so a
// card is a fifth of the height, or a sixth of the width when that is narrower.
_xheight = (int) (_h/(double)5);
_xwidth = (int) (_xheight*0.7);
// Example: a landscape screen of 1280 by 645 above the banner gives _xheight 129 and _xwidth 90,
// and 6*90 fits. A portrait 720 by 1205 gives 241 and 168, and 6*168 = 1008 is too wide, so the
// width becomes 120 and the height 171.
if (_xwidth*6>_w) { 
_xwidth = (int) (_w/(double)6);
_xheight = (int) (_xwidth/0.7);
 };
// _setup_player needs the card size above and _game_back already added, because it reads that
// panel's width and height.
_setup_player();
// one small box beside each seat: left column, top row, right column, bottom row
_s = (int) (_xwidth/(double)3);
// _s is a third of a card width. The top row's box and the bottom row's box sit left of their
// rows, the side boxes sit inside their columns, and every box is kept 4 pixels clear; the row
// boxes are centred on the row height.
int[] _box_left = new int[] {_xwidth+4,_xwidth-_s-4,_w-_xwidth-_s-4,_xwidth-_s-4};
int[] _box_top = new int[] {_xheight,(int) ((_xheight-_s)/(double)2),_xheight,(int) (_h-_xheight+(_xheight-_s)/(double)2)};
for (_i = 0;_i <= 3;_i++) {
mostCurrent._turn_box[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._game_back.AddView((android.view.View)(mostCurrent._turn_box[_i].getObject()),_box_left[_i],_box_top[_i],_s,_s);
mostCurrent._turn_box[_i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
// Hidden until _deal_cards shows the boxes of the seats in play.
mostCurrent._turn_box[_i].setVisible(Common.False);
}
// the cash and the bet side by side during play, above the bottom row
_bh = Common.DipToCurrent((int) (50));
// _bw spans the gap between the side columns, leaving 4 pixels at each side, and the box sits just
// above the user's row.
_bw = (int) (_w-2*_xwidth-8);
mostCurrent._bet_box.Initialize(mostCurrent.activityBA,"");
mostCurrent._game_back.AddView((android.view.View)(mostCurrent._bet_box.getObject()),_xwidth+4,_h-_xheight-_bh-4,_bw,_bh);
mostCurrent._bet_box.SetBackgroundImage(mostCurrent._green_bmp.getObject());
mostCurrent._cash_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bet_box.AddView((android.view.View)(mostCurrent._cash_lbl.getObject()),(int) (0),(int) (0),(int) (_bw/(double)2),_bh);
mostCurrent._bet_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bet_box.AddView((android.view.View)(mostCurrent._bet_lbl.getObject()),(int) (_bw/(double)2),(int) (0),(int) (_bw/(double)2),_bh);
// _newgame1_click shows this box only when betting is on.
mostCurrent._bet_box.setVisible(Common.False);
// the bet box before a game: cash, bet, Up and Down, Close, one row each
_bw = (int) (_w*0.9);
mostCurrent._bet_box2.Initialize(mostCurrent.activityBA,"");
// Starts off screen at x = _w and is slid in by _bet_box2_show_click; it is centred vertically
// over its four rows.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bet_box2.getObject()),_w,(int) ((_h-4*_bh)/(double)2),_bw,4*_bh);
mostCurrent._bet_box2.SetBackgroundImage(mostCurrent._purple_bmp.getObject());
mostCurrent._cash_lbl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._bet_box2.AddView((android.view.View)(mostCurrent._cash_lbl2.getObject()),(int) (0),(int) (0),_bw,_bh);
mostCurrent._bet_lbl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._bet_box2.AddView((android.view.View)(mostCurrent._bet_lbl2.getObject()),(int) (0),_bh,_bw,_bh);
mostCurrent._up_btn.Initialize(mostCurrent.activityBA,"Up");
mostCurrent._bet_box2.AddView((android.view.View)(mostCurrent._up_btn.getObject()),(int) (0),2*_bh,(int) (_bw/(double)2),_bh);
_setbuttontextsize(mostCurrent._up_btn,"Up");
mostCurrent._down_btn.Initialize(mostCurrent.activityBA,"Down");
mostCurrent._bet_box2.AddView((android.view.View)(mostCurrent._down_btn.getObject()),(int) (_bw/(double)2),2*_bh,(int) (_bw/(double)2),_bh);
_setbuttontextsize(mostCurrent._down_btn,"Down");
mostCurrent._bet_close.Initialize(mostCurrent.activityBA,"Bet_Close");
mostCurrent._bet_box2.AddView((android.view.View)(mostCurrent._bet_close.getObject()),(int) (0),3*_bh,_bw,_bh);
_setbuttontextsize(mostCurrent._bet_close,"Close");
mostCurrent._bet_box2.setVisible(Common.False);
// Both calls need _intro and the bitmaps in place: _add_more_games adds its panel to _intro, and
// _opts_box uses the purple bitmap and the New Game button's top.
_add_more_games();
_opts_box();
// Checking the radio of each saved value raises Radio1_CheckedChange, which sets the flag; with
// nothing saved, the defaults that _opts_box checked stand. Radio 2i is the first choice of key i.
String[] _keys = new String[] {"Deuces","Animation","Sound","Prompt","Players","Betting"};
String[] _first = new String[] {"true","Fast","true","true","4","true"};
for (_i = 0;_i <= 5;_i++) {
if (_saved.Get((Object)(_keys[_i]))!=null) { 
// Example: Players saved as 2 reads "2", which is not "4", so radio 2*4+1 = 9, "Players - 2", is
// checked. A saved Boolean true reads "true" and picks the first radio of its pair.
mostCurrent._radio[2*_i+(BA.ObjectToString(_saved.Get((Object)(_keys[_i]))).equals(_first[_i]) ? 0 : 1)].setChecked(Common.True);
 };
}
// With "Intro" here, the back key closes the app and resume leaves the timer off.
_current_view = "Intro";
return "";
}
/**
 * Drives play, with each tick running one turn step. It is created once per process, and its
 * interval follows the animation setting.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
	
	/**
	 * In-memory copy of Stats5.txt, holding Games, Wins, xCash and the six settings. Several
	 * handlers reload it from the file before changing it, then write it back whole.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _map2 = null;
/**
 * Holds "Intro", "Bet" or "Game" as set by the handlers here; pause, resume and the back key
 * decide by it.
 */
public static String _current_view = "";
/**
 * Records whether Timer1 was running when the activity paused, so that resume can restart it.
 */
public static boolean _time_on = false;
/**
 * True while the user's unpaired cards are raised and waiting for a discard tap. Resume then
 * leaves the timer off, because _card_2_click re-arms it.
 */
public static boolean _cards_up = false;
/**
 * Banner height in pixels; it is also the strip kept free at the bottom of the more-games panel
 * for its Close button.
 */
public static int _xad = 0;
/**
 * Cash read from the file for the current game; a win or a loss recomputes it from the file and
 * writes it back.
 */
public static int _cash = 0;
/**
 * Stake for the game, changed by Up and Down. A win adds it (three times with four players) and a
 * loss subtracts it once.
 */
public static int _bet = 0;
/**
 * Betting setting. When false, the bet boxes stay hidden and no cash changes hands.
 */
public static boolean _xbet = false;
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the timer while the app is in the background and records whether it was running; the
// banner ad is paused too.
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_time_on = anywheresoftware.b4a.keywords.Common.True;
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_time_on = anywheresoftware.b4a.keywords.Common.False;
 };
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Pause();};
return "";
}
public static String  _activity_resume() throws Exception{
// In the Intro and Bet views no game step is due, so the timer stays off.
if (_current_view.equals("Intro") || _current_view.equals("Bet")) { 
 }else {
if (_time_on==anywheresoftware.b4a.keywords.Common.True) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_time_on = anywheresoftware.b4a.keywords.Common.False;
 }else if(_cards_up==anywheresoftware.b4a.keywords.Common.False) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Resume();};
return "";
}
/**
 * The banner and interstitial ad events below only log.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorreason) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errorreason);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
public static String  _add_more_games() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper[] _more_panel = null;
anywheresoftware.b4a.objects.LabelWrapper[] _more_label = null;
int _i = 0;
int _a = 0;
int _b = 0;
// These locals hide the static card-size fields, so the tile sizes computed here leave the table's
// _xwidth and _xheight unchanged.
int _xwidth = 0;
int _xheight = 0;
int _x_hgt = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _passive_bmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _active_bmp = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _state_btn = null;
_more_panel = new anywheresoftware.b4a.objects.PanelWrapper[(int) (9)];
{
int d0 = _more_panel.length;
for (int i0 = 0;i0 < d0;i0++) {
_more_panel[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_more_label = new anywheresoftware.b4a.objects.LabelWrapper[(int) (9)];
{
int d0 = _more_label.length;
for (int i0 = 0;i0 < d0;i0++) {
_more_label[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._more_games.Initialize(mostCurrent.activityBA,"");
// Added to _intro one screen width to the right, out of view until More Games slides it in.
mostCurrent._intro.AddView((android.view.View)(mostCurrent._more_games.getObject()),mostCurrent._activity.getWidth(),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._intro.getHeight());
mostCurrent._more_games.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._back_bmp.getObject()));
_xwidth = (int) (mostCurrent._more_games.getWidth()/(double)3);
// Rows share the height above an _xad strip, which the Close button takes at the bottom. Example:
// a 1205-pixel panel with _xad 75 gives rows of 376 pixels and captions 125 pixels tall.
_xheight = (int) ((mostCurrent._more_games.getHeight()-_xad)/(double)3);
_x_hgt = (int) ((_xheight)/(double)3);
_i = (int) (0);
// 3 x 3 grid of game tiles, each with a caption label along its bottom third
{
final int step13 = 1;
final int limit13 = (int) (2);
_a = (int) (0) ;
for (;_a <= limit13 ;_a = _a + step13 ) {
{
final int step15 = 1;
final int limit15 = (int) (2);
_b = (int) (0) ;
for (;_b <= limit15 ;_b = _b + step15 ) {
// Each tile raises Open_Web_Click, which opens the store address held in the tile's tag.
_more_panel[_i].Initialize(mostCurrent.activityBA,"Open_Web");
mostCurrent._more_games.AddView((android.view.View)(_more_panel[_i].getObject()),_b*_xwidth,_a*_xheight,_xwidth,_xheight);
_more_label[_i].Initialize(mostCurrent.activityBA,"");
_more_panel[_i].AddView((android.view.View)(_more_label[_i].getObject()),(int) (0),_xheight-_x_hgt,_xwidth,_x_hgt);
_more_label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Amazon devices link to the Amazon store, all others to Google Play
if (mostCurrent._phone1.getManufacturer().equals("Amazon") || mostCurrent._phone1.getManufacturer().equals("Kindle Fire")) { 
// _i counts tiles row by row from 0 to 8, so each index picks one image and one store address;
// tiles 2, 3, 4, 7 and 8 get no caption text.
if (_i==0) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Casino_1.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=casino.game"));
_more_label[_i].setText(BA.ObjectToCharSequence("Casino Card Game"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==1) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Bid_Whist.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=bid.whist"));
_more_label[_i].setText(BA.ObjectToCharSequence("Bid Whist"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==2) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Tonk.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=tonk.classic"));
 }else if(_i==3) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Gin.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=gin.rummy1"));
 }else if(_i==4) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Hearts.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=hearts.classic.ppic"));
 }else if(_i==5) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Spades.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=spades.county"));
_more_label[_i].setText(BA.ObjectToCharSequence("Spades County Rules"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==6) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Gardalin_Pat.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=gardalin.pat"));
_more_label[_i].setText(BA.ObjectToCharSequence("Gardalin Pat"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==7) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WordsAMinute.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=work.jack"));
 }else if(_i==8) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Tonk2.png").getObject()));
_more_panel[_i].setTag((Object)("http://www.amazon.com/gp/mas/dl/android?p=tonk.classic.two"));
 };
 }else {
if (_i==0) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Casino_1.png").getObject()));
_more_panel[_i].setTag((Object)("https://play.google.com/store/apps/details?id=casino.game"));
_more_label[_i].setText(BA.ObjectToCharSequence("Casino Card Game"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==1) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Bid_Whist.png").getObject()));
_more_panel[_i].setTag((Object)("https://play.google.com/store/apps/details?id=bid.whist"));
_more_label[_i].setText(BA.ObjectToCharSequence("Bid Whist"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==2) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Tonk.png").getObject()));
_more_panel[_i].setTag((Object)("http://play.google.com/store/apps/details?id=tonk.classic"));
 }else if(_i==3) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Gin.png").getObject()));
_more_panel[_i].setTag((Object)("http://play.google.com/store/apps/details?id=gin.rummy1"));
 }else if(_i==4) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Hearts.png").getObject()));
_more_panel[_i].setTag((Object)("https://play.google.com/store/apps/details?id=hearts.classic.ppic"));
 }else if(_i==5) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Spades.png").getObject()));
_more_panel[_i].setTag((Object)("https://play.google.com/store/apps/details?id=spades.county"));
_more_label[_i].setText(BA.ObjectToCharSequence("Spades County Rules"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==6) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Gardalin_Pat.png").getObject()));
_more_panel[_i].setTag((Object)("https://play.google.com/store/apps/details?id=gardalin.pat"));
_more_label[_i].setText(BA.ObjectToCharSequence("Gardalin Pat"));
_setlabeltextsize(_more_label[_i],_more_label[_i].getText());
_more_label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_more_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if(_i==7) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WordsAMinute.png").getObject()));
_more_panel[_i].setTag((Object)("https://play.google.com/store/apps/details?id=work.jack"));
 }else if(_i==8) { 
_more_panel[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Tonk2.png").getObject()));
_more_panel[_i].setTag((Object)("https://play.google.com/store/apps/details?id=tonk.classic.two"));
 };
 };
// Advances once per inner pass, so tile 3 is row 1, column 0.
_i = (int) (_i+1);
 }
};
 }
};
mostCurrent._more_games_close.Initialize(mostCurrent.activityBA,"More_Close");
// Fills the _xad strip left free below the grid.
mostCurrent._more_games.AddView((android.view.View)(mostCurrent._more_games_close.getObject()),(int) (0),mostCurrent._more_games.getHeight()-_xad,mostCurrent._more_games.getWidth(),_xad);
mostCurrent._more_games_close.setText(BA.ObjectToCharSequence("Close"));
_setbuttontextsize(mostCurrent._more_games_close,mostCurrent._more_games_close.getText());
_passive_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_active_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_state_btn = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_passive_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"green_button.png").getObject()));
_active_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"orange_button.png").getObject()));
_state_btn.Initialize();
// green while enabled and not pressed, orange otherwise
_state_btn.AddState2(new int[] {android.R.attr.state_enabled, -android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_passive_bmp.getObject()));
// The second state matches any enabled button, so it gives the pressed look. The first state must
// come before it, or the unpressed button would also show orange.
_state_btn.AddState2(new int[] {android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_active_bmp.getObject()));
mostCurrent._more_games_close.setBackground((android.graphics.drawable.Drawable)(_state_btn.getObject()));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _xboo = false;
_xboo = false;
// returning true keeps the activity open; only a "Yes" answer lets the back key close it
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _current_view.equals("Intro") == false) { 
return (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do you really want to quit the program?"),BA.ObjectToCharSequence("Alert!"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Icon-40.png").getObject()),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE);
 };
// Any other key, or Back on the intro, returns false and goes on to Android, so Back on the intro
// closes the activity in the usual way.
return _xboo;
}
public static String  _advw_adcollapsed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Ad Collapsed");
return "";
}
public static String  _bet_box2_show_click() throws Exception{
int _bet_left = 0;
int _game_step = 0;
int _bet_step = 0;
int _x = 0;
int _i = 0;
int _j = 0;
// Handler of the New Game button. The "Bet" view keeps resume from starting the timer while the
// bet box is up.
_current_view = "Bet";
{
final int step2 = 1;
final int limit2 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Turn boxes return to blue and are hidden; _deal_cards later shows the boxes of the seats in
// play.
mostCurrent._turn_box[_i].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._blue_bmp.getObject()));
mostCurrent._turn_box[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
if (_xbet==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bet_box2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bet_box2.BringToFront();
mostCurrent._bet_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Cash is read fresh from the file, the only place where it is kept between games.
_map2 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt");
_cash = (int) (BA.ObjectToNumber(_map2.Get((Object)("xCash"))));
// a player who has run out of cash starts over with $100
if (_cash<=0) { 
_cash = (int) (100);
_map2.Put((Object)("xCash"),(Object)(100));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt",_map2);
 };
mostCurrent._cash_lbl2.setText(BA.ObjectToCharSequence("Cash = $"+BA.NumberToString(_cash)));
_setlabeltextsize(mostCurrent._cash_lbl2,mostCurrent._cash_lbl2.getText());
// Default stake is 10, or all the cash when it is under 20. Example: cash 15 gives a bet of 15,
// and cash 40 gives 10.
if (_cash<20) { 
_bet = _cash;
 }else {
_bet = (int) (10);
 };
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet = $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
mostCurrent._bet_box2.BringToFront();
 };
if (_xbet==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bet_box2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bet_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// _dealer1 and _mid exist only after a first deal, so they are hidden only if already initialized.
if (mostCurrent._dealer1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dealer1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._mid.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mid.setVisible(anywheresoftware.b4a.keywords.Common.False);};
{
final int step28 = 1;
final int limit28 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
{
final int step29 = 1;
final int limit29 = (int) (5);
_j = (int) (0) ;
for (;_j <= limit29 ;_j = _j + step29 ) {
mostCurrent._player[_i][_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
// The "nothing" tag marks an empty slot, the same marker that _sort_hand uses.
mostCurrent._player[_i][_j].setTag((Object)("nothing"));
 }
};
 }
};
mostCurrent._game_back.BringToFront();
// The bet box slides toward a left edge at 5% of the screen width.
_bet_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
// slide the game panel (and the bet box) into place in 17 steps
_game_step = (int) ((0-mostCurrent._game_back.getLeft())/(double)17);
_bet_step = (int) ((_bet_left-mostCurrent._bet_box2.getLeft())/(double)17);
{
final int step44 = 1;
final int limit44 = (int) (17);
_x = (int) (1) ;
for (;_x <= limit44 ;_x = _x + step44 ) {
mostCurrent._game_back.setLeft(mostCurrent._game_back.getLeft()+_game_step);
if (_xbet==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bet_box2.setLeft(mostCurrent._bet_box2.getLeft()+_bet_step);};
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// The integer step falls short, so the panel is snapped into place. Example: starting at 720, the
// step is -720/17 = -42, and 17 steps end at 6 before the snap to 0.
mostCurrent._game_back.setLeft((int) (0));
if (_xbet==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bet_box2.BringToFront();};
// Without betting the game starts at once; with betting it starts when the bet box's Close calls
// _newgame1_click.
if (_xbet==anywheresoftware.b4a.keywords.Common.False) { 
_newgame1_click();};
return "";
}
/**
 * Close on the bet box keeps the chosen bet and starts the game.
 */
public static String  _bet_close_click() throws Exception{
_newgame1_click();
return "";
}
/**
 * Hands of seats 0 to 3, each a Map from key 0..n-1 to a card file name. _sort_hand re-keys a hand
 * in sorted order after each change.
 */
public static Map[] _p = null;
    /**
     * Seat whose step runs on the next tick.
     */
    public static int _turn = 0;
    /**
     * Number of seats that have looked at the current board card. A new card is pulled when it
     * reaches 4 in a four-player game, or 2 in a two-player game.
     */
    public static int _check_turn = 0;
    /**
     * Seat that will pull the next board card from the deck.
     */
    public static int _pull = 0;
    /**
     * Raised on each tick and reset to 0 whenever the timer is re-armed.
     */
    public static int _timer_cnt = 0;
    /**
     * Set once a game has ended; steps then stop re-arming the timer, and _check_player turns it
     * off.
     */
    public static boolean _endofgame = false;
    /**
     * Sound setting; every Play call checks it first.
     */
    public static boolean _xsound = false;
    /**
     * When true, the user is asked about every board card; when false, only when the card
     * completes the hand or _player3_need_check finds a use for it.
     */
    public static boolean _prompt = false;
    /**
     * 4 or 2, set from the options. It selects the deal, _check_player or _check_player2, and the
     * win payout.
     */
    public static int _players = 0;
    /**
     * Two-player games only. It is set after a pull so that the next _check_player2 call hands the
     * pull to the other seat.
     */
    public static boolean _xpull = false;
    /**
     * Cards the user has discarded in this game; a tap on a card already in this list is ignored.
     */
    public static List _all_cards = null;
    public static int _loadid4 = 0;
    /**
     * Card height in pixels; _xwidth is 0.7 of it unless the screen is too narrow.
     */
    public static int _xheight = 0;

    public static String _card_2_click() throws Exception {
        PanelWrapper wrapper = new PanelWrapper();
        // Sender is the tapped card panel of seat 3, and its tag is the card's file name.
        wrapper.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
        _cards_up = false;
        // Ignore cards that have already been played
        if (_all_cards.IndexOf(wrapper.getTag()) == -1) {
            for (int i = 0; i <= 5; i++) {
                // All six cards are disabled at once, so a second tap cannot discard again while
                // the animation yields with DoEvents.
                mostCurrent._player[3][i].setEnabled(false);
            }
            wrapper.setEnabled(false);
            _all_cards.Add(wrapper.getTag());
            // Copy the current hand so it can be rebuilt without the played card
            Map oldHand = new Map();
            oldHand.Initialize();
            int last = _p[3].getSize() - 1;
            for (int i = 0; i <= last; i++) {
                oldHand.Put(i, _p[3].Get(i));
            }
            _p[3].Clear();
            int slot = 0;
            // Finds the panel that holds the tapped card. Its index is also that card's key in the
            // hand, because _sort_hand keeps panel i on card i.
            while (slot <= 5) {
                if (!mostCurrent._player[3][slot].getTag().equals(wrapper.getTag())) {
                    slot++;
                    continue;
                }
                // Animates the card to the board, after which _mid's tag is this card, the board
                // card that the next seat decides on.
                _movecardtomiddle(3, slot);
                int lastOld = oldHand.getSize() - 1;
                int next = 0;
                for (int i = 0; i <= lastOld; i++) {
                    String card = BA.ObjectToString(oldHand.Get(i));
                    // Example: tapping slot 2 of 3C 3D 7H 9S KD KH rebuilds keys 0 to 4 as 3C 3D
                    // 9S KD KH.
                    if (i != slot) {
                        _p[3].Put(next, card);
                        next++;
                    }
                }
                break;
            }
            // Lowers all six cards, including those that _player3_raise_cards raised.
            for (int i = 0; i <= 5; i++) {
                mostCurrent._player[3][i].setTop(mostCurrent._game_back.getHeight() - _xheight);
            }
            // With four players, seat 0 checks the discard next and the user counts as the first
            // check. With two, _turn stays 3, so the flip in _check_player2 hands the card to seat
            // 1, and seat 1 will pull.
            if (_players == 4) {
                _check_turn = 1;
                _turn = 0;
                _pull = 0;
            } else {
                _check_turn = 1;
                _pull = 1;
            }
            // Re-keys the five cards that are left and hides slot 5.
            _sort_hand(3);
            if (!_endofgame) {
                _timer_cnt = 0;
                // Re-arms the turn loop, which stopped while the user was choosing a discard.
                _timer1.setEnabled(true);
            }
            return "";
        }
        return "";
    }

    public static String _check_player() throws Exception {
        if (!_endofgame) {
            Common.Log("Check_Turn = " + BA.NumberToString(_check_turn));
            Common.Log("Turn = " + BA.NumberToString(_turn));
            // Below 4, the seat in _turn still has to decide on the board card; at 4 every seat
            // has passed, and the branch at the end pulls a card.
            if (_check_turn < 4) {
                if (_turn == 3) {
                    // All boxes turn blue and the deciding seat's box turns orange.
                    for (int i = 0; i <= 3; i++) {
                        mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                    }
                    mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
                    // Readable name of the card on the board
                    String cardName = BA.ObjectToString(BA.ObjectToString(mostCurrent._mid.getTag()).charAt(0));
                    // Example: a tag of "TD.png" gives "10", and digit ranks stay as they are.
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
                    // The user's hand would be complete with the board card, so the question is
                    // asked whatever the prompt setting.
                    if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))
                            >= 3) {
                        CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                        CharSequence title = BA.ObjectToCharSequence("Alert!");
                        int result = Common.Msgbox2(message, title, "Yes", "", "No",
                                Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(),
                                mostCurrent.activityBA);
                        // Msgbox2 waits for an answer, and any answer other than No counts as Yes.
                        if (result == DialogResponse.NEGATIVE) {
                            _default_click("NO");
                            return "";
                        }
                        _default_click("YES");
                        return "";
                    }
                    // With prompt off, the user is asked only when the card would pair an unpaired
                    // card; otherwise the seat passes silently.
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
                        // Passing sends the turn to seat 0 and adds one to the seats that have
                        // checked.
                        _turn = 0;
                        _check_turn++;
                        if (!_endofgame) {
                            _timer_cnt = 0;
                            _timer1.setEnabled(true);
                        }
                        return "";
                    }
                    // With prompt on, every board card is offered to the user.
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
                // A computer seat is deciding, so the user's cards are disabled against taps.
                for (int i = 0; i <= 5; i++) {
                    mostCurrent._player[3][i].setEnabled(false);
                }
                // A computer player completes its hand with the board card: the user loses
                if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))
                        >= 3) {
                    _endofgame = true;
                    int size = _p[_turn].getSize();
                    // The board card joins the computer's hand as key n. The hand is then sorted
                    // and all six faces are turned up for the user to see.
                    _p[_turn].Put(size, mostCurrent._mid.getTag());
                    _movecardtohand(_turn);
                    mostCurrent._mid.setTag("");
                    _sort_hand(_turn);
                    mostCurrent._player[_turn][5].setVisible(true);
                    for (int i = 0; i <= 5; i++) {
                        mostCurrent._player[_turn][i].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
                                BA.ObjectToString(mostCurrent._player[_turn][i].getTag())).getObject());
                    }
                    for (int i = 0; i <= 3; i++) {
                        mostCurrent._turn_box[i].SetBackgroundImage(mostCurrent._blue_bmp.getObject());
                    }
                    mostCurrent._turn_box[_turn].SetBackgroundImage(mostCurrent._orange_bmp.getObject());
                    // Without betting, the dialog body stays empty.
                    String summary = "";
                    _map2 = File.ReadMap(File.getDirInternal(), "Stats5.txt");
                    if (_xbet) {
                        _cash = (int) BA.ObjectToNumber(_map2.Get("xCash"));
                        // Example: cash 100 with a bet of 20 gives a total of 80; a loss costs the
                        // bet once, whatever the number of players.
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
                    // Games goes up but Wins does not, and a single write stores cash and count
                    // together.
                    int games = (int) BA.ObjectToNumber(_map2.Get("Games")) + 1;
                    _map2.Put("Games", games);
                    File.WriteMap(File.getDirInternal(), "Stats5.txt", _map2);
                    _endofgame = true;
                    // _end_click returns to the intro, stops the timer and may show an
                    // interstitial.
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
                // Otherwise the computer seat may take the card and discard, and _see_if_need_card
                // moves _turn, _check_turn and _pull on for the next tick.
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
            // Purple marks the seat that is pulling.
            mostCurrent._turn_box[_pull].SetBackgroundImage(mostCurrent._purple_bmp.getObject());
            // The count restarts for the new card, and the puller is the first to decide on it.
            _check_turn = 0;
            _pullcard();
            _turn = _pull;
            // Pull order goes round the table: 0, 1, 2, 3, then 0 again.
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
        // Once the game is over, the loop stops here.
        _timer1.setEnabled(false);
        return "";
    }

    public static String _check_player2() throws Exception {
        // Two-player game: the turn alternates between player 1 and the user (player 3)
        if (_turn == 3) {
            _turn = 1;
        } else {
            _turn = 3;
        }
        Common.Log(BA.NumberToString(_turn));
        Common.Log("Check Turn = " + BA.NumberToString(_check_turn));
        // After a pull, the pull passes to the other seat.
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
            // Holds _turn at 1 or 3 even if another handler left it at some other seat.
            if (_turn != 3) {
                _turn = 1;
            }
            // Both seats have passed on the card, so the pull seat draws a new one.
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
                // A card that completes the user's hand is offered whatever the prompt setting.
                if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), _turn))
                        >= 3) {
                    CharSequence message = BA.ObjectToCharSequence("Do you need the " + cardName + " on the Board?");
                    CharSequence title = BA.ObjectToCharSequence("Alert!");
                    Integer result = Common.Msgbox2(message, title, "Yes", "", "No",
                            Common.LoadBitmap(File.getDirAssets(), "Icon-40.png").getObject(), mostCurrent.activityBA);
                    // switchObjectToInt gives 0 for POSITIVE, 1 for NEGATIVE and -1 otherwise, so
                    // the default case also takes Yes.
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
                // With prompt off, the user is asked only when the card would pair an unpaired
                // card; otherwise the count rises and seat 1 looks next.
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
            // It is seat 1's turn, so the user's cards are disabled.
            for (int i = 0; i <= 5; i++) {
                mostCurrent._player[3][i].setEnabled(false);
            }
            // The computer player completes its hand with the board card: the user loses
            if ((int) Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()), 1)) >= 3) {
                _endofgame = true;
                int size = _p[_turn].getSize();
                _p[_turn].Put(size, mostCurrent._mid.getTag());
                _movecardtohand(_turn);
                mostCurrent._mid.setTag("");
                _sort_hand(_turn);
                mostCurrent._player[_turn][5].setVisible(true);
                for (int i = 0; i <= 5; i++) {
                    mostCurrent._player[_turn][i].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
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
            // The computer took the card and discarded, so the discarding seat counts as one check
            // and the pull goes to the user.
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
            // Passing adds one check; at 2, the next call pulls a card.
            if (!_endofgame) {
                _check_turn++;
                _xpull = false;
                _timer_cnt = 0;
                _timer1.setEnabled(true);
            }
            return "";
        }
        // Once the game is over, the loop stops here.
        _timer1.setEnabled(false);
        return "";
    }
/**
 * Steps in each card animation: 12 for fast and 17 for slow, set from the options.
 */
public static int _speed = 0;
/**
 * Cards that have shown on the board or been discarded by computer seats; _dish_strategy counts
 * ranks in it.
 */
public static anywheresoftware.b4a.objects.collections.List _board = null;
/**
 * Games started since the last interstitial; _end_click and _p_3_end_click show an interstitial at
 * 2 and reset the count.
 */
public static int _all_games = 0;
public static int _cardtop = 0;
public static boolean _gameend = false;
public static int _loadid = 0;
public static int _loadid3 = 0;
public static int _loadid2 = 0;
/**
 * Card width in pixels.
 */
public static int _xwidth = 0;
public static String _deal_cards() throws Exception{
// Temporary card backs that fly from the dealer pile to each slot; a fresh set is made on every
// deal.
anywheresoftware.b4a.objects.PanelWrapper[][] _d = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)][(int) (5)];
{
int d0 = _d.length;
int d1 = (int) (5);
for (int i0 = 0;i0 < d0;i0++) {
for (int i1 = 0;i1 < d1;i1++) {
_d[i0][i1] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
}
;
_cardtop = 0;
if (_xsound) { 
mostCurrent._sp2.Play(_loadid2,1,1,1,(int) (0),(float) (0));};
// The dealer pile is created on the first deal and then reused, centred on the table.
if (mostCurrent._dealer1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dealer1.Initialize(mostCurrent.activityBA,"Dealer");
mostCurrent._game_back.AddView((android.view.View)(mostCurrent._dealer1.getObject()),(int) (mostCurrent._game_back.getWidth()/(double)2-_xwidth/(double)2),(int) (mostCurrent._game_back.getHeight()/(double)2-_xheight/(double)2),_xwidth,_xheight);
mostCurrent._dealer1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._cardback_bmp.getObject()));
 };
mostCurrent._dealer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dealer1.Invalidate();
mostCurrent._dealer1.setLeft((int) ((mostCurrent._game_back.getWidth()/(double)2-(_xwidth/(double)2))));
mostCurrent._dealer1.setTop((int) ((mostCurrent._game_back.getHeight()/(double)2-(_xheight/(double)2))));
// With four players there are five rounds, each giving one card to seats 0 to 3 in turn, the same
// order that _startgame dealt in.
if (_players==4) { 
{
final int step116 = 1;
final int limit116 = (int) (4);
for (int _j = (int) (0) ; (step116 > 0 && _j <= limit116) || (step116 < 0 && _j >= limit116); _j = ((int)(0 + _j + step116)) ) {
{
final int step117 = 1;
final int limit117 = (int) (3);
for (int _i = (int) (0) ; (step117 > 0 && _i <= limit117) || (step117 < 0 && _i >= limit117); _i = ((int)(0 + _i + step117)) ) {
if (_xsound) { 
mostCurrent._sp.Play(_loadid,1,1,1,(int) (0),(float) (0));};
if (_d[_i][_j].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_d[_i][_j].Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._game_back.AddView((android.view.View)(_d[_i][_j].getObject()),mostCurrent._dealer1.getLeft(),mostCurrent._dealer1.getTop(),_xwidth,_xheight);
_d[_i][_j].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._cardback_bmp.getObject()));
_d[_i][_j].Invalidate();
// slide the card from the dealer to the player's slot in 7 steps
int _top1 = mostCurrent._player[_i][_j].getTop();
int _left1 = mostCurrent._player[_i][_j].getLeft();
// Example: a move of 300 pixels down in 7 steps goes 42 per step and lands 6 short. The back is
// then hidden and the real slot shown, so the gap does not show.
int _dist1 = (int) ((_top1-_d[_i][_j].getTop())/(double)7);
int _dist2 = (int) ((_left1-_d[_i][_j].getLeft())/(double)7);
{
final int step140 = 1;
final int limit140 = (int) (7);
for (int _k = (int) (1) ; (step140 > 0 && _k <= limit140) || (step140 < 0 && _k >= limit140); _k = ((int)(0 + _k + step140)) ) {
_d[_i][_j].setLeft((int) (_d[_i][_j].getLeft()+_dist2));
_d[_i][_j].setTop((int) (_d[_i][_j].getTop()+_dist1));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_d[_i][_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._player[_i][_j].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }
};
 }else {
{
final int step166 = 1;
final int limit166 = (int) (4);
for (int _j = (int) (0) ; (step166 > 0 && _j <= limit166) || (step166 < 0 && _j >= limit166); _j = ((int)(0 + _j + step166)) ) {
{
final int step167 = 1;
final int limit167 = (int) (3);
for (int _i = (int) (1) ; (step167 > 0 && _i <= limit167) || (step167 < 0 && _i >= limit167); _i = ((int)(0 + _i + step167)) ) {
// player 2 does not take part in a two-player game
if (_i!=2) { 
if (_xsound) { 
mostCurrent._sp.Play(_loadid,1,1,1,(int) (0),(float) (0));};
if (_d[_i][_j].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_d[_i][_j].Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._game_back.AddView((android.view.View)(_d[_i][_j].getObject()),mostCurrent._dealer1.getLeft(),mostCurrent._dealer1.getTop(),_xwidth,_xheight);
_d[_i][_j].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._cardback_bmp.getObject()));
_d[_i][_j].Invalidate();
int _top1 = mostCurrent._player[_i][_j].getTop();
int _left1 = mostCurrent._player[_i][_j].getLeft();
int _dist1 = (int) ((_top1-_d[_i][_j].getTop())/(double)7);
int _dist2 = (int) ((_left1-_d[_i][_j].getLeft())/(double)7);
{
final int step200 = 1;
final int limit200 = (int) (7);
for (int _k = (int) (1) ; (step200 > 0 && _k <= limit200) || (step200 < 0 && _k >= limit200); _k = ((int)(0 + _k + step200)) ) {
_d[_i][_j].setLeft((int) (_d[_i][_j].getLeft()+_dist2));
_d[_i][_j].setTop((int) (_d[_i][_j].getTop()+_dist1));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_d[_i][_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._player[_i][_j].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
 }
};
 };
mostCurrent._dealer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_xsound) { 
mostCurrent._sp.Play(_loadid,1,1,1,(int) (0),(float) (0));};
// move the dealer pile aside in "speed" steps
int _dish_to = _speed;
int _top1 = mostCurrent._dealer1.getTop();
int _left1 = (int) (_xwidth+(_xwidth/(double)4));
// _top1 equals the current top, so the pile moves only sideways, to a quarter card width right of
// the left column.
int _dist1 = (int) ((_top1-mostCurrent._dealer1.getTop())/(double)_dish_to);
int _dist2 = (int) ((_left1-mostCurrent._dealer1.getLeft())/(double)_dish_to);
{
final int step220 = 1;
final int limit220 = _dish_to;
for (int _k = (int) (1) ; (step220 > 0 && _k <= limit220) || (step220 < 0 && _k >= limit220); _k = ((int)(0 + _k + step220)) ) {
mostCurrent._dealer1.setLeft((int) (mostCurrent._dealer1.getLeft()+_dist2));
mostCurrent._dealer1.setTop((int) (mostCurrent._dealer1.getTop()+_dist1));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// The top of the deck, the last list item, becomes the first board card, placed one and a half
// card widths right of the pile.
String _tcard = BA.ObjectToString(mostCurrent._card_hand.Get((int) (mostCurrent._card_hand.getSize()-1)));
mostCurrent._card_hand.RemoveAt((int) (mostCurrent._card_hand.getSize()-1));
mostCurrent._mid.Initialize(mostCurrent.activityBA,"Mid");
mostCurrent._game_back.AddView((android.view.View)(mostCurrent._mid.getObject()),(int) ((mostCurrent._dealer1.getLeft()+_xwidth+(_xwidth/(double)2))),(int) (mostCurrent._dealer1.getTop()),_xwidth,_xheight);
mostCurrent._mid.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_tcard).getObject()));
mostCurrent._mid.setTag((Object)(_tcard));
// Hidden until the flying back below reaches its place.
mostCurrent._mid.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_xsound) { 
mostCurrent._sp.Play(_loadid,1,1,1,(int) (0),(float) (0));};
// In a two-player deal seat 0 got no card, so _d[0][0] is first made here; in a four-player deal
// it is reused, and either way the back restarts at the pile.
if (_d[(int) (0)][(int) (0)].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_d[(int) (0)][(int) (0)].Initialize(mostCurrent.activityBA,"");
mostCurrent._game_back.AddView((android.view.View)(_d[(int) (0)][(int) (0)].getObject()),mostCurrent._dealer1.getLeft(),mostCurrent._dealer1.getTop(),_xwidth,_xheight);
_d[(int) (0)][(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._cardback_bmp.getObject()));
_d[(int) (0)][(int) (0)].Invalidate();
 }else {
_d[(int) (0)][(int) (0)].setLeft(mostCurrent._dealer1.getLeft());
_d[(int) (0)][(int) (0)].setTop(mostCurrent._dealer1.getTop());
 };
_d[(int) (0)][(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._cardback_bmp.getObject()));
_d[(int) (0)][(int) (0)].setLeft(mostCurrent._dealer1.getLeft());
_d[(int) (0)][(int) (0)].setTop(mostCurrent._dealer1.getTop());
_d[(int) (0)][(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
// slide a card back to where the middle card lies, then reveal it
_dish_to = _speed;
_top1 = mostCurrent._dealer1.getTop();
_left1 = (int) (mostCurrent._dealer1.getLeft()+((double)(_xwidth+(_xwidth/(double)2))));
_dist1 = (int) ((_top1-mostCurrent._dealer1.getTop())/(double)_dish_to);
_dist2 = (int) ((_left1-mostCurrent._dealer1.getLeft())/(double)_dish_to);
{
final int step256 = 1;
final int limit256 = _dish_to;
for (int _k = (int) (1) ; (step256 > 0 && _k <= limit256) || (step256 < 0 && _k >= limit256); _k = ((int)(0 + _k + step256)) ) {
_d[(int) (0)][(int) (0)].setLeft((int) (_d[(int) (0)][(int) (0)].getLeft()+_dist2));
_d[(int) (0)][(int) (0)].setTop((int) (_d[(int) (0)][(int) (0)].getTop()+_dist1));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_d[(int) (0)][(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mid.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Only the seats in play get a turn box.
if (_players==4) { 
{
final int step274 = 1;
final int limit274 = (int) (3);
for (int _i = (int) (0) ; (step274 > 0 && _i <= limit274) || (step274 < 0 && _i >= limit274); _i = ((int)(0 + _i + step274)) ) {
mostCurrent._turn_box[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }else {
mostCurrent._turn_box[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._turn_box[(int) (3)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _default_click(String _choice) throws Exception{
int _r = 0;
String _msg = "";
// Runs after the user answers about the board card, with "YES" to take it or "NO" to pass.
if ((_choice).equals("YES")) { 
// The answer is Yes and the card completes the hand, so the user wins.
if ((double)(Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()),(int) (3))))>=3) { 
// stops more calls to the AI players
_endofgame = anywheresoftware.b4a.keywords.Common.True;
_r = _p[(int) (3)].getSize();
// The board card joins the user's hand as the last key before the animation and the sort.
_p[(int) (3)].Put(_r,mostCurrent._mid.getTag());
_movecardtohand((int) (3));
_sort_hand((int) (3));
mostCurrent._player[(int) (3)][(int) (5)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_map2 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt");
_msg = "";
if (_xbet) { 
_cash = (int) (BA.ObjectToNumber(_map2.Get((Object)("xCash"))));
// Example: with cash 100 and a bet of 10, a four-player win pays 130 and a two-player win 110.
if (_players==4) { 
_msg = "Beginning Cash = $"+BA.NumberToString(_cash)+"\n"+"You Bet $"+BA.NumberToString(_bet)+"(* 3)"+"\n"+""+" Total Cash = $";
// the bet is won from each of the three other hands
_cash = (int) (_cash+(_bet*3));
 }else {
_msg = "Beginning Cash = $"+BA.NumberToString(_cash)+"\n"+"You Bet $"+BA.NumberToString(_bet)+"\n"+""+" Total Cash = $";
_cash = (int) (_cash+_bet);
 };
_msg = _msg+BA.NumberToString(_cash);
_map2.Put((Object)("xCash"),(Object)(_cash));
 };
if (_xsound) { 
mostCurrent._sp3.Play(_loadid3,1,1,1,(int) (0),(float) (0));};
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("YOU WIN!"),"OK","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Icon-40.png").getObject(),mostCurrent.activityBA);
int _g = 0;
int _hs = 0;
_g = (int) (BA.ObjectToNumber(_map2.Get((Object)("Games"))));
_g = (int) (_g+1);
_hs = (int) (BA.ObjectToNumber(_map2.Get((Object)("Wins"))));
_hs = (int) (_hs+1);
_map2.Put((Object)("Games"),(Object)(_g));
_map2.Put((Object)("Wins"),(Object)(_hs));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt",_map2);
// Timer1 is not re-armed here, so the turn loop ends with the win.
_p_3_end_click();
 }else {
// The answer is Yes and the card pairs an unpaired card. It is taken, and the unpaired cards are
// raised so that the user taps one to discard; _card_2_click then re-arms the timer.
if (BA.ObjectToBoolean(_player3_need_check(BA.ObjectToString(mostCurrent._mid.getTag()),(int) (3)))) { 
_r = _p[(int) (3)].getSize();
_p[(int) (3)].Put(_r,mostCurrent._mid.getTag());
String _card_played = "";
_card_played = BA.ObjectToString(mostCurrent._mid.getTag());
_movecardtohand((int) (3));
_sort_hand((int) (3));
mostCurrent._player[(int) (3)][(int) (5)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_player3_raise_cards(_card_played);
if (_players==4) { 
_turn = (int) (0);
_check_turn = (int) (1);
_pull = (int) (0);
 }else {
_pull = (int) (1);
_check_turn = (int) (1);
 };
 }else {
// A Yes when the card has no use counts as a pass.
if (_players==4) { 
_turn = (int) (0);
_check_turn = (int) (_check_turn+1);
 }else {
_check_turn = (int) (_check_turn+1);
 };
String _see = "";
_see = BA.ObjectToString(mostCurrent._mid.getTag());
String _see2 = "";
_see2 = BA.ObjectToString(_see.charAt((int) (0)));
if ((_see2).equals("K")) { 
 }else if((_see2).equals("Q")) { 
 }else if((_see2).equals("J")) { 
 }else if((_see2).equals("T")) { 
 }else if((_see2).equals("A")) { 
 };
if (_endofgame==anywheresoftware.b4a.keywords.Common.False) { 
_timer_cnt = (int) (0);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
// No is a pass, and one more seat has checked.
if (_players==4) { 
_turn = (int) (0);
_check_turn = (int) (_check_turn+1);
 }else {
_check_turn = (int) (_check_turn+1);
 };
if (_endofgame==anywheresoftware.b4a.keywords.Common.False) { 
_timer_cnt = (int) (0);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String _default2_click(String _choice) throws Exception{
// On YES it shows the intro and returns "false"; on any other answer it stays in the game and
// returns "true".
if ((_choice).equals("YES")) { 
_current_view = "Intro";
mostCurrent._intro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._intro.BringToFront();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
_current_view = "Game";
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
}
/**
 * Plays one card for player _playerindex. The card at _pick in _remaining, the cards left unpaired,
 * must also be in _p[_playerindex]. The hand is copied, cleared and rebuilt, so its keys stay 0 to
 * n-2.
 */
public static String _dish_card(int _playerindex,anywheresoftware.b4a.objects.collections.List _remaining) throws Exception{
anywheresoftware.b4a.objects.collections.Map _cards = null;
int _pick = 0;
int _next = 0;
int _pos = 0;
String _card = "";
_cards = new anywheresoftware.b4a.objects.collections.Map();
_cards.Initialize();
_pick = 0;
_next = 0;
_pos = 0;
_card = "";
{
final int step3 = 1;
final int limit3 = (int) (_p[_playerindex].getSize()-1);
for (int _c = (int) (0) ; (step3 > 0 && _c <= limit3) || (step3 < 0 && _c >= limit3); _c = ((int)(0 + _c + step3)) ) {
_cards.Put((Object)(_c),_p[_playerindex].Get(_c));
 }
};
_p[_playerindex].Clear();
// _dish_strategy is asked only when there are at least two candidates.
if (_remaining.getSize()==0) { 
_pick = (int) (0);
 }else if(_remaining.getSize()==1) { 
// only one card left
_pick = (int) (0);
 }else {
_pick = (int) (Double.parseDouble(_dish_strategy(_remaining)));
 };
{
final int step19 = 1;
final int limit19 = (int) (_cards.getSize()-1);
for (int _c = (int) (0) ; (step19 > 0 && _c <= limit19) || (step19 < 0 && _c >= limit19); _c = ((int)(0 + _c + step19)) ) {
// Finds the hand key of the chosen card. That key is also the panel index that _movecardtomiddle
// animates from, because panel i shows card i.
if ((_remaining.Get(_pick)).equals(_cards.Get(_c))) { 
// Computer discards go on _board so that later strategy calls count them.
_board.Add(_cards.Get(_c));
_movecardtomiddle(_playerindex,_c);
// rebuild the hand without the played card
_next = (int) (0);
{
final int step31 = 1;
final int limit31 = (int) (_cards.getSize()-1);
for (_pos = (int) (0) ; (step31 > 0 && _pos <= limit31) || (step31 < 0 && _pos >= limit31); _pos = ((int)(0 + _pos + step31)) ) {
_card = BA.ObjectToString(_cards.Get(_pos));
if (_pos!=_c) { 
_p[_playerindex].Put(_next,(Object)(_card));
_next = (int) (_next+1);
 };
 }
};
// Exactly one card is played, so the loop stops at the first match.
if (true) break;
 };
 }
};
// Re-tags the panels, because the move animation showed slot _c again with its old card.
_sort_hand(_playerindex);
return "";
}
public static String _dish_strategy(anywheresoftware.b4a.objects.collections.List _remaining) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _ml = null;
int _m_cards = 0;
String _find = "";
String _card = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_ml = new anywheresoftware.b4a.objects.collections.List();
_ml.Initialize();
_m_cards = 0;
_find = "";
_card = "";
{
final int step8 = 1;
final int limit8 = (int) (_remaining.getSize()-1);
for (int _c = (int) (0) ; (step8 > 0 && _c <= limit8) || (step8 < 0 && _c >= limit8); _c = ((int)(0 + _c + step8)) ) {
_find = BA.ObjectToString(_remaining.Get(_c));
// Maps each card name to its index at first; the count below overwrites that value.
_m.Put((Object)(_find),(Object)(_c));
_find = BA.ObjectToString(_find.charAt((int) (0)));
// count the cards of the same rank already on the board
_m_cards = (int) (0);
{
final int step17 = 1;
final int limit17 = (int) (_board.getSize()-1);
for (int _i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_card = BA.ObjectToString(_board.Get(_i));
_card = BA.ObjectToString(_card.charAt((int) (0)));
if ((_card).equals(_find)) { 
_m_cards = (int) (_m_cards+1);
 };
 }
};
// Card names are distinct, so GetKeyAt(_c) reads back the card just added, and its entry becomes
// card name to board count.
_m.Put((Object)(BA.ObjectToString(_m.GetKeyAt(_c))),(Object)(_m_cards));
_ml.Add((Object)(_m_cards));
 }
};
// highest count first
_ml.Sort(anywheresoftware.b4a.keywords.Common.False);
int _most = (int) (BA.ObjectToNumber(_ml.Get((int) (0))));
_card = "";
{
final int step28 = 1;
final int limit28 = (int) (_m.getSize()-1);
// The first card in map order with the top count wins. Example: candidates KH and 3S with KC, KD
// and 3H on the board count 2 and 1, so KH at index 0 is returned.
for (int _pos = (int) (0) ; (step28 > 0 && _pos <= limit28) || (step28 < 0 && _pos >= limit28); _pos = ((int)(0 + _pos + step28)) ) {
if ((int) (BA.ObjectToNumber(_m.GetValueAt(_pos)))==_most) { 
_card = BA.ObjectToString(_m.GetKeyAt(_pos));
if (true) break;
 };
 }
};
{
final int step37 = 1;
final int limit37 = (int) (_remaining.getSize()-1);
for (int _pos = (int) (0) ; (step37 > 0 && _pos <= limit37) || (step37 < 0 && _pos >= limit37); _pos = ((int)(0 + _pos + step37)) ) {
if (BA.ObjectToString(_remaining.Get(_pos)).equals(_card)) { 
return BA.NumberToString(_pos);
 };
 }
};
// Reached only when no candidate name matches.
return BA.NumberToString(0);
}
public static String _down_click() throws Exception{
// Lowers the bet by 10 but keeps it at 10 or more, or sets it to all the cash when the cash is
// under 10. Example: cash 25 and bet 25 give 15; a bet of 15 gives 10, since 5 would be under 10;
// cash 6 gives 6.
if (_cash<10) { 
_bet = _cash;
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
 }else if((_bet-10)>_cash) { 
_bet = _cash;
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
 }else if(_bet<=10) { 
_bet = (int) (10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
 }else if((_bet-10)<10) { 
_bet = (int) (10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
 }else if(_bet>0) { 
_bet = (int) (_bet-10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
 }else {
_bet = (int) (10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
 };
return "";
}
public static String _end_click() throws Exception{
mostCurrent._new_game1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// An interstitial is shown every second game. _newgame1_click raises _all_games, so the second
// finished game shows one if it has loaded, and the count resets.
if (_all_games>=2) { 
_all_games = (int) (0);
if (mostCurrent._mwadinterstitial.getReady()) { 
mostCurrent._mwadinterstitial.Show();
 };
 };
_endofgame = anywheresoftware.b4a.keywords.Common.True;
_current_view = "Intro";
mostCurrent._intro.BringToFront();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _exit11_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String _first_play() throws Exception{
// With four players, seat 0 decides on the first board card and seat 1 pulls first. With two, both
// start at 3, and _check_player2 flips _turn to 1, so seat 1 decides first.
if (_players==4) { 
_turn = (int) (0);
_pull = (int) (1);
// Called directly and not from a tick; the steps after this one run from Timer1.
_check_player();
 }else {
_turn = (int) (3);
_pull = (int) (3);
_check_player2();
 };
return "";
}
public static String _game_back_click() throws Exception{
return "";
}
public static String _getdeviceid() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _id = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = "";
// before API 9 there is no Build.SERIAL, so a random id is kept in a file
if ((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"__id")) { 
_id = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"__id");
 }else {
// The file keeps the same id for later calls.
_id = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0x10000000),(int) (0x7fffffff)));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"__id",_id);
 };
 }else {
// From API 9 on, the platform's Build.SERIAL is read through reflection.
_id = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
 };
return _id;
}
    /**
     * Process-wide BA made by the first onCreate; the timer and StartActivity run on it.
     */
    public static BA processBA;
/**
 * Pairs a computer seat has formed by taking a board card, stored as the hand card followed by the
 * board card; cleared at each new game.
 */
public static List[] _p_mates = null;
public static String _text = "";
public static boolean _total_end_of_game = false;
public static int _last_winner = 0;
public static int[] _score = null;
public static int _xbid_num = 0;
public static int _xbooks_num = 0;
public static int _dealer = 0;
public static int _cardleft = 0;
public static int[] _cards = null;
public static int _cardsleft = 0;
public static int _cardwidth = 0;
public static int _cardheight = 0;
public static int _offset = 0;
public static int _leftmargin = 0;
public static int _game_height = 0;
public static int _cardsize = 0;
public static String _panel_selected = "";
public PanelWrapper[] _xboard = null;
public LabelWrapper[] _xlabel_score = null;
public LabelWrapper[] _xbid = null;
public LabelWrapper[] _xbooks = null;
public PanelWrapper _score_box = null;
public PanelWrapper _score_box2 = null;
public PanelWrapper[] _label_box = null;
/**
 * Face-down deck pile on the table.
 */
public PanelWrapper _dealer1 = null;
public LabelWrapper[] _p_label = null;
public PanelWrapper[] _cardviews = null;
/**
 * The deck. Its last item is the top card, taken by the deal, the first board card and each pull.
 */
public List _card_hand = null;
public List _holding = null;
public ButtonWrapper _b_deal = null;
public LabelWrapper _darklabelleft = null;
public LabelWrapper _darklabelright = null;
/**
 * Card panels, four seats by six slots, where slot 5 shows a taken sixth card; only seat 3's
 * panels raise Card_2.
 */
public PanelWrapper[][] _player = null;
/**
 * One small marker per seat: blue when idle, orange when deciding, purple when pulling.
 */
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
/**
 * The board card; its tag is the card file name that every decision reads.
 */
public PanelWrapper _mid = null;
public WebViewWrapper _w = null;
public PanelWrapper _win = null;
public PanelWrapper _lose = null;
public PanelWrapper _opts = null;
/**
 * Twelve option radios. Radios 2i and 2i+1 are the two choices for one setting, and the first of
 * each pair is the default.
 */
public CompoundButtonWrapper.RadioButtonWrapper[] _radio = null;
public List _cards_played_order = null;
/**
 * Full-screen ad, loaded on each new game and shown by the end handlers.
 */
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

public static String _globals() throws Exception{
// Runs on every onCreate after the process globals. It makes fresh wrappers for this instance's
// views and resets statics such as card size, cash, bet and _xbet, which Activity_Create then
// rebuilds from the screen and the saved settings.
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
_leftmargin = (int) (10);
// A ragged 4 by 6 array, built row by row.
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
// New sound pools per instance; Activity_Create loads them again.
mostCurrent._sp = new SoundPoolWrapper();
_loadid2 = 0;
mostCurrent._sp2 = new SoundPoolWrapper();
mostCurrent._sp3 = new SoundPoolWrapper();
mostCurrent._sp4 = new SoundPoolWrapper();
mostCurrent._game_back = new PanelWrapper();
_game_height = 0;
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
// Re-enables New Game, which _newgame1_click disables during a game, and Exit.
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
anywheresoftware.b4a.keywords.Common.DoEvents();
}
// Snaps to the edge, because the truncated step can fall short. Example: a width of 800 gives
// steps of 53, reaching 795 after 15 steps, and the snap adds 5.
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
public static String  _movecardtohand(int _playerindex) throws Exception{
_cardtop = 0;
PanelWrapper _card = new PanelWrapper();
if (_xsound) {
mostCurrent._sp.Play(_loadid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0.0));};
// The board card is hidden while a copy flies from its place to slot 5 of the seat. Callers put
// the card into _p before this call and sort the hand after it, which shows the real slot.
mostCurrent._mid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_card.Initialize(mostCurrent.activityBA,"");
mostCurrent._game_back.AddView((android.view.View)(_card.getObject()),mostCurrent._mid.getLeft(),mostCurrent._mid.getTop(),_xwidth,_xheight);
_card.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._mid.getTag())).getObject()));
_card.Invalidate();
int _steps = _speed;
int _top = mostCurrent._player[_playerindex][5].getTop();
int _left = mostCurrent._player[_playerindex][5].getLeft();
 // per-step move toward the last card slot of the player
int _dy = (int) ((double) (_top-_card.getTop())/_steps);
int _dx = (int) ((double) (_left-_card.getLeft())/_steps);
for (int _i = 1;_i <= _steps;_i++) {
_card.setLeft((int) (_card.getLeft()+_dx));
_card.setTop((int) (_card.getTop()+_dy));
anywheresoftware.b4a.keywords.Common.DoEvents();
}
_card.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _movecardtomiddle(int _playerindex,int _cardindex) throws Exception{
if (_xsound) {
mostCurrent._sp.Play(_loadid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0.0));};
_cardtop = 0;
PanelWrapper _card = new PanelWrapper();
_card.Initialize(mostCurrent.activityBA,"");
// The copy starts on the slot's panel. The slot is hidden during the flight and shown again
// afterwards, until _sort_hand re-tags it.
mostCurrent._game_back.AddView((android.view.View)(_card.getObject()),mostCurrent._player[_playerindex][_cardindex].getLeft(),mostCurrent._player[_playerindex][_cardindex].getTop(),_xwidth,_xheight);
_card.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._player[_playerindex][_cardindex].getTag())).getObject()));
_card.Invalidate();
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
// The moved card becomes the board card by copying the slot's tag and face to _mid.
mostCurrent._mid.setTag(mostCurrent._player[_playerindex][_cardindex].getTag());
mostCurrent._mid.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._player[_playerindex][_cardindex].getTag())).getObject()));
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed to load ad: "+_errorcode);
return "";
}
public static String  _newgame1_click() throws Exception{
// Starts a game, called from the bet box's Close or directly from New Game when betting is off.
mostCurrent._bet_box2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_xbet) {
mostCurrent._bet_box.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// New Game stays disabled until the game ends.
mostCurrent._new_game1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// All per-game state is reset here, because the statics keep the values of the previous game.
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
// Seat 3's panels are lowered back to the row, undoing any raise from the last game.
for (int _i = 0;_i <= 5;_i++) {
if (!mostCurrent._player[3][_i].IsInitialized()) {
mostCurrent._player[3][_i].Initialize(mostCurrent.activityBA,"Card_2");
 };
mostCurrent._player[3][_i].setTop((int) (mostCurrent._game_back.getHeight()-_xheight));
}
// The current cash is shown in the small in-game bet box.
_map2 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt");
_cash = (int)(BA.ObjectToNumber(_map2.Get((Object)("xCash"))));
mostCurrent._cash_lbl.setText(BA.ObjectToCharSequence("Cash = $"+BA.NumberToString(_cash)));
_setlabeltextsize(mostCurrent._cash_lbl,mostCurrent._cash_lbl.getText());
mostCurrent._bet_lbl.setText(BA.ObjectToCharSequence("Bet = $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl,mostCurrent._bet_lbl.getText());
// The order matters. _startgame fills _p and the deck, _deal_cards animates the deal and turns up
// the board card, _sort_hand tags the panels with the dealt cards, and only then does _first_play
// start the turns.
_startgame();
_deal_cards();
for (int _i = 0;_i <= 3;_i++) {
_sort_hand(_i);
}
// An interstitial is requested every game so that _end_click has one to show.
mostCurrent._mwadinterstitial.LoadAd();
_first_play();
return "";
}
public static String  _open_web_click() throws Exception{
 // the clicked panel's tag holds the address to open
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_pnl.getTag()));
// Opens the address in whatever app handles a view intent.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
	/**
	 * Guards _process_globals so that it runs once per process, while _globals runs once per
	 * activity.
	 */
	private static boolean processGlobalsRun = false;
public static Timer _timer2 = null;
public static float _delta = 0f;
public static float _rate = 0f;
public static float _scale = 0f;
public static Map _mates = null;
/**
 * Deuces wild setting. When it is on, a deuce on the board is always wanted and deuces in a hand
 * count as wild.
 */
public static boolean _deuces = false;
public static String _ani = "";
/**
 * Timer1 period in milliseconds: 125 for fast and 250 for slow.
 */
public static int _xtime = 0;
public static ToastMessageShowWrapper _toast = null;
public static String _opts_box() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _close1 = null;
int _btnheight = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
anywheresoftware.b4a.objects.PanelWrapper _p5 = null;
int _h = 0;
int _ph = 0;
BitmapDrawable _p_green = null;
BitmapDrawable _p_purple = null;
StateListDrawable _p_states = null;
int _w = 0;
_close1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p4 = new anywheresoftware.b4a.objects.PanelWrapper();
_p5 = new anywheresoftware.b4a.objects.PanelWrapper();
// the options window is at most 400dip wide
if (mostCurrent._activity.getWidth()<Common.DipToCurrent((int) (400))) { 
_w = mostCurrent._activity.getWidth();
 }else {
_w = Common.DipToCurrent((int) (400));
 };
if (mostCurrent._activity.getHeight()<Common.DipToCurrent((int) (500))) { 
_h = Common.DipToCurrent((int) (350));
 }else {
_h = Common.DipToCurrent((int) (450));
 };
// height of the close button at the bottom
_ph = Common.DipToCurrent((int) (50));
mostCurrent._win.Initialize(main.mostCurrent.activityBA,"win");
// Centred across the screen with its top at the New Game button's top, so _opts_box must run after
// the intro buttons are added.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._win.getObject()),(int) (((mostCurrent._activity.getWidth()-_w)/(double)2)),mostCurrent._new_game1.getTop(),_w,_h);
mostCurrent._win.Invalidate();
mostCurrent._opts.Initialize(main.mostCurrent.activityBA,"Opts");
mostCurrent._win.AddView((android.view.View)(mostCurrent._opts.getObject()),(int) (0),(int) (0),_w,(int) (_h-_ph));
mostCurrent._opts.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._purple_bmp.getObject()));
mostCurrent._opts.Invalidate();
mostCurrent._opts.SendToBack();
_p1.Initialize(main.mostCurrent.activityBA,"Opts2");
// Five panels, each a sixth of _opts, stacked from the second sixth down; the first two radios sit
// directly on _opts in the top sixth.
mostCurrent._opts.AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (mostCurrent._opts.getHeight()/(double)6),_w,(int) (mostCurrent._opts.getHeight()/(double)6));
_p1.Invalidate();
_p1.SendToBack();
_p2.Initialize(main.mostCurrent.activityBA,"Opts3");
mostCurrent._opts.AddView((android.view.View)(_p2.getObject()),(int) (0),(int) (_p1.getTop()+_p1.getHeight()),_w,(int) (mostCurrent._opts.getHeight()/(double)6));
_p2.Invalidate();
_p2.SendToBack();
_p3.Initialize(main.mostCurrent.activityBA,"Opts4");
mostCurrent._opts.AddView((android.view.View)(_p3.getObject()),(int) (0),(int) (_p2.getTop()+_p2.getHeight()),_w,(int) (mostCurrent._opts.getHeight()/(double)6));
_p3.SendToBack();
_p4.Initialize(main.mostCurrent.activityBA,"Opts5");
mostCurrent._opts.AddView((android.view.View)(_p4.getObject()),(int) (0),(int) (_p3.getTop()+_p3.getHeight()),_w,(int) (mostCurrent._opts.getHeight()/(double)6));
_p4.SendToBack();
_p5.Initialize(main.mostCurrent.activityBA,"Opts6");
mostCurrent._opts.AddView((android.view.View)(_p5.getObject()),(int) (0),(int) (_p4.getTop()+_p4.getHeight()),_w,(int) (mostCurrent._opts.getHeight()/(double)6));
_p5.SendToBack();
// Each radio is a thirteenth of _opts tall, so two radios fit in one sixth band. Example: an _opts
// 400 pixels tall gives bands of 66 pixels and radios of 30.
_btnheight = (int) (((_h-_ph)/(double)13));
{
final int step = 1;
final int limit = (int) (1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// All twelve radios raise Radio1_CheckedChange, which tells them apart by their text.
mostCurrent._radio[_i].Initialize(main.mostCurrent.activityBA,"Radio1");
mostCurrent._opts.AddView((android.view.View)(mostCurrent._radio[_i].getObject()),(int) (0),(int) (_i*_btnheight),_w,_btnheight);
mostCurrent._radio[_i].setTextColor(Colors.Black);
mostCurrent._radio[_i].Invalidate();
if (_i==0) { 
mostCurrent._radio[(int) (0)].setText(BA.ObjectToCharSequence("Deuces Wild ON"));
// Checking a default here raises the handler, which sets the flag and writes the setting to the
// file.
mostCurrent._radio[(int) (0)].setChecked(true);};
if (_i==1) { 
mostCurrent._radio[(int) (1)].setText(BA.ObjectToCharSequence("Deuces Wild OFF"));};
 }
};
{
final int step = 1;
final int limit = (int) (3);
_i = (int) (2) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._radio[_i].Initialize(main.mostCurrent.activityBA,"Radio1");
// Each pair has its own parent panel, and the radio wrapper groups radios by parent, so checking
// one clears only its partner.
_p1.AddView((android.view.View)(mostCurrent._radio[_i].getObject()),(int) (0),(int) ((_i-2)*_btnheight),_w,_btnheight);
mostCurrent._radio[_i].setTextColor(Colors.Black);
mostCurrent._radio[_i].Invalidate();
if (_i==2) { 
mostCurrent._radio[(int) (2)].setText(BA.ObjectToCharSequence("Fast Animation"));
mostCurrent._radio[(int) (2)].setChecked(true);};
if (_i==3) { 
mostCurrent._radio[(int) (3)].setText(BA.ObjectToCharSequence("Slow Animation"));};
 }
};
{
final int step = 1;
final int limit = (int) (5);
_i = (int) (4) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._radio[_i].Initialize(main.mostCurrent.activityBA,"Radio1");
_p2.AddView((android.view.View)(mostCurrent._radio[_i].getObject()),(int) (0),(int) ((_i-4)*_btnheight),_w,_btnheight);
mostCurrent._radio[_i].setTextColor(Colors.Black);
mostCurrent._radio[_i].Invalidate();
if (_i==4) { 
mostCurrent._radio[(int) (4)].setText(BA.ObjectToCharSequence("Sound On"));
mostCurrent._radio[(int) (4)].setChecked(true);};
if (_i==5) { 
mostCurrent._radio[(int) (5)].setText(BA.ObjectToCharSequence("Sound Off"));};
 }
};
{
final int step = 1;
final int limit = (int) (7);
_i = (int) (6) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._radio[_i].Initialize(main.mostCurrent.activityBA,"Radio1");
_p3.AddView((android.view.View)(mostCurrent._radio[_i].getObject()),(int) (0),(int) ((_i-6)*_btnheight),_w,_btnheight);
mostCurrent._radio[_i].setTextColor(Colors.Black);
mostCurrent._radio[_i].Invalidate();
if (_i==6) { 
mostCurrent._radio[_i].setText(BA.ObjectToCharSequence("Prompt on Every Turn - ON"));
mostCurrent._radio[_i].setChecked(true);};
if (_i==7) { 
mostCurrent._radio[_i].setText(BA.ObjectToCharSequence("Prompt on Every Turn - OFF"));};
 }
};
{
final int step = 1;
final int limit = (int) (9);
_i = (int) (8) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._radio[_i].Initialize(main.mostCurrent.activityBA,"Radio1");
_p4.AddView((android.view.View)(mostCurrent._radio[_i].getObject()),(int) (0),(int) ((_i-8)*_btnheight),_w,_btnheight);
mostCurrent._radio[_i].setTextColor(Colors.Black);
mostCurrent._radio[_i].Invalidate();
if (_i==8) { 
mostCurrent._radio[_i].setText(BA.ObjectToCharSequence("Players - 4"));
mostCurrent._radio[_i].setChecked(true);};
if (_i==9) { 
mostCurrent._radio[_i].setText(BA.ObjectToCharSequence("Players - 2"));};
 }
};
{
final int step = 1;
final int limit = (int) (11);
_i = (int) (10) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._radio[_i].Initialize(main.mostCurrent.activityBA,"Radio1");
_p5.AddView((android.view.View)(mostCurrent._radio[_i].getObject()),(int) (0),(int) ((_i-10)*_btnheight),_w,_btnheight);
mostCurrent._radio[_i].setTextColor(Colors.Black);
mostCurrent._radio[_i].Invalidate();
if (_i==10) { 
mostCurrent._radio[_i].setText(BA.ObjectToCharSequence("Betting (ON)"));
mostCurrent._radio[_i].setChecked(true);};
if (_i==11) { 
mostCurrent._radio[_i].setText(BA.ObjectToCharSequence("Betting (OFF)"));};
 }
};
// win_btn raises _win_btn_click, which hides the window.
_close1.Initialize(main.mostCurrent.activityBA,"win_btn");
mostCurrent._win.AddView((android.view.View)(_close1.getObject()),(int) (0),(int) (_h-_ph),_w,_ph);
_close1.setText(BA.ObjectToCharSequence("Close"));
_close1.Invalidate();
_p_green = new BitmapDrawable();
_p_green.Initialize((android.graphics.Bitmap)(mostCurrent._green_bmp.getObject()));
_p_purple = new BitmapDrawable();
_p_purple.Initialize((android.graphics.Bitmap)(mostCurrent._purple_bmp.getObject()));
_p_states = new StateListDrawable();
_p_states.Initialize();
// green while enabled and not pressed, purple otherwise
_p_states.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_p_green.getObject()));
// The unconditional enabled state comes second, so it gives the pressed look.
_p_states.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_p_purple.getObject()));
_close1.setBackground((android.graphics.drawable.Drawable)(_p_states.getObject()));
// Hidden until Options is tapped.
mostCurrent._win.setVisible(false);
return "";
}
public static String  _opts_click() throws Exception{
mostCurrent._win.BringToFront();
mostCurrent._win.setVisible(true);
return "";
}
public static String  _p_3_end_click() throws Exception{
mostCurrent._new_game1.setEnabled(true);
// Applies the same interstitial rule as _end_click. It leaves _endofgame and the timer alone;
// _default_click sets _endofgame before calling it.
if (_all_games>=2) { 
_all_games = (int) (0);
if (mostCurrent._mwadinterstitial.getReady()) { 
mostCurrent._mwadinterstitial.Show();};
};
_current_view = "Intro";
mostCurrent._intro.BringToFront();
return "";
}
public static String  _player3_need_check(String _nom,int _player) throws Exception{
anywheresoftware.b4a.objects.collections.List _ts = null;
anywheresoftware.b4a.objects.collections.List _pairs = null;
int _pcnt = 0;
boolean _yep = false;
int _i = 0;
int _j = 0;
int _k = 0;
String _t = "";
String _s = "";
int _deuces_cnt = 0;
boolean _suc = false;
_ts = new anywheresoftware.b4a.objects.collections.List();
_pairs = new anywheresoftware.b4a.objects.collections.List();
_pairs.Initialize();
_ts.Initialize();
// Returns "true" or "false" as a string. Without deuces wild the whole hand is paired off; with
// it, a board deuce is always wanted and deuces are set aside before pairing.
if (!_deuces) { 
{
final int step = 1;
final int limit = (int) (_p[_player].getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_ts.Add(_p[_player].Get(_i));
 }
};
_pcnt = (int) (0);
// up to three rounds, each taking out the first pair of equal rank found
{
final int stepK = 1;
final int limitK = (int) (2);
_k = (int) (0) ;
for (;_k <= limitK ;_k = _k + stepK ) {
{
final int stepI = 1;
final int limitI = (int) (_ts.getSize()-1);
_i = (int) (0) ;
for (;_i <= limitI ;_i = _i + stepI ) {
{
final int stepJ = 1;
final int limitJ = (int) (_ts.getSize()-1);
_j = (int) (0) ;
for (;_j <= limitJ ;_j = _j + stepJ ) {
if (_i==_j) { 
continue;};
_s = BA.ObjectToString(_ts.Get(_i));
_t = BA.ObjectToString(_ts.Get(_j));
// Cards of equal rank share the first character of their name.
if ((_s.charAt((int) (0)))==(_t.charAt((int) (0)))) { 
_yep = true;
_pairs.Add((Object)(_s));
_pairs.Add((Object)(_t));
// The higher index is removed first, so the lower one still points at the same card.
if (_i>_j) { 
_ts.RemoveAt(_i);
_ts.RemoveAt(_j);
 }else {
_ts.RemoveAt(_j);
_ts.RemoveAt(_i);
 };
_pcnt = (int) (_pcnt+1);
break;
 };
 }
};
// Once a pair is taken, the round ends and the indexes restart on the shorter list.
if (_yep) { 
_yep = false;
break;};
 }
};
 }
};
 }else {
if ((_nom.charAt((int) (0)))==BA.ObjectToChar("2")) { 
return BA.ObjectToString(true);
 };
_deuces_cnt = (int) (0);
{
final int step = 1;
final int limit = (int) (_p[_player].getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_t = BA.ObjectToString(_p[_player].Get(_i));
if ((_t.charAt((int) (0)))==BA.ObjectToChar("2")) { 
_deuces_cnt = (int) (_deuces_cnt+1);
 }else {
_ts.Add(_p[_player].Get(_i));
 };
 }
};
_pcnt = (int) (0);
// up to three rounds, each taking out the first pair of equal rank found
{
final int stepK = 1;
final int limitK = (int) (2);
_k = (int) (0) ;
for (;_k <= limitK ;_k = _k + stepK ) {
{
final int stepI = 1;
final int limitI = (int) (_ts.getSize()-1);
_i = (int) (0) ;
for (;_i <= limitI ;_i = _i + stepI ) {
{
final int stepJ = 1;
final int limitJ = (int) (_ts.getSize()-1);
_j = (int) (0) ;
for (;_j <= limitJ ;_j = _j + stepJ ) {
if (_i==_j) { 
continue;};
_s = BA.ObjectToString(_ts.Get(_i));
_t = BA.ObjectToString(_ts.Get(_j));
if ((_s.charAt((int) (0)))==(_t.charAt((int) (0)))) { 
_yep = true;
_pairs.Add((Object)(_s));
_pairs.Add((Object)(_t));
if (_i>_j) { 
_ts.RemoveAt(_i);
_ts.RemoveAt(_j);
 }else {
_ts.RemoveAt(_j);
_ts.RemoveAt(_i);
 };
_pcnt = (int) (_pcnt+1);
break;
 };
 }
};
if (_yep) { 
_yep = false;
break;};
 }
};
 }
};
 };
// does an unpaired card have the rank of nom?
_suc = false;
{
final int step = 1;
final int limit = (int) (_ts.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if ((BA.ObjectToString(_ts.Get(_i)).charAt((int) (0)))==(_nom.charAt((int) (0)))) { 
_suc = true;
break;
 };
 }
};
// Example: hand 5C 5D 9H KS QD with board 9S. The 5s pair, 9H, KS and QD stay unpaired, and 9H
// matches, so the result is "true".
return BA.ObjectToString(_suc);
}
public static String  _player3_raise_cards(String _nom) throws Exception{
anywheresoftware.b4a.objects.collections.List _ts = null;
anywheresoftware.b4a.objects.collections.List _pairs = null;
int _pcnt = 0;
boolean _yep = false;
int _i = 0;
int _j = 0;
int _k = 0;
String _s = "";
String _t = "";
String _name = "";
_ts = new anywheresoftware.b4a.objects.collections.List();
_pairs = new anywheresoftware.b4a.objects.collections.List();
_pairs.Initialize();
_ts.Initialize();
// Pairs off the user's hand, which now holds the taken board card, to find the cards that may be
// discarded.
if (!_deuces) { 
{
final int step = 1;
final int limit = (int) (_p[(int) (3)].getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_ts.Add(_p[(int) (3)].Get(_i));
 }
};
 }else {
// deuces are left out
{
final int step = 1;
final int limit = (int) (_p[(int) (3)].getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_s = BA.ObjectToString(_p[(int) (3)].Get(_i));
// Deuces never enter the list, so a deuce is never raised.
if ((_s.charAt((int) (0)))!=BA.ObjectToChar("2")) { 
_ts.Add(_p[(int) (3)].Get(_i));};
 }
};
 };
_pcnt = (int) (0);
// up to four rounds, each taking out the first pair of equal rank found
{
final int stepK = 1;
final int limitK = (int) (3);
_k = (int) (0) ;
for (;_k <= limitK ;_k = _k + stepK ) {
{
final int stepI = 1;
final int limitI = (int) (_ts.getSize()-1);
_i = (int) (0) ;
for (;_i <= limitI ;_i = _i + stepI ) {
{
final int stepJ = 1;
final int limitJ = (int) (_ts.getSize()-1);
_j = (int) (0) ;
for (;_j <= limitJ ;_j = _j + stepJ ) {
if (_i==_j) { 
continue;};
_s = BA.ObjectToString(_ts.Get(_i));
_t = BA.ObjectToString(_ts.Get(_j));
if ((_s.charAt((int) (0)))==(_t.charAt((int) (0)))) { 
_yep = true;
_pairs.Add((Object)(_s));
_pairs.Add((Object)(_t));
if (_i>_j) { 
_ts.RemoveAt(_i);
_ts.RemoveAt(_j);
 }else {
_ts.RemoveAt(_j);
_ts.RemoveAt(_i);
 };
_pcnt = (int) (_pcnt+1);
break;
 };
 }
};
if (_yep) { 
_yep = false;
break;};
 }
};
 }
};
// raise and enable player 3's cards that are still unpaired
{
final int stepK = 1;
final int limitK = (int) (5);
_k = (int) (0) ;
for (;_k <= limitK ;_k = _k + stepK ) {
_name = BA.ObjectToString(mostCurrent._player[(int) (3)][_k].getTag());
{
final int stepI = 1;
final int limitI = (int) (_ts.getSize()-1);
_i = (int) (0) ;
for (;_i <= limitI ;_i = _i + stepI ) {
if (_ts.IndexOf((Object)(_name))!=-1) { 
mostCurrent._player[(int) (3)][_k].setTop((int) (mostCurrent._player[(int) (3)][_k].getTop()-Common.DipToCurrent((int) (30))));
mostCurrent._player[(int) (3)][_k].setEnabled(true);
break;
 };
 }
};
 }
};
// Tells resume to leave the timer off until the user discards.
_cards_up = true;
return "";
}
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String _process_globals() throws Exception{
// Objects are only created here; Activity_Create initializes _timer1, _all_cards, _board, _p and
// _p_mates on the first create.
_timer1 = new Timer();
_timer2 = new Timer();
_delta = (float) (0);
_rate = (float) (0);
_scale = (float) (0);
_map2 = new Map();
_p = new Map[(int) (4)];
{
int d0 = _p.length;
for (int i0 = 0;i0 < d0;i0++) {
_p[i0] = new Map();
}
}
;
_p_mates = new List[(int) (4)];
{
int d0 = _p_mates.length;
for (int i0 = 0;i0 < d0;i0++) {
_p_mates[i0] = new List();
}
}
;
_mates = new Map();
_turn = 0;
_check_turn = 0;
_pull = 0;
_timer_cnt = 0;
_endofgame = false;
_current_view = "";
// _speed stays 0 until _opts_box checks an animation radio.
_speed = (int) (0);
_deuces = false;
_xsound = false;
_ani = "";
_xtime = (int) (0);
_board = new List();
_all_games = (int) (0);
_prompt = false;
_players = (int) (0);
_xpull = false;
_all_cards = new List();
_time_on = false;
_cards_up = false;
_toast = new ToastMessageShowWrapper();
return "";
}

    public static String _pullcard() throws Exception {
        _cardtop = 0;
        PanelWrapper movingCard = new PanelWrapper();
        if (_xsound) {
            mostCurrent._sp.Play(_loadid, 1.0F, 1.0F, 1, 0, 0.0F);
        }
        movingCard.Initialize(mostCurrent.activityBA, "");
        mostCurrent._game_back.AddView(movingCard.getObject(), mostCurrent._dealer1.getLeft(),
                mostCurrent._dealer1.getTop(), _xwidth, _xheight);
        movingCard.SetBackgroundImage(mostCurrent._cardback_bmp.getObject());
        movingCard.Invalidate();
        movingCard.setVisible(true);
        // Draws the top of the deck while any card remains. Example: after the deal, four players
        // leave 31 cards and two players leave 41.
        if (mostCurrent._card_hand.getSize() != 0) {
            String cardName = BA.ObjectToString(mostCurrent._card_hand.Get(mostCurrent._card_hand.getSize() - 1));
            mostCurrent._card_hand.RemoveAt(mostCurrent._card_hand.getSize() - 1);
            int steps = _speed;
            int targetTop = mostCurrent._mid.getTop();
            int targetLeft = mostCurrent._mid.getLeft();
            int stepTop = (int) ((double) (targetTop - movingCard.getTop()) / steps);
            int stepLeft = (int) ((double) (targetLeft - movingCard.getLeft()) / steps);
            // slide the card from the dealer to the middle of the table
            for (int step = 1; step <= steps; step++) {
                movingCard.setLeft(movingCard.getLeft() + stepLeft);
                movingCard.setTop(movingCard.getTop() + stepTop);
                Common.DoEvents();
            }
            movingCard.setVisible(false);
            mostCurrent._mid.setVisible(true);
            mostCurrent._mid.setTag(cardName);
            // Pulled cards join _board so that strategy calls count them.
            _board.Add(mostCurrent._mid.getTag());
            mostCurrent._mid.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), cardName).getObject());
            return "";
        }
        // An empty deck ends the game with no winner and no change to cash or stats.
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
     * _map2. Only the radio being checked acts: the one it unchecks raises the same event.
     */
    public static String _radio1_checkedchange(boolean checked) throws Exception {
        if (!checked) return "";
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
            // _speed is the number of animation steps and _xtime the tick period; both are larger
            // for slow play.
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
        // The whole map is written on each change, so whatever _map2 holds for Games, Wins and
        // xCash is written too.
        File.WriteMap(File.getDirInternal(), "Stats5.txt", _map2);
        return "";
    }

    public static String _see_if_mates_end(String card, int playerIndex) throws Exception {
        // Counts how complete the hand becomes with card added: the pairs found plus, with deuces
        // wild, the deuces. Callers treat 3 or more as a finished hand.
        List remaining = new List();
        List matched = new List();
        int found = 0;
        matched.Initialize();
        remaining.Initialize();
        int pairs;
        int wilds;
        if (!_deuces) {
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
                if (BA.ObjectToString(_p[playerIndex].Get(k)).charAt(0) == BA.ObjectToChar("2")) {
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
        // Example: hand AH AS 3C 3D 9H with board 9S gives 3 pairs, so "3". With deuces wild, hand
        // 2H KH KS 5C 7D with board 5H gives 1 wild plus 2 pairs, also "3".
        return BA.NumberToString(wilds + pairs);
    }

    public static String _see_if_need_card(String card, int playerIndex) throws Exception {
        // A computer seat's decision on the board card. It pairs off the hand, and if the card
        // matches an unpaired one, or is a deuce with deuces wild, it takes the card and discards
        // one unpaired card through _dish_card. With four players the turn state moves on here and
        // "" is returned; with two, "true" or "false" tells _check_player2 whether the card was
        // taken.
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
                if (!BA.ObjectToString(BA.ObjectToString(remaining.Get(k)).charAt(0)).equals(BA.ObjectToString(card.charAt(0)))) {
                    continue;
                }
                // _p_mates records the new pair as the hand card followed by the board card.
                _p_mates[playerIndex].Add(remaining.Get(k));
                _board.Add(remaining.Get(k));
                _p_mates[playerIndex].Add(card);
                remaining.RemoveAt(k);
                int size = _p[playerIndex].getSize();
                // The taken card becomes key n, so the hand stays keyed 0..n.
                _p[playerIndex].Put(size, card);
                _movecardtohand(playerIndex);
                _sort_hand(playerIndex);
                taken = 1;
                mostCurrent._player[playerIndex][5].setVisible(true);
                break;
            }
            // After a take, the next seat checks the discard, the taker counts as one check, and
            // that next seat will pull.
            if (taken == 1) {
                // Example: hand KH KS 5C 7D 9H with board 7S. The K pair comes out, 7D matches,
                // and 5C and 9H are left for _dish_card.
                _dish_card(playerIndex, remaining);
                _check_turn = 1;
                if (_players != 4) {
                    return BA.ObjectToString(true);
                }
                _turn++;
                _pull = _turn;
            } else {
                if (_players != 4) {
                    return BA.ObjectToString(false);
                }
                // Passing sends the turn to the next seat and raises the count of seats that have
                // checked.
                _turn++;
                _check_turn++;
            }
        } else {
            int lastCard = _p[playerIndex].getSize() - 1;
            for (int k = 0; k <= lastCard; k++) {
                if (BA.ObjectToString(_p[playerIndex].Get(k)).charAt(0) != BA.ObjectToChar("2")) {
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
                // Pairs are removed here only to leave the unpaired cards for _dish_card; deuces
                // were kept out of remaining, so a deuce is never discarded.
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
                // Matches the board card against the non-deuce cards in the same way as the branch
                // without deuces.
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

    public static String _setbuttontextsize(ButtonWrapper button, String text) throws Exception {
        StringUtils utils = new StringUtils();
        button.setText(BA.ObjectToCharSequence(text));
        // Starts large, and the first step is the whole current size.
        button.setTextSize(72.0F);
        float delta = button.getTextSize();
        int height = utils.MeasureMultilineTextHeight(button.getObject(), BA.ObjectToCharSequence(text));
        // binary search for the largest text size that fits the height
        while (delta > 0.5F || height > button.getHeight()) {
            // Example, if the size reads back as 72: too tall gives 36, fitting gives 54, too tall
            // again gives 45, and the step keeps halving until it is at most half a unit with the
            // text fitting.
            delta = (float) (delta / 2.0);
            height = utils.MeasureMultilineTextHeight(button.getObject(), BA.ObjectToCharSequence(text));
            if (height > button.getHeight()) {
                button.setTextSize(button.getTextSize() - delta);
                continue;
            }
            button.setTextSize(button.getTextSize() + delta);
        }
        // The final size is cut to 80% to leave a margin.
        button.setTextSize((float) (button.getTextSize() * 0.8));
        return "";
    }

    public static String _setlabeltextsize(LabelWrapper label, String text) throws Exception {
        StringUtils utils = new StringUtils();
        label.setText(BA.ObjectToCharSequence(text));
        // Runs the same search as _setbuttontextsize, on a label that must already have its
        // height.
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

    public static String _setup_player() throws Exception {
        for (int slot = 0; slot <= 5; slot++) {
            mostCurrent._player[0][slot].Initialize(mostCurrent.activityBA, "");
            // Seat 0 fills the left column, with cards a third of a card height apart starting one
            // card down, so they overlap. Example: _xheight 171 puts the slots at y = 171, 228,
            // 285, 342, 399 and 456.
            mostCurrent._game_back.AddView(mostCurrent._player[0][slot].getObject(), 0,
                    (int) (_xheight / 3.0 * slot + _xheight), _xwidth, _xheight);
            mostCurrent._player[0][slot].setVisible(true);
            mostCurrent._player[0][slot].Invalidate();
            mostCurrent._player[1][slot].Initialize(mostCurrent.activityBA, "");
            // Seat 1 fills the top row, with cards half a width apart starting one card width in.
            mostCurrent._game_back.AddView(mostCurrent._player[1][slot].getObject(), (int) (_xwidth / 2.0 * slot + _xwidth),
                    0, _xwidth, _xheight);
            mostCurrent._player[1][slot].setVisible(true);
            mostCurrent._player[1][slot].Invalidate();
            mostCurrent._player[2][slot].Initialize(mostCurrent.activityBA, "");
            // Seat 2 mirrors seat 0 at the right edge.
            mostCurrent._game_back.AddView(mostCurrent._player[2][slot].getObject(),
                    mostCurrent._game_back.getWidth() - _xwidth, (int) (_xheight / 3.0 * slot + _xheight), _xwidth,
                    _xheight);
            mostCurrent._player[2][slot].setVisible(true);
            mostCurrent._player[2][slot].Invalidate();
            // Seat 3 fills the bottom row like seat 1, and only these panels raise Card_2.
            mostCurrent._player[3][slot].Initialize(mostCurrent.activityBA, "Card_2");
            mostCurrent._game_back.AddView(mostCurrent._player[3][slot].getObject(), (int) (_xwidth / 2.0 * slot + _xwidth),
                    mostCurrent._game_back.getHeight() - _xheight, _xwidth, _xheight);
            mostCurrent._player[3][slot].setVisible(true);
            mostCurrent._player[3][slot].Invalidate();
        }
        return "";
    }

/**
 * Sorts the player's hand by card string, so that equal ranks sit together, and keys it 0..n-1 in
 * that order. Panel i of the player shows card i (its face for player 3, the back for the others);
 * the panels past the hand are hidden and tagged "nothing".
 */
public static String _sort_hand(int _player) throws Exception{
List _cards = null;
int _i = 0;
_cards = new List();
_cards.Initialize();
for (_i = 0;_i <= _p[_player].getSize()-1;_i++) {
// GetValueAt reads the hand in map order, so the old keys do not matter here.
_cards.Add(_p[_player].GetValueAt(_i));
}
// The sort uses the full name, so cards group by rank character, with digits first and then A, J,
// K, Q and T. Example: KH, 3C, AD becomes 3C, AD, KH.
_cards.Sort(Common.True);
_p[_player].Clear();
for (_i = 0;_i <= 5;_i++) {
if (_i<_cards.getSize()) { 
_p[_player].Put((Object)(_i),_cards.Get(_i));
mostCurrent._player[_player][_i].setTag(_cards.Get(_i));
if (_player==3) { 
mostCurrent._player[_player][_i].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_cards.Get(_i))).getObject());
 }else {
mostCurrent._player[_player][_i].SetBackgroundImage(mostCurrent._cardback_bmp.getObject());
 };
mostCurrent._player[_player][_i].setVisible(Common.True);
 }else {
mostCurrent._player[_player][_i].setVisible(Common.False);
mostCurrent._player[_player][_i].setTag((Object)("nothing"));
 };
}
return "";
}
/**
 * Shuffles a fresh deck into _card_hand and gives five cards, keyed 0 to 4, to each seated player:
 * seats 0 to 3 with four players, 1 and 3 with two. A card is rank, suit and ".png" (for example
 * "TD.png"), the name of its image asset. The last card of _card_hand is the top of the deck.
 */
public static String _startgame() throws Exception{
String _ranks = "A23456789TJQK";
String _suits = "CDHS";
int _i = 0;
int _j = 0;
Object _card = null;
mostCurrent._card_hand.Initialize();
for (_i = 0;_i <= 12;_i++) {
for (_j = 0;_j <= 3;_j++) {
mostCurrent._card_hand.Add((Object)(BA.ObjectToString(_ranks.charAt(_i))+BA.ObjectToString(_suits.charAt(_j))+".png"));
}
}
// Each pass moves a random card of the first _i to the end, which shuffles the whole deck.
for (_i = 52;_i >= 2;_i--) {
// Rnd returns a value from 0 to _i - 1, so any of the first _i cards can move to the end.
_j = Common.Rnd((int) (0),_i);
_card = mostCurrent._card_hand.Get(_j);
mostCurrent._card_hand.RemoveAt(_j);
mostCurrent._card_hand.Add(_card);
}
for (_j = 0;_j <= 4;_j++) {
for (_i = 0;_i <= 3;_i++) {
// Round _j gives one card from the top to each seat in play.
if (_players==4 || _i==1 || _i==3) { 
_p[_i].Put((Object)(_j),mostCurrent._card_hand.Get((int) (mostCurrent._card_hand.getSize()-1)));
mostCurrent._card_hand.RemoveAt((int) (mostCurrent._card_hand.getSize()-1));
 };
}
}
return "";
}
/**
 * One turn step each tick. The timer is off while the step runs, because a step can wait on a
 * question; each step enables it again while the game runs.
 */
public static String _timer1_tick() throws Exception{
_timer_cnt = (int) (_timer_cnt+1);
_timer1.setEnabled(Common.False);
if (_players==4) { 
_check_player();
 }else {
_check_player2();
 };
return "";
}
/**
 * Raises the bet by 10, but not above the cash. Example: with cash 25, 10 becomes 20 and 20
 * becomes 25.
 */
public static String _up_click() throws Exception{
if ((_bet+10)>_cash) { 
_bet = _cash;
 }else {
_bet = (int) (_bet+10);
 };
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,mostCurrent._bet_lbl2.getText());
return "";
}
/**
 * The options window's Close button.
 */
public static String _win_btn_click() throws Exception{
mostCurrent._win.setVisible(Common.False);
return "";
}
}
