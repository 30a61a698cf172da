package gardalin.pat;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	private static boolean processGlobalsRun = false;

	public static Timer _timer1 = null;
public static Timer _timer2 = null;
public static float _delta = 0f;
public static float _rate = 0f;
public static float _scale = 0f;
public static Map _map2 = null;
public static Map[] _p = null;
public static List[] _p_mates = null;
public static Map _mates = null;
public static int _turn = 0;
public static int _check_turn = 0;
public static int _pull = 0;
public static int _timer_cnt = 0;
public static boolean _endofgame = false;
public static String _current_view = "";
public static int _speed = 0;
public static boolean _deuces = false;
public static boolean _xsound = false;
public static String _ani = "";
public static int _xtime = 0;
public static List _board = null;
public static int _all_games = 0;
public static boolean _prompt = false;
public static int _players = 0;
public static boolean _xpull = false;
public static List _all_cards = null;
public static boolean _time_on = false;
public static boolean _cards_up = false;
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
// Screens shorter than 500dip get a 350dip window, taller ones 450dip. The window's top lines up
// with new_game1.
if (mostCurrent._activity.getHeight()<Common.DipToCurrent((int) (500))) { 
_h = Common.DipToCurrent((int) (350));
 }else {
_h = Common.DipToCurrent((int) (450));
 };
// height of the close button at the bottom
_ph = Common.DipToCurrent((int) (50));
mostCurrent._win.Initialize(main.mostCurrent.activityBA,"win");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._win.getObject()),(int) (((mostCurrent._activity.getWidth()-_w)/(double)2)),mostCurrent._new_game1.getTop(),_w,_h);
mostCurrent._win.Invalidate();
mostCurrent._opts.Initialize(main.mostCurrent.activityBA,"Opts");
mostCurrent._win.AddView((android.view.View)(mostCurrent._opts.getObject()),(int) (0),(int) (0),_w,(int) (_h-_ph));
mostCurrent._opts.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._purple_bmp.getObject()));
mostCurrent._opts.Invalidate();
mostCurrent._opts.SendToBack();
_p1.Initialize(main.mostCurrent.activityBA,"Opts2");
// The five panels each take a sixth of _opts and stack from its second sixth down. The first sixth
// holds radio 0 and 1 directly. _opts must already be added with its height before this line reads
// it.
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
// Two buttons must fit in a sixth of the options area. At a height of 450dip: 400/13 ≈ 30.8dip per
// button, 61.5dip for two, against a 66.7dip panel.
_btnheight = (int) (((_h-_ph)/(double)13));
{
final int step = 1;
final int limit = (int) (1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// RadioButtons that share a parent are mutually exclusive. Each On/Off pair therefore gets its own
// container: _opts for this pair, _p1 to _p5 for the rest. All twelve raise the same Radio1 event.
mostCurrent._radio[_i].Initialize(main.mostCurrent.activityBA,"Radio1");
mostCurrent._opts.AddView((android.view.View)(mostCurrent._radio[_i].getObject()),(int) (0),(int) (_i*_btnheight),_w,_btnheight);
mostCurrent._radio[_i].setTextColor(Colors.Black);
mostCurrent._radio[_i].Invalidate();
if (_i==0) { 
mostCurrent._radio[(int) (0)].setText(BA.ObjectToCharSequence("Deuces Wild ON"));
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
_close1.Initialize(main.mostCurrent.activityBA,"win_btn");
// Fills the last _ph (50dip) of the window, directly under _opts.
mostCurrent._win.AddView((android.view.View)(_close1.getObject()),(int) (0),(int) (_h-_ph),_w,Common.DipToCurrent((int) (50)));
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
_p_states.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_p_purple.getObject()));
_close1.setBackground((android.graphics.drawable.Drawable)(_p_states.getObject()));
// The window stays hidden until _opts_click shows it and brings it to the front.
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
// The counter resets once it reaches 2 even when no ad is ready, so that interstitial chance is
// skipped rather than carried over.
if (_all_games>=2) { 
_all_games = (int) (0);
if (mostCurrent._mwadinterstitial.getReady()) { 
mostCurrent._mwadinterstitial.Show();};
};
_current_view = "Intro";
mostCurrent._intro.BringToFront();
return "";
}
/**
 * Returns the text form of a boolean, "true" or "false". It is true when a card left unpaired
 * after up to three pair removals has nom's rank. _player indexes _p, so it must be 0 to 3. An
 * empty hand gives "false".
 */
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
// Cards are matched only on their first character, the rank. Every card string must be non-empty,
// or charAt throws.
if ((_s.charAt((int) (0)))==(_t.charAt((int) (0)))) { 
_yep = true;
_pairs.Add((Object)(_s));
_pairs.Add((Object)(_t));
// Remove the higher index first so the lower index still points at the same card. Removing the
// lower one first would shift the other card down by one and take out the wrong card.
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
// This break is what limits each round to one pair. Without it the outer loop would keep running
// with limitI taken before the two removals and could call Get past the end of the shrunken list.
if (_yep) { 
_yep = false;
break;};
 }
};
 }
};
 }else {
// With deuces wild, a deuce offer is always accepted. Deuces never go into ts, so they never form
// pairs and never count as a match for nom.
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
// Remove the higher index first so the lower index still points at the same card.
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
return BA.ObjectToString(_suc);
}
/**
 * Raises and enables player 3's card views whose tag is still in the unpaired list. Each tag must
 * equal its card string in _p[3] for IndexOf to find it.
 */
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
// Leaving the i loop here keeps limitI from going stale after the two removals. It also limits
// each of the four rounds to one pair.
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
// IndexOf searches all of ts, so i only decides whether the test runs at all. When ts is empty no
// card is raised.
for (;_i <= limitI ;_i = _i + stepI ) {
if (_ts.IndexOf((Object)(_name))!=-1) { 
// This is relative to the current top, so every call lifts a matching card another 30dip.
mostCurrent._player[(int) (3)][_k].setTop((int) (mostCurrent._player[(int) (3)][_k].getTop()-Common.DipToCurrent((int) (30))));
mostCurrent._player[(int) (3)][_k].setEnabled(true);
break;
 };
 }
};
 }
};
_cards_up = true;
return "";
}
/**
 * Runs _process_globals once per process. The flag is set before the call, so a thrown exception
 * is wrapped as a RuntimeException and never retried.
 */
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
_timer1 = new Timer();
_timer2 = new Timer();
_delta = (float) (0);
_rate = (float) (0);
_scale = (float) (0);
_map2 = new Map();
// One hand per player, index 0 to 3. Player 3's hand is the one the player3_ methods read.
_p = new Map[(int) (4)];
{
int d0 = _p.length;
for (int i0 = 0;i0 < d0;i0++) {
_p[i0] = new Map();
}
}
;
// One list per player, index 0 to 3, matching _p.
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
}
