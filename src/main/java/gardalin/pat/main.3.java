package gardalin.pat;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * Activity for the game. The static fields outlive any single instance, and mostCurrent refers to
 * the running one.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.objects.collections.Map _map2 = null;
/**
 * One hand per seat, each map keyed by position from 0.
 */
public static anywheresoftware.b4a.objects.collections.Map[] _p = null;
public static int _turn = 0;
public static int _check_turn = 0;
public static int _pull = 0;
public static int _timer_cnt = 0;
public static boolean _endofgame = false;
public static String _current_view = "";
/**
 * Number of animation steps for the pile moves; must be at least 1.
 */
public static int _speed = 0;
public static boolean _xsound = false;
public static anywheresoftware.b4a.objects.collections.List _board = null;
public static int _all_games = 0;
public static int _players = 0;
public static int _cardtop = 0;
public static boolean _gameend = false;
public static int _loadid = 0;
public static int _loadid3 = 0;
public static int _loadid2 = 0;
public static int _xwidth = 0;
public static int _xheight = 0;
public static int _cash = 0;
public static int _bet = 0;
public static boolean _xbet = false;
public static String _deal_cards() throws Exception{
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
if (mostCurrent._dealer1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dealer1.Initialize(mostCurrent.activityBA,"Dealer");
// Centres the pile. Example: width 800 and _xwidth 100 give left 350.
mostCurrent._game_back.AddView((android.view.View)(mostCurrent._dealer1.getObject()),(int) (mostCurrent._game_back.getWidth()/(double)2-_xwidth/(double)2),(int) (mostCurrent._game_back.getHeight()/(double)2-_xheight/(double)2),_xwidth,_xheight);
mostCurrent._dealer1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._cardback_bmp.getObject()));
 };
mostCurrent._dealer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dealer1.Invalidate();
mostCurrent._dealer1.setLeft((int) ((mostCurrent._game_back.getWidth()/(double)2-(_xwidth/(double)2))));
mostCurrent._dealer1.setTop((int) ((mostCurrent._game_back.getHeight()/(double)2-(_xheight/(double)2))));
if (_players==4) { 
{
final int step116 = 1;
final int limit116 = (int) (4);
// Deals five rounds, one card per seat per round, so each hand gets five cards.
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
// Integer division loses the remainder, so the card stops a few pixels short. Example: 100 px over
// 7 steps moves 14 each, 98 in all. Swapping in the player's panel afterwards hides the gap.
int _dist1 = (int) ((_top1-_d[_i][_j].getTop())/(double)7);
int _dist2 = (int) ((_left1-_d[_i][_j].getLeft())/(double)7);
{
final int step140 = 1;
final int limit140 = (int) (7);
for (int _k = (int) (1) ; (step140 > 0 && _k <= limit140) || (step140 < 0 && _k >= limit140); _k = ((int)(0 + _k + step140)) ) {
_d[_i][_j].setLeft((int) (_d[_i][_j].getLeft()+_dist2));
_d[_i][_j].setTop((int) (_d[_i][_j].getTop()+_dist1));
// DoEvents lets the screen redraw between steps; without it only the final position would show.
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
// Example: _xwidth 80 sends the pile to left 100.
int _left1 = (int) (_xwidth+(_xwidth/(double)4));
// _top1 equals the current top, so the pile only moves sideways. _speed must be at least 1; at 0
// the loop below does not run.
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
// Takes the last card from _card_hand, which must not be empty. Its string is both the asset file
// name of the bitmap and the tag read later by the click handlers.
String _tcard = BA.ObjectToString(mostCurrent._card_hand.Get((int) (mostCurrent._card_hand.getSize()-1)));
mostCurrent._card_hand.RemoveAt((int) (mostCurrent._card_hand.getSize()-1));
mostCurrent._mid.Initialize(mostCurrent.activityBA,"Mid");
mostCurrent._game_back.AddView((android.view.View)(mostCurrent._mid.getObject()),(int) ((mostCurrent._dealer1.getLeft()+_xwidth+(_xwidth/(double)2))),(int) (mostCurrent._dealer1.getTop()),_xwidth,_xheight);
mostCurrent._mid.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_tcard).getObject()));
mostCurrent._mid.setTag((Object)(_tcard));
mostCurrent._mid.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_xsound) { 
mostCurrent._sp.Play(_loadid,1,1,1,(int) (0),(float) (0));};
// _d is created fresh on each call, so this panel already exists only in a four-player deal, where
// seat 0 got cards. In a two-player deal it is created here.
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
// Targets the same left as _mid was placed at, so the revealed card appears where the sliding back
// lands.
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
// The two-player game uses seats 1 and 3 only, matching the deal.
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
if ((_choice).equals("YES")) { 
// A result of 3 or more ends the round as a win for player 3.
if ((double)(Double.parseDouble(_see_if_mates_end(BA.ObjectToString(mostCurrent._mid.getTag()),(int) (3))))>=3) { 
// stops more calls to the AI players
_gameend = anywheresoftware.b4a.keywords.Common.True;
// Hands are maps keyed by position, so putting at the current size appends.
_r = _p[(int) (3)].getSize();
_p[(int) (3)].Put(_r,mostCurrent._mid.getTag());
_movecardtohand((int) (3));
_sort_hand((int) (3));
mostCurrent._player[(int) (3)][(int) (5)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_map2 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt");
_msg = "";
if (_xbet) { 
_cash = (int) (BA.ObjectToNumber(_map2.Get((Object)("xCash"))));
if (_players==4) { 
// Example: cash 100 and bet 20 give 160 with four players and 120 with two.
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
// Cash changes only when betting is on, but games and wins are counted on every win.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Stats5.txt",_map2);
_p_3_end_click();
 }else {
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
// After the middle card is taken, the turn cycle restarts from the first check.
_turn = (int) (0);
_check_turn = (int) (1);
_pull = (int) (0);
 }else {
_pull = (int) (1);
_check_turn = (int) (1);
 };
 }else {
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
// The timer drives the next move, so it restarts only while the game is still running.
if (_endofgame==anywheresoftware.b4a.keywords.Common.False) { 
_timer_cnt = (int) (0);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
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
if ((_choice).equals("YES")) { 
_current_view = "Intro";
mostCurrent._intro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._intro.BringToFront();
// Returns the text form of a boolean, "false" when going back to the intro.
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
_current_view = "Game";
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
}
/**
 * Plays one card for player _p2. The card at _pick in _p3_cards must also be in _p[_p2]. The hand
 * is copied, cleared and rebuilt, so its keys stay 0 to n-2.
 */
public static String _dish_card(int _p2,anywheresoftware.b4a.objects.collections.List _p3_cards) throws Exception{
anywheresoftware.b4a.objects.collections.Map _cards = null;
int _pick = 0;
int _pick2 = 0;
int _p3 = 0;
String _card = "";
_cards = new anywheresoftware.b4a.objects.collections.Map();
_cards.Initialize();
_pick = 0;
_pick2 = 0;
_p3 = 0;
_card = "";
{
final int step3 = 1;
final int limit3 = (int) (_p[_p2].getSize()-1);
for (int _c = (int) (0) ; (step3 > 0 && _c <= limit3) || (step3 < 0 && _c >= limit3); _c = ((int)(0 + _c + step3)) ) {
_cards.Put((Object)(_c),_p[_p2].Get(_c));
 }
};
_p[_p2].Clear();
// The strategy is consulted only when there is a real choice of two or more cards.
if (_p3_cards.getSize()==0) { 
_pick = (int) (0);
 }else if(_p3_cards.getSize()==1) { 
// only one card left
_pick = (int) (0);
 }else {
_pick = (int) (Double.parseDouble(_dish_strategy(_p3_cards)));
 };
{
final int step19 = 1;
final int limit19 = (int) (_cards.getSize()-1);
for (int _c = (int) (0) ; (step19 > 0 && _c <= limit19) || (step19 < 0 && _c >= limit19); _c = ((int)(0 + _c + step19)) ) {
if ((_p3_cards.Get(_pick)).equals(_cards.Get(_c))) { 
_board.Add(_cards.Get(_c));
_movecardtomiddle(_p2,_c);
// rebuild the hand without the played card
_pick2 = (int) (0);
{
final int step31 = 1;
final int limit31 = (int) (_cards.getSize()-1);
for (_p3 = (int) (0) ; (step31 > 0 && _p3 <= limit31) || (step31 < 0 && _p3 >= limit31); _p3 = ((int)(0 + _p3 + step31)) ) {
_card = BA.ObjectToString(_cards.Get(_p3));
if (_p3!=_c) { 
_p[_p2].Put(_pick2,(Object)(_card));
_pick2 = (int) (_pick2+1);
 };
 }
};
if (true) break;
 };
 }
};
_sort_hand(_p2);
return "";
}
/**
 * Picks the card whose rank (first character) appears most often on the board and returns its
 * position in the list as a string. Card strings must be distinct, because the map is keyed by
 * card. Example: list KH, 5C, KD with two kings on the board gives counts 2, 0, 2, so KH wins and
 * "0" is returned.
 */
public static String _dish_strategy(anywheresoftware.b4a.objects.collections.List _p3_list) throws Exception{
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
final int limit8 = (int) (_p3_list.getSize()-1);
for (int _c = (int) (0) ; (step8 > 0 && _c <= limit8) || (step8 < 0 && _c >= limit8); _c = ((int)(0 + _c + step8)) ) {
_find = BA.ObjectToString(_p3_list.Get(_c));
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
// The key at position _c is the card just put above, so this replaces its placeholder position
// with the count.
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
for (int _pos = (int) (0) ; (step28 > 0 && _pos <= limit28) || (step28 < 0 && _pos >= limit28); _pos = ((int)(0 + _pos + step28)) ) {
// The map keeps insertion order, so on a tie the card earliest in the list is chosen.
if ((int) (BA.ObjectToNumber(_m.GetValueAt(_pos)))==_most) { 
_card = BA.ObjectToString(_m.GetKeyAt(_pos));
if (true) break;
 };
 }
};
{
final int step37 = 1;
final int limit37 = (int) (_p3_list.getSize()-1);
for (int _pos = (int) (0) ; (step37 > 0 && _pos <= limit37) || (step37 < 0 && _pos >= limit37); _pos = ((int)(0 + _pos + step37)) ) {
if (BA.ObjectToString(_p3_list.Get(_pos)).equals(_card)) { 
return BA.NumberToString(_pos);
 };
 }
};
// Reached only if no card matches, and then the first card is played.
return BA.NumberToString(0);
}
public static String _down_click() throws Exception{
// Clause order matters. Cash below 10 forces the bet to all cash, a bet more than 10 above cash
// drops to cash, and otherwise the bet steps down by 10 but not below 10. Example: 25 becomes 15,
// and 15 becomes 10.
if (_cash<10) { 
_bet = _cash;
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,(String)(mostCurrent._bet_lbl2.getText()));
 }else if((_bet-10)>_cash) { 
_bet = _cash;
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,(String)(mostCurrent._bet_lbl2.getText()));
 }else if(_bet<=10) { 
_bet = (int) (10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,(String)(mostCurrent._bet_lbl2.getText()));
 }else if((_bet-10)<10) { 
_bet = (int) (10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,(String)(mostCurrent._bet_lbl2.getText()));
 }else if(_bet>0) { 
_bet = (int) (_bet-10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,(String)(mostCurrent._bet_lbl2.getText()));
 }else {
_bet = (int) (10);
mostCurrent._bet_lbl2.setText(BA.ObjectToCharSequence("Bet $"+BA.NumberToString(_bet)));
_setlabeltextsize(mostCurrent._bet_lbl2,(String)(mostCurrent._bet_lbl2.getText()));
 };
return "";
}
public static String _end_click() throws Exception{
mostCurrent._new_game1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The interstitial is offered at most once every two games and the counter restarts either way.
if (_all_games>=2) { 
_all_games = (int) (0);
if (mostCurrent._mwadinterstitial.getReady()) { 
mostCurrent._mwadinterstitial.Show();
 };
 };
_endofgame = anywheresoftware.b4a.keywords.Common.True;
_current_view = "Intro";
mostCurrent._intro.BringToFront();
// Stops the timer so no further moves fire after leaving the game view.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _exit11_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String _first_play() throws Exception{
// Four players start with seat 0 and the two-player game with seat 3; each uses its own check
// routine.
if (_players==4) { 
_turn = (int) (0);
_pull = (int) (1);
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
// Rnd excludes the upper bound, so the id is 268435456 to 2147483646. It is written to a file so
// later launches reuse it.
_id = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0x10000000),(int) (0x7fffffff)));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"__id",_id);
 };
 }else {
_id = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
 };
return _id;
}
}
