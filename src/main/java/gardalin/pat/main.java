package gardalin.pat;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.objects.collections.Map _map2 = null;
/**
 * "Intro" and "Bet" are the view names that the resume and back-key handlers check.
 */
public static String _current_view = "";
/**
 * Set only by pause when the timer was running. It is cleared by resume once the timer has been
 * restarted.
 */
public static boolean _time_on = false;
public static boolean _cards_up = false;
public static int _xad = 0;
public static int _cash = 0;
public static int _bet = 0;
public static boolean _xbet = false;
/**
 * Records whether the timer was running so that resume restarts it only in that case. The timer is
 * always stopped while the activity is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_time_on = anywheresoftware.b4a.keywords.Common.True;
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_time_on = anywheresoftware.b4a.keywords.Common.False;
 };
// Pause and Resume are only called on an ad view that has been initialized, so neither lifecycle
// call depends on whether the ad view was ever created.
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Pause();};
return "";
}
/**
 * The timer is never restarted while the Intro or Bet view is showing. In any other view it
 * restarts if it was running at pause time, or if the cards are not up.
 */
public static String  _activity_resume() throws Exception{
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
/**
 * Builds the "more games" panel with a 3 x 3 grid of tiles and a Close button along the bottom
 * _xad pixels. Each tile raises the Open_Web event and carries its store address in its Tag.
 */
public static String  _add_more_games() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper[] _more_panel = null;
anywheresoftware.b4a.objects.LabelWrapper[] _more_label = null;
int _i = 0;
int _a = 0;
int _b = 0;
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
// The panel is placed at x = activity width, so it starts just off the right edge and has to be
// moved on screen before it can be seen.
mostCurrent._intro.AddView((android.view.View)(mostCurrent._more_games.getObject()),mostCurrent._activity.getWidth(),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._intro.getHeight());
mostCurrent._more_games.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._back_bmp.getObject()));
// Each tile is a third of the panel width, and a third of the height left after removing _xad. The
// caption is a third of the tile height. For example, a 900 x 1200 panel with _xad = 150 gives
// tiles of 300 x 350 and a caption 116 high, placed at y = 234.
_xwidth = (int) (mostCurrent._more_games.getWidth()/(double)3);
_xheight = (int) ((mostCurrent._more_games.getHeight()-_xad)/(double)3);
_x_hgt = (int) ((_xheight)/(double)3);
// _i counts tiles in row-major order (_i = 3 * row + column) and must stay below 9, the size of
// both arrays.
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
_more_panel[_i].Initialize(mostCurrent.activityBA,"Open_Web");
mostCurrent._more_games.AddView((android.view.View)(_more_panel[_i].getObject()),_b*_xwidth,_a*_xheight,_xwidth,_xheight);
_more_label[_i].Initialize(mostCurrent.activityBA,"");
_more_panel[_i].AddView((android.view.View)(_more_label[_i].getObject()),(int) (0),_xheight-_x_hgt,_xwidth,_x_hgt);
// Captions default to black. Only tiles 5 and 6 override this colour. Tiles 2, 3, 4, 7 and 8 get
// no caption text.
_more_label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Amazon devices link to the Amazon store, all others to Google Play
if (mostCurrent._phone1.getManufacturer().equals("Amazon") || mostCurrent._phone1.getManufacturer().equals("Kindle Fire")) { 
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
_i = (int) (_i+1);
 }
};
 }
};
mostCurrent._more_games_close.Initialize(mostCurrent.activityBA,"More_Close");
// The Close button fills the strip the grid height left free, so changing _xad moves both the grid
// and the button.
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
// A state list uses the first entry that matches. This entry must come after the "enabled and not
// pressed" one, or the button would always show orange. A disabled button matches neither entry.
_state_btn.AddState2(new int[] {android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_active_bmp.getObject()));
mostCurrent._more_games_close.setBackground((android.graphics.drawable.Drawable)(_state_btn.getObject()));
return "";
}
/**
 * Only the back key is handled here, and only outside the Intro view. Every other key, and back in
 * the Intro view, returns false, so the system handles it as usual.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _xboo = false;
_xboo = false;
// returning true keeps the activity open; only a "Yes" answer lets the back key close it
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _current_view.equals("Intro") == false) { 
return (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do you really want to quit the program?"),BA.ObjectToCharSequence("Alert!"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Icon-40.png").getObject()),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE);
 };
return _xboo;
}
public static String  _advw_adcollapsed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Ad Collapsed");
return "";
}
/**
 * Switches to the Bet view: hides the turn boxes, the dealer, the middle area and all player
 * cards, then slides the game panel in. With _xbet set it also loads the saved cash and shows the
 * bet box. Without it, a new game starts at once.
 */
public static String  _bet_box2_show_click() throws Exception{
int _anim_wdth = 0;
int _xlft = 0;
int _ybot = 0;
int _x = 0;
int _i = 0;
int _j = 0;
_current_view = "Bet";
{
final int step2 = 1;
final int limit2 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The turn boxes are reset to the blue image while hidden, so they show blue when they next
// appear.
mostCurrent._turn_box[_i].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._blue_bmp.getObject()));
mostCurrent._turn_box[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
if (_xbet==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bet_box2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bet_box2.BringToFront();
mostCurrent._bet_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Cash is persisted under the key "xCash" in Stats5.txt in internal storage.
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
// The default bet is $10, or all remaining cash when less than $20. For example, $15 gives a bet
// of $15, and $100 gives a bet of $10.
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
// The tag "nothing" marks every player slot as empty for the new deal.
mostCurrent._player[_i][_j].setTag((Object)("nothing"));
 }
};
 }
};
mostCurrent._game_back.BringToFront();
// The bet box's target left edge is 5% of the activity width.
_anim_wdth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
// slide the game panel (and the bet box) into place in 17 steps
_xlft = (int) ((0-mostCurrent._game_back.getLeft())/(double)17);
// The step sizes are truncated to whole pixels. From a left of 1000, the step is -58, and 17 steps
// leave the panel at 14.
_ybot = (int) ((_anim_wdth-mostCurrent._bet_box2.getLeft())/(double)17);
{
final int step44 = 1;
final int limit44 = (int) (17);
_x = (int) (1) ;
for (;_x <= limit44 ;_x = _x + step44 ) {
mostCurrent._game_back.setLeft(mostCurrent._game_back.getLeft()+_xlft);
if (_xbet==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bet_box2.setLeft(mostCurrent._bet_box2.getLeft()+_ybot);};
// DoEvents lets the view redraw after each step. Without it, only the final position would be
// shown.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// This snaps the game panel to exactly 0 to remove the truncation error. The bet box is not
// snapped, so it can end a few pixels away from its 5% target.
mostCurrent._game_back.setLeft((int) (0));
if (_xbet==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bet_box2.BringToFront();};
if (_xbet==anywheresoftware.b4a.keywords.Common.False) { 
_newgame1_click();};
return "";
}
/**
 * Closing the bet box starts a new game directly.
 */
public static String  _bet_close_click() throws Exception{
_newgame1_click();
return "";
}
}
