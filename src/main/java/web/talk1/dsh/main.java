/*
 * Runs a speaking web browser. A page finishes loading in a web view, and the page's outer HTML
 * comes back through a JavaScript callback. That HTML is stripped to plain text, cut into numbered
 * segments in the shared doc arrays, and read aloud one segment at a time, with each
 * text-to-speech finish event moving on to the next. The standard lifecycle code at the top builds
 * the BA objects, waits for the first layout and raises named events (globals, activity_create,
 * activity_resume and others). Those events reach the static underscore handlers below, which
 * share state through static fields and reach their views through mostCurrent.
 */
package web.talk1.dsh;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4j.object.JavaObject;

import dicktest1.dsh.dshlib2;

import java.lang.ref.WeakReference;

import navi1.dsh.navi;

public class main 
extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler reaches its views
	 * through this field, so handlers expect a resumed instance.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, and onCreate resets it. It makes
	 * the layout poll run afterFirstLayout only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process. It is passed as the firstTime
	 * argument and cleared right after that event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the process-wide objects (players, TTS, history list)
     * are built once per process and survive activity recreation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and used afterwards to look up and raise
	 * every named event.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. If a newer instance is created,
     * onCreate finishes this older one.
     */
    public static WeakReference<Activity> previousOne;
    
	/**
	 * Set to 0, 1 or 2 by doe_mode0, doe_mode1 and doe_mode2, matching which of webview1, webview2
	 * or text1 was last shown.
	 */
	public static int _mode1 = 0;
public static MediaPlayerStreamWrapper _mp = null;
/**
 * Set to 0 when the layout width exceeds its height and to 1 otherwise. activity_create decides
 * this before placing the views.
 */
public static int _orient1 = 0;
public static PhoneEvents _pe = null;
public static anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * History of page URLs recorded by the page-finished handlers. _listindex1 is the current
 * position, which prev_web1 and next_web1 move.
 */
public static anywheresoftware.b4a.objects.collections.List _list1 = null;
public static long _listindex1 = 0L;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
/**
 * Holds "1" while prev_web1 or next_web1 loads a history entry, so the page-finished handler does
 * not append that URL a second time. It is set back to "0" after every recorded load.
 */
public static String _addinhib1 = "";
/**
 * Number of segments spreek_text1 has stored in _doctext1, clamped to at most 2000.
 */
public static long _docoff1 = 0L;
/**
 * Index of the segment being spoken. zeg_next1 advances it, buttons 5 and 8 move it by hand, and
 * it is kept between 0 and 2000.
 */
public static long _docoff2 = 0L;
public static long _docstart1 = 0L;
/**
 * Segment texts. _globals allocates 2001 slots, so index 2000, the clamp value used everywhere, is
 * still in range.
 */
public static String[] _doctext1 = null;
public static String[] _doctext2 = null;
public static String[] _docvers1 = null;
/**
 * Character offsets of segments in the shown text. spreek_text1 writes each entry after _docoff1
 * has already been advanced, so entry k+1 holds the start of segment k.
 */
public static long[] _docindex1 = null;
/**
 * Set to 1 while spreek1 waits for speech to end in lrnr mode 2, and cleared by
 * _sppe_texttospeechfinish.
 */
public static int _ispreek = 0;
public static String _lytext1 = "";
public static String _lytext2 = "";
/**
 * Saved language indexes. When spreek1 is called with lrnr below 10, it restores _taal from
 * _redtaal2 and resets the TTS engine if the two differ.
 */
public static String _redtaal1 = "";
public static String _redtaal2 = "";
/**
 * Language code of the current document. spreek_text2 compares it with the device code to choose
 * on-device TTS or the online speech request.
 */
public static String _slang1 = "";
public static String _sourceweb1 = "";
public static String _sourcetext1 = "";
public static String _sourcehtml1 = "";
/**
 * True while speech is stopped. zeg_next1 only chains to the next segment while this is false, and
 * button3 toggles it.
 */
public static boolean _squit1 = false;
public static long _spreekstart1 = 0L;
/**
 * Timestamp taken when a URL load starts. The HTML handlers log elapsed milliseconds against it.
 */
public static long _startpunt1 = 0L;
/**
 * Language index as a string: "0" nl, "1" en, "2" de, "3" fr, "4" it, "5" pt, "6" es. spreek1 maps
 * it back to a TTS language.
 */
public static String _taal = "";
/**
 * Two-letter code last applied to the TTS engine, also used upper-cased in the start page name.
 * spreek1 writes "xx" into it to force the language to be set again.
 */
public static String _tlingo1 = "";
/**
 * Site root with a trailing slash. _webbron2 is the same root without it, and _webhttp1 is the
 * scheme with its colon. All three are derived in laad_webview1 and laad_webview2 and used by
 * html_webpage2 to make links absolute.
 */
public static String _webbron1 = "";
public static String _webbron2 = "";
public static String _webhttp1 = "";
/**
 * Holds "1" right after html_webpage2 loads rewritten HTML. The next page-finished event is then
 * skipped once instead of extracting the page again.
 */
public static String _webinhib1 = "";
public static String _webtitel1 = "";
public static long _wticks1 = 0L;
public static long _wticks2 = 0L;
/**
 * Shared work buffer holding the text being split or spoken. spreek_text2 overwrites it with one
 * segment, and spreek1 clears it after speaking.
 */
public static String _zegtext = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg2 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg3 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg4 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg5 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg6 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg7 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg8 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _buttonimg9 = null;
public anywheresoftware.b4a.keywords.LayoutValues _layoutval = null;
public anywheresoftware.b4a.objects.EditTextWrapper _text1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview2 = null;
/**
 * Give the two web views a JavaScript interface and a chrome client. This is how page HTML gets
 * back into HTML_WebPage1, HTML_WebPage2 and SaveHTML.
 */
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _webviewextras1 = null;
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _webviewextras2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _urlinput1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _status1 = null;
/**
 * Menu list toggled by button4. Its entry order must match the positions handled in
 * _vsgrid1_itemclick.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _vsgrid1 = null;
public dicktest1.dsh.dshlib2 _dshlib2 = null;
public navi1.dsh.navi _navi = null;

/**
 * Runs the process-global setup of the two library modules and then of this class, once per
 * process. A checked exception is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                dshlib2._process_globals();
                navi._process_globals();
                _process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first onCreate in the process builds processBA and the device scale. A later one,
		// for example after a rotation, finishes a surviving older instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "web.talk1.dsh", "web.talk1.dsh.main");
			processBA.loadHtSubs(this.getClass());

            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout has delivered create and resume. The
        // window feature must be requested before setContentView.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll object is handed to the starter helper. When the helper returns true,
        // the poll starts here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true)) {
		    BA.handler.postDelayed(wl, 5);
        }

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the measured size in the layout
	 * params and calls afterFirstLayout once, because afterFirstLayout guards against repeats.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Activity-level BA bound to the measured layout. A weak reference in the shared process
		// BA lets other modules reach it without keeping it alive.
		activityBA = new BA(this, layout, processBA, "web.talk1.dsh", "web.talk1.dsh.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        
        // In shell mode the runtime gets SHELL (first time only) and CREATE events, and the
        // activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "web.talk1.dsh.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must run before activity_create, because _globals allocates the view wrappers
        // and doc arrays that LoadLayout and the handlers fill.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current. In that case resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// invalidateOptionsMenu is called by reflection so menu items added during create
				// are built.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items before the options menu exists. onCreateOptionsMenu turns them into real
	 * items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }

        // A hook that returns true has handled the menu itself, so the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // A click raises the lower-cased event name plus "_click", with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Every other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Whether the keypress and keyup subs exist is looked up on first use and cached here.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On newer systems the back key is consumed at once and the keypress event is raised
            // later from the handler queue. Other keys are handled in place.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress means handled. False for back finishes the
         * activity, and false for other keys passes them on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before create has finished, or pausing an instance that is no longer current,
        // raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing becomes the userClosed argument of activity_pause. A paused but unfinished
        // instance is kept in previousOne so a newer onCreate can finish it.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Posting the resume lets the message check, when it runs, that this instance is still the
        // current one.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for the instance it was posted for, and only if that instance is
     * still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first, then the hook gets request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and allocates this instance's wrappers
		// and arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, carrying the name and
        // whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True exactly when an instance of this activity is current.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Loads the layout and initializes the players, phone events, timer and history. It then works out
 * the language index, wires the JavaScript bridges, places every view by orientation and fills the
 * localized menu.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
main.mostCurrent._activity.LoadLayout("WebTalker1",mostCurrent.activityBA);
// Only the TTS engine is guarded against re-initialization. The media players, phone events, timer
// and history are initialized again on every create.
if (main._tts1.IsInitialized()==Common.False) { 
main._tts1.Initialize(main.processBA,"TTS1");};
main._mediaplayer1.Initialize();
main._mp.Initialize(processBA,"MP");
main._pe.Initialize(processBA,"PE");
// Ticks every 250 ms but starts disabled, and its tick handler does nothing.
main._timer1.Initialize(processBA,"Timer1",(long) (250));
main._timer1.setEnabled(Common.False);
main._list1.Initialize();
main._listindex1 = (long) (0);
mostCurrent._addinhib1 = BA.NumberToString(0);
_mode1 = (int) (0);
_orient1 = (int) (0);
// Each button bitmap is loaded from assets only if it is not loaded yet. buttonimg9 is kept for
// button3's stopped state.
if (mostCurrent._buttonimg1.IsInitialized()==Common.False) { 
mostCurrent._buttonimg1.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-back1.png").getObject());};
if (mostCurrent._buttonimg2.IsInitialized()==Common.False) { 
mostCurrent._buttonimg2.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-next1.png").getObject());};
if (mostCurrent._buttonimg3.IsInitialized()==Common.False) { 
mostCurrent._buttonimg3.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-loud1.png").getObject());};
if (mostCurrent._buttonimg4.IsInitialized()==Common.False) { 
mostCurrent._buttonimg4.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-menu1.png").getObject());};
if (mostCurrent._buttonimg5.IsInitialized()==Common.False) { 
mostCurrent._buttonimg5.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-down1.png").getObject());};
if (mostCurrent._buttonimg6.IsInitialized()==Common.False) { 
mostCurrent._buttonimg6.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-menu2.png").getObject());};
if (mostCurrent._buttonimg7.IsInitialized()==Common.False) { 
mostCurrent._buttonimg7.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-help1.png").getObject());};
if (mostCurrent._buttonimg8.IsInitialized()==Common.False) { 
mostCurrent._buttonimg8.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-up1.png").getObject());};
if (mostCurrent._buttonimg9.IsInitialized()==Common.False) { 
mostCurrent._buttonimg9.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),"arrow-loud2.png").getObject());};
mostCurrent._button1.setBackground(mostCurrent._buttonimg1.getObject());
mostCurrent._button2.setBackground(mostCurrent._buttonimg2.getObject());
mostCurrent._button3.setBackground(mostCurrent._buttonimg3.getObject());
mostCurrent._button4.setBackground(mostCurrent._buttonimg4.getObject());
mostCurrent._button5.setBackground(mostCurrent._buttonimg5.getObject());
mostCurrent._button6.setBackground(mostCurrent._buttonimg6.getObject());
mostCurrent._button7.setBackground(mostCurrent._buttonimg7.getObject());
mostCurrent._button8.setBackground(mostCurrent._buttonimg8.getObject());
// device language
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls Locale.getDefault().getLanguage() by reflection to get the device's two-letter language
// code.
_reflection.Target = _reflection.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
mostCurrent._tlingo1 = BA.ObjectToString(_reflection.RunMethod("getLanguage"));
// Each supported code sets its index; for example "fr" gives "3".
mostCurrent._taal = "0";
if ((mostCurrent._tlingo1).equals("nl")) { 
mostCurrent._taal = "0";};
if ((mostCurrent._tlingo1).equals("en")) { 
mostCurrent._taal = "1";};
if ((mostCurrent._tlingo1).equals("de")) { 
mostCurrent._taal = "2";};
if ((mostCurrent._tlingo1).equals("fr")) { 
mostCurrent._taal = "3";};
if ((mostCurrent._tlingo1).equals("it")) { 
mostCurrent._taal = "4";};
if ((mostCurrent._tlingo1).equals("pt")) { 
mostCurrent._taal = "5";};
if ((mostCurrent._tlingo1).equals("es")) { 
mostCurrent._taal = "6";};
// unsupported languages fall back to English
if (((mostCurrent._tlingo1).equals("nl") == false) && ((mostCurrent._tlingo1).equals("en") == false) && ((mostCurrent._tlingo1).equals("de") == false) && ((mostCurrent._tlingo1).equals("fr") == false) && ((mostCurrent._tlingo1).equals("it") == false) && ((mostCurrent._tlingo1).equals("pt") == false) && ((mostCurrent._tlingo1).equals("es") == false)) { 
// For example "ja" ends up as index "1" with code "en".
mostCurrent._taal = "1";
mostCurrent._tlingo1 = "en";};
// Both saved copies start equal to _taal, so the first spreek1 call does not reset the TTS engine.
mostCurrent._redtaal1 = mostCurrent._taal;
mostCurrent._redtaal2 = mostCurrent._taal;
// Both pages see an object named B4A. webview1 may call HTML_WebPage1, and webview2 may call
// HTML_WebPage2 and SaveHTML. The page-finished handlers use this to send the outer HTML back.
mostCurrent._webviewextras1.addJavascriptInterface(mostCurrent.activityBA,mostCurrent._webview1.getObject(),"B4A","HTML_WebPage1");
mostCurrent._webviewextras2.addJavascriptInterface(mostCurrent.activityBA,mostCurrent._webview2.getObject(),"B4A","HTML_WebPage2","SaveHTML");
mostCurrent._webviewextras1.addWebChromeClient(mostCurrent.activityBA,mostCurrent._webview1.getObject(),"WebViewExtras1");
mostCurrent._webviewextras2.addWebChromeClient(mostCurrent.activityBA,mostCurrent._webview2.getObject(),"WebViewExtras2");
mostCurrent._webview1.setJavaScriptEnabled(Common.True);
mostCurrent._webview2.setJavaScriptEnabled(Common.True);
mostCurrent._layoutval = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Sizes are percentages of the screen. On a 1000 px tall landscape screen the top panel is 70 px,
// the content views run from 72 px for 856 px, and the bottom panel starts at 930 px. Portrait
// uses 6 %, 6.2 %, 87.4 % and 93.8 % instead.
if (mostCurrent._layoutval.Width>mostCurrent._layoutval.Height) { 
_orient1 = (int) (0);
mostCurrent._webview1.SetLayout((int) (0),Common.PerYToCurrent((float) (7.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (85.6),mostCurrent.activityBA));
mostCurrent._webview2.SetLayout((int) (0),Common.PerYToCurrent((float) (7.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (85.6),mostCurrent.activityBA));
mostCurrent._text1.SetLayout((int) (0),Common.PerYToCurrent((float) (7.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (85.6),mostCurrent.activityBA));
mostCurrent._panel1.SetLayout((int) (0),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._panel2.SetLayout((int) (0),Common.PerYToCurrent((float) (93),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// Buttons 1 and 2 sit at the left of the top panel, and buttons 3 and 4 at the right. Buttons 5 to
// 8 mirror them in the bottom panel. Each is 5 % wide in landscape and 8 % in portrait, and the
// URL and status fields fill the gap between them.
mostCurrent._button1.SetLayout((int) (0),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button2.SetLayout(Common.PerXToCurrent((float) (5.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button3.SetLayout(Common.PerXToCurrent((float) (89.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button4.SetLayout(Common.PerXToCurrent((float) (95),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button5.SetLayout((int) (0),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._button6.SetLayout(Common.PerXToCurrent((float) (5.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._button7.SetLayout(Common.PerXToCurrent((float) (89.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._button8.SetLayout(Common.PerXToCurrent((float) (95),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._vsgrid1.SetLayout(Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._urlinput1.SetLayout(Common.PerXToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (77.4),mostCurrent.activityBA),mostCurrent._panel1.getHeight()-Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
mostCurrent._status1.SetLayout(Common.PerXToCurrent((float) (11.3),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (77.4),mostCurrent.activityBA),mostCurrent._panel2.getHeight()-Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
 }else {
_orient1 = (int) (1);
mostCurrent._webview1.SetLayout((int) (0),Common.PerYToCurrent((float) (6.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (87.4),mostCurrent.activityBA));
mostCurrent._webview2.SetLayout((int) (0),Common.PerYToCurrent((float) (6.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (87.4),mostCurrent.activityBA));
mostCurrent._text1.SetLayout((int) (0),Common.PerYToCurrent((float) (6.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (87.4),mostCurrent.activityBA));
mostCurrent._panel1.SetLayout((int) (0),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._panel2.SetLayout((int) (0),Common.PerYToCurrent((float) (93.8),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (6.2),mostCurrent.activityBA));
mostCurrent._button1.SetLayout((int) (0),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button2.SetLayout(Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button3.SetLayout(Common.PerXToCurrent((float) (83.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button4.SetLayout(Common.PerXToCurrent((float) (92),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel1.getHeight());
mostCurrent._button5.SetLayout((int) (0),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._button6.SetLayout(Common.PerXToCurrent((float) (8.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._button7.SetLayout(Common.PerXToCurrent((float) (83.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._button8.SetLayout(Common.PerXToCurrent((float) (92),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._vsgrid1.SetLayout(Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._urlinput1.SetLayout(Common.PerXToCurrent((float) (16.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.1),mostCurrent.activityBA),Common.PerXToCurrent((float) (66.4),mostCurrent.activityBA),mostCurrent._panel1.getHeight()-Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA));
mostCurrent._status1.SetLayout(Common.PerXToCurrent((float) (16.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (66.4),mostCurrent.activityBA),mostCurrent._panel2.getHeight()-Common.PerYToCurrent((float) (0.4),mostCurrent.activityBA));
 };
mostCurrent._text1.setColor(Common.Colors.RGB((int) (240),(int) (240),(int) (255)));
mostCurrent._text1.setTextColor(Common.Colors.RGB((int) (10),(int) (10),(int) (30)));
mostCurrent._vsgrid1.getTwoLinesAndBitmap().Label.setTextColor(Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
// Item label height and text size follow the item height. An item 100 px high gets a 68 px label
// with text size 20.
mostCurrent._vsgrid1.getTwoLinesAndBitmap().Label.setHeight((int) (0.68*mostCurrent._vsgrid1.getTwoLinesAndBitmap().getItemHeight()));
mostCurrent._vsgrid1.getTwoLinesAndBitmap().Label.setTextSize((float) (0.2*mostCurrent._vsgrid1.getTwoLinesAndBitmap().getItemHeight()));
mostCurrent._vsgrid1.getTwoLinesAndBitmap().SecondLabel.setVisible(Common.False);
// A 2 dip gray divider set through reflection by _setdivider.
_setdivider(mostCurrent._vsgrid1,Common.Colors.RGB((int) (125),(int) (125),(int) (125)),Common.DipToCurrent((int) (2)));
mostCurrent._urlinput1.setColor(Common.Colors.RGB((int) (220),(int) (220),(int) (220)));
mostCurrent._status1.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._urlinput1.setTextColor(Common.Colors.RGB((int) (10),(int) (10),(int) (10)));
mostCurrent._status1.setTextColor(Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
// Dutch ("0") gets Dutch texts, and every other index gets English.
if ((mostCurrent._taal).equals("0")) { 
mostCurrent._urlinput1.setText(BA.ObjectToCharSequence("[Typ de URL hier...]"));};
if ((mostCurrent._taal).equals("0") == false) { 
mostCurrent._urlinput1.setText(BA.ObjectToCharSequence("[Type the URL here...]"));};
// The nine entries, in both languages, must keep this order, because _vsgrid1_itemclick acts on
// positions 0 to 8.
mostCurrent._vsgrid1.Clear();
if ((mostCurrent._taal).equals("0")) { 
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-help1.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Help en Gebruiksaanwijzing"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-menu2.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Continue Spreekmode"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Klik-en-Spreekmode"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Tekst Spreekmode"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-font1.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Klein Tekstfont"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Middel Tekstfont"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Groot Tekstfont"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Zeer groot Tekstfont"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-shut1.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Applicatie Afsluiten"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
 }else {
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-help1.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Help and User Guide"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-menu2.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Continuous Speach Mode"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Click-and-Speak Mode"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Text Speak Mode"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-font1.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Small Text Font"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Medium Text Font"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Large Text Font"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Very large Text Font"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
mostCurrent._bitmap1.Initialize(Common.File.getDirAssets(),"arrow-shut1.png");
mostCurrent._vsgrid1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Close Application"),BA.ObjectToCharSequence(""),mostCurrent._bitmap1.getObject());
 };
// Gives room for the nine entries. An item height of 60 px gives a 558 px list.
mostCurrent._vsgrid1.setHeight((int) (9.3*mostCurrent._vsgrid1.getTwoLinesLayout().getItemHeight()));
return "";
}
/**
 * Pausing stops speech, marks it stopped and shows the stopped icon, so returning does not resume
 * reading by itself.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_squit1 = Common.True;
mostCurrent._button3.setBackground(mostCurrent._buttonimg9.getObject());
_tts1.Stop();
return "";
}
/**
 * Each resume clears the reload guard and loads the start page named with the upper-cased language
 * code, for example "EN".
 */
public static String  _activity_resume() throws Exception{
mostCurrent._webinhib1 = BA.NumberToString(0);
_laad_webview1("http://www.talker.example/WebTalk"+_tlingo1.toUpperCase()+"1.htm");
return "";
}
public static String  _button1_click() throws Exception{
_prev_web1();
return "";
}
public static String  _button2_click() throws Exception{
_next_web1();
return "";
}
/**
 * Toggles speech. On restart, if the last segment was reached it starts again from 0. For example,
 * with 12 segments and _docoff2 at 11, reading restarts at segment 0.
 */
public static String  _button3_click() throws Exception{
if (_squit1==Common.True) { 
_squit1 = Common.False;
mostCurrent._button3.setBackground(mostCurrent._buttonimg3.getObject());
if (_docoff2>=_docoff1-1) { 
_docoff2 = (long) (0);};
_spreek_text2((int) (0));
 }else {
_squit1 = Common.True;
_tts1.Stop();
mostCurrent._button3.setBackground(mostCurrent._buttonimg9.getObject());
 };
return "";
}
/**
 * Shows the menu list in front, or hides it.
 */
public static String  _button4_click() throws Exception{
if (mostCurrent._vsgrid1.getVisible()==Common.False) { 
mostCurrent._vsgrid1.setVisible(Common.True);
mostCurrent._vsgrid1.BringToFront();
 }else {
mostCurrent._vsgrid1.setVisible(Common.False);
 };
return "";
}
/**
 * Goes back two segments from the one being spoken, for example 5 to 3. A result below 0 is
 * clamped to 0 and a sound is played and waited for. It only acts while speech is running.
 */
public static String  _button5_click() throws Exception{
if (_squit1==Common.False) { 
_tts1.Stop();
_docoff2 = (long) (_docoff2-2);
if (_docoff2<0) { 
_docoff2 = (long) (0);
_sound1("playhilo1.mp3",(int) (1));
 };
_spreek_text2((int) (0));
 };
return "";
}
/**
 * Long press goes back ten segments, with the same clamp and sound at 0.
 */
public static String  _button5_longclick() throws Exception{
if (_squit1==Common.False) { 
_tts1.Stop();
_docoff2 = (long) (_docoff2-10);
if (_docoff2<0) { 
_docoff2 = (long) (0);
_sound1("playhilo1.mp3",(int) (1));
 };
_spreek_text2((int) (0));
 };
return "";
}
/**
 * Cycles the views: webview1 to webview2, webview2 to text1, and text1 back to webview1.
 */
public static String  _button6_click() throws Exception{
if (mostCurrent._webview1.getVisible()==Common.True) { 
_doe_mode1();}
else if (mostCurrent._webview2.getVisible()==Common.True) { 
_doe_mode2();}
else if (mostCurrent._text1.getVisible()==Common.True) { 
_doe_mode0();};
return "";
}
/**
 * Returns to the start page, clearing the reload guard and mode.
 */
public static String  _button7_click() throws Exception{
mostCurrent._webinhib1 = BA.NumberToString(0);
_mode1 = (int) (0);
_laad_webview1("http://www.talker.example/WebTalk"+_tlingo1.toUpperCase()+"1.htm");
mostCurrent._urlinput1.setText(BA.ObjectToCharSequence("http://www.talker.example/"));
return "";
}
/**
 * Skips forward one segment. Values above 2000 are clamped to 2000 and a sound is played.
 */
public static String  _button8_click() throws Exception{
if (_squit1==Common.False) { 
_tts1.Stop();
_docoff2 = (long) (_docoff2+1);
if (_docoff2>2000) { 
_docoff2 = (long) (2000);
_sound1("playhilo1.mp3",(int) (1));
 };
_spreek_text2((int) (0));
 };
return "";
}
/**
 * Long press skips ten segments, with the same clamp at 2000.
 */
public static String  _button8_longclick() throws Exception{
if (_squit1==Common.False) { 
_tts1.Stop();
_docoff2 = (long) (_docoff2+10);
if (_docoff2>2000) { 
_docoff2 = (long) (2000);
_sound1("playhilo1.mp3",(int) (1));
 };
_spreek_text2((int) (0));
 };
return "";
}
/**
 * Shows webview1 and resumes speaking at the current _docoff2 without re-splitting the text.
 */
public static String  _doe_mode0() throws Exception{
mostCurrent._webview1.setVisible(Common.True);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._text1.setVisible(Common.False);
if ((mostCurrent._taal).equals("0")) { 
mostCurrent._status1.setText(BA.ObjectToCharSequence("Voortdurend spreken Browser mode"));};
if ((mostCurrent._taal).equals("0")==false) { 
mostCurrent._status1.setText(BA.ObjectToCharSequence("Continuous Speaking Browser Mode"));};
_squit1 = Common.False;
_spreek_text2((int) (0));
_mode1 = (int) (0);
return "";
}
/**
 * Stops speech and loads the current URL into webview2. Its page-finished event then sends the
 * HTML to HTML_WebPage2.
 */
public static String  _doe_mode1() throws Exception{
mostCurrent._webview1.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.True);
mostCurrent._text1.setVisible(Common.False);
_tts1.Stop();
_squit1 = Common.True;
if ((mostCurrent._taal).equals("0")) { 
mostCurrent._status1.setText(BA.ObjectToCharSequence("Klik en spreek Browser mode"));};
if ((mostCurrent._taal).equals("0")==false) { 
mostCurrent._status1.setText(BA.ObjectToCharSequence("Click and speak Browser Mode"));};
_mode1 = (int) (1);
_laad_webview2(_sourceweb1);
return "";
}
/**
 * Shows the plain text view and resumes speaking at the current _docoff2.
 */
public static String  _doe_mode2() throws Exception{
mostCurrent._webview1.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._text1.setVisible(Common.True);
if ((mostCurrent._taal).equals("0")) { 
mostCurrent._status1.setText(BA.ObjectToCharSequence("Tekst spreek mode"));};
if ((mostCurrent._taal).equals("0")==false) { 
mostCurrent._status1.setText(BA.ObjectToCharSequence("Text speak Mode"));};
_squit1 = Common.False;
_spreek_text2((int) (0));
_mode1 = (int) (2);
return "";
}
public static int  _findall(anywheresoftware.b4a.objects.WebViewWrapper _wv,String _searchstring) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _findstr = "";
// Line feeds are turned into spaces, because text from the split can span lines while the page
// text the search runs on may not.
_findstr = _searchstring.replace(BA.ObjectToString(Common.Chr((int) (10)))," ");
Common.Log(_findstr);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls WebView.findAll by reflection. It highlights every match in the given view and returns the
// match count.
_r.Target = _wv.getObject();
// highlights all matches of the text in the web view
return (int) (BA.ObjectToNumber(_r.RunMethod2("findAll",_findstr,"java.lang.String")));
}
public static String  _globals() throws Exception{
mostCurrent._addinhib1 = "";
mostCurrent._awake1 = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonimg1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg3 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg4 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg5 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg6 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg7 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg8 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonimg9 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_docoff1 = 0L;
_docoff2 = 0L;
_docstart1 = 0L;
// 2001 slots, indexes 0 to 2000, matching the clamp used by every offset.
mostCurrent._doctext1 = new String[(int) (2001)];
java.util.Arrays.fill(mostCurrent._doctext1,"");
mostCurrent._doctext2 = new String[(int) (2001)];
java.util.Arrays.fill(mostCurrent._doctext2,"");
mostCurrent._docvers1 = new String[(int) (2001)];
java.util.Arrays.fill(mostCurrent._docvers1,"");
_docindex1 = new long[(int) (2001)];
_ispreek = (int) (0);
mostCurrent._layoutval = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._lytext1 = "";
mostCurrent._lytext2 = "";
mostCurrent._redtaal1 = "";
mostCurrent._redtaal2 = "";
mostCurrent._slang1 = "";
mostCurrent._sourceweb1 = "";
mostCurrent._sourcetext1 = "";
mostCurrent._sourcehtml1 = "";
_squit1 = Common.False;
_spreekstart1 = (long) (0);
_startpunt1 = (long) (0);
mostCurrent._taal = "";
mostCurrent._text1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tlingo1 = "";
mostCurrent._webbron1 = "";
mostCurrent._webbron2 = "";
mostCurrent._webhttp1 = "";
mostCurrent._webinhib1 = "";
mostCurrent._webtitel1 = "";
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewextras1 = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
mostCurrent._webviewextras2 = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
_wticks1 = (long) (0);
_wticks2 = (long) (0);
mostCurrent._zegtext = "";
mostCurrent._urlinput1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._status1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vsgrid1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _google_speak1(String _txt,String _lang) throws Exception{
String _sourceurl1 = "";
_sourceurl1 = "";
// The text is cleaned by dshlib2._opschonen5 and lower-cased. At most its first 99 characters go
// into the request, so a 150 character text is cut to 99.
_txt = dshlib2._opschonen5(mostCurrent.activityBA,_txt);
_txt = _txt.toLowerCase();
_sourceurl1 = "https://translate.google.com/translate_tts?ie=UTF-8&q="+((_txt.length()>=99) ? _txt.substring((int) (0),(int) (99)) : _txt)+"&tl="+_lang+"&client=tw-ob";
// A stream already playing is stopped before the new one loads. _mp_streamready starts playback
// when loading finishes.
if (_mp.IsPlaying()) { 
_mp.Stop();};
_mp.Load(processBA,_sourceurl1);
return "";
}
public static String  _html_to_text3(String _strhtmlcode,String _xklstart,String _xklstop) throws Exception{
long _pos1 = 0L;
long _pos2 = 0L;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// Input is capped at 150000 characters. It is then padded with 2 leading and 50 trailing spaces so
// the end cut at length minus 40 keeps all real text.
if (_strhtmlcode.length()>150000) { 
_strhtmlcode = _strhtmlcode.substring((int) (0),(int) (150000));};
_strhtmlcode = "  "+_strhtmlcode+"                                                  ";
if ((_xklstart).equals("") == false) { 
_pos1 = (long) (_strhtmlcode.indexOf(_xklstart));
 };
// An empty or missing start marker means start at 0. A missing or misplaced stop marker means cut
// at length minus 40. For "<b>Hi</b>" the padded length is 61, so the text up to position 21 is
// kept; tags become spaces and the trimmed result is "Hi".
if (_pos1==-1) { 
_pos1 = (long) (0);};
_pos1 = (long) (_pos1+_xklstart.length());
if ((_xklstop).equals("") == false) { 
_pos2 = (long) (_strhtmlcode.indexOf(_xklstop,(int) (_pos1)));
 };
if (_pos2==-1 || _pos2<=_pos1) { 
_pos2 = (long) (_strhtmlcode.length()-40);};
if (_pos2>_pos1) { 
_strhtmlcode = _strhtmlcode.substring((int) (_pos1),(int) (_pos2))+"                                                  ";
 }else {
return _strhtmlcode;
 };
// strip all tags
_m = Common.Regex.Matcher2("<[^>]*>",Regex.CASE_INSENSITIVE,_strhtmlcode);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _m.getObject();
// Matcher.replaceAll is called by reflection so each tag becomes one space, keeping words on
// either side of a tag apart.
_strhtmlcode = BA.ObjectToString(_r.RunMethod2("replaceAll"," ","java.lang.String"));
return _opschonen1(_strhtmlcode).trim();
}
public static String  _html_webpage1(String _sbron) throws Exception{
long _start1 = 0L;
long _stop1 = 0L;
// Called from webview1's page script with the full outer HTML. This starts the extract-and-speak
// path for continuous mode.
Common.Log("StartPunt-1= "+BA.NumberToString((DateTime.getNow()-_startpunt1))+" msec.");
mostCurrent._sourcehtml1 = _sbron;
mostCurrent._webtitel1 = "";
// The title search tries lower case, then upper case. For "<title>News</title>" the text from
// start plus 7 up to the closing tag, "News", goes to the status line.
_start1 = (long) (mostCurrent._sourcehtml1.indexOf("<title>"));
if (_start1==-1) { 
_start1 = (long) (mostCurrent._sourcehtml1.indexOf("<TITLE>"));};
_stop1 = (long) (mostCurrent._sourcehtml1.indexOf("</title>",(int) (_start1)));
if (_stop1==-1) { 
_stop1 = (long) (mostCurrent._sourcehtml1.indexOf("</TITLE>"));};
if (_stop1>(_start1+7) && _start1>-1) { 
mostCurrent._webtitel1 = mostCurrent._sourcehtml1.substring((int) (_start1+7),(int) (_stop1));};
mostCurrent._status1.setText(BA.ObjectToCharSequence(mostCurrent._webtitel1));
// A "|" is placed before every closing tag. It survives tag stripping and becomes a segment break
// in spreek_text1.
mostCurrent._sourcehtml1 = mostCurrent._sourcehtml1.replace("</","|</");
// The padding is needed because wis_style1 and wis_scripts1 stop 40 characters before the end and
// drop the last 10.
mostCurrent._sourcehtml1 = _wis_style1(mostCurrent._sourcehtml1+"                                                  ");
mostCurrent._sourcehtml1 = _wis_scripts1(mostCurrent._sourcehtml1+"                                                  ");
mostCurrent._zegtext = _htmltotext1(mostCurrent._sourcehtml1,"","");
// Uses the language code of the device language and then splits and speaks the text.
_spreek_text0();
return "";
}
public static String  _html_webpage2(String _sbron) throws Exception{
String _start_line = "";
long _start1 = 0L;
long _stop1 = 0L;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _fp = null;
long _a1 = 0L;
boolean _flag = false;
long _k1 = 0L;
Common.Log("StartPunt-1= "+BA.NumberToString((DateTime.getNow()-_startpunt1))+" msec.");
// An asset file is read and takes the place of the closing head tag. Then an onload call to
// createListener() is added to the body, but only when the tag is written "<body " with a
// following space.
_start_line = Common.File.ReadString(Common.File.getDirAssets(),"webhead1.dsh");
mostCurrent._sourcehtml1 = _sbron;
mostCurrent._webtitel1 = "";
_start1 = (long) (mostCurrent._sourcehtml1.indexOf("<title>"));
if (_start1==-1) { 
_start1 = (long) (mostCurrent._sourcehtml1.indexOf("<TITLE>"));};
_stop1 = (long) (mostCurrent._sourcehtml1.indexOf("</title>",(int) (_start1)));
if (_stop1==-1) { 
_stop1 = (long) (mostCurrent._sourcehtml1.indexOf("</TITLE>"));};
if (_stop1>(_start1+7) && _start1>-1) { 
mostCurrent._webtitel1 = mostCurrent._sourcehtml1.substring((int) (_start1+7),(int) (_stop1));};
mostCurrent._status1.setText(BA.ObjectToCharSequence(mostCurrent._webtitel1));
_startpunt1 = DateTime.getNow();
Common.Log("StartPunt-2= 0 msec.");
mostCurrent._sourcehtml1 = mostCurrent._sourcehtml1.replace("</head>",_start_line);
mostCurrent._sourcehtml1 = mostCurrent._sourcehtml1.replace("<body ","<body onload="+BA.ObjectToString(Common.Chr((int) (34)))+"createListener()"+BA.ObjectToString(Common.Chr((int) (34)))+" ");
_fp = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
if (Common.File.Exists(Common.File.getDirInternal(),"WebHulp1.dsh")) { 
Common.File.Delete(Common.File.getDirInternal(),"WebHulp1.dsh");};
// The rewritten HTML is written in pieces to a file in the internal directory, deleted first
// because OpenOutput appends, then read back.
_fp.Initialize(Common.File.OpenOutput(Common.File.getDirInternal(),"WebHulp1.dsh",Common.True).getObject());
_k1 = (long) (0);
// Ten spaces of padding let the four-character look-ahead after a match run without going past the
// end of the string.
mostCurrent._sourcehtml1 = mostCurrent._sourcehtml1+"          ";
// make relative href links absolute
while (_k1<mostCurrent._sourcehtml1.length()) {
// The position after 'href="'. When nothing is found, -1 + 6 gives 5, so the test below writes the
// rest of the text and stops.
_a1 = (long) (mostCurrent._sourcehtml1.indexOf("href="+BA.ObjectToString(Common.Chr((int) (34))),(int) (_k1)))+6;
if (_a1>=6) { 
_flag = Common.False;
if ((mostCurrent._sourcehtml1.substring((int) (_a1),(int) (_a1+4))).equals("http") || (mostCurrent._sourcehtml1.substring((int) (_a1),(int) (_a1+4))).equals("mail")) { 
_a1 = _a1+4;
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1)));
_flag = Common.True;
 };
if (_flag==Common.False) { 
if ((mostCurrent._sourcehtml1.substring((int) (_a1),(int) (_a1+2))).equals("//")) { 
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1))+mostCurrent._webhttp1);
_flag = Common.True;
 };
 };
if (_flag==Common.False) { 
if ((mostCurrent._sourcehtml1.substring((int) (_a1),(int) (_a1+1))).equals("/")) { 
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1))+mostCurrent._webbron2);
_flag = Common.True;
 };
 };
if (_flag==Common.False) { 
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1))+mostCurrent._webbron1);
 };
// The next search starts at the attribute value. The value itself is copied in the next pass along
// with what follows it.
_k1 = _a1;
 }else {
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),mostCurrent._sourcehtml1.length()));
break;
 };
 }
;
_fp.Close();
Common.Log("StartPunt-3= "+BA.NumberToString((DateTime.getNow()-_startpunt1))+" msec.");
// The file is read back so the src pass works on HTML whose href values are already rewritten.
mostCurrent._sourcehtml1 = Common.File.ReadString(Common.File.getDirInternal(),"WebHulp1.dsh");
_fp = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
if (Common.File.Exists(Common.File.getDirInternal(),"WebHulp1.dsh")) { 
Common.File.Delete(Common.File.getDirInternal(),"WebHulp1.dsh");};
_fp.Initialize(Common.File.OpenOutput(Common.File.getDirInternal(),"WebHulp1.dsh",Common.True).getObject());
_k1 = (long) (0);
mostCurrent._sourcehtml1 = mostCurrent._sourcehtml1+"          ";
// make relative src links absolute
while (_k1<mostCurrent._sourcehtml1.length()) {
// Same rewrite as the href pass, for 'src="'. A miss gives -1 + 5 = 5, which fails the test.
_a1 = (long) (mostCurrent._sourcehtml1.indexOf("src="+BA.ObjectToString(Common.Chr((int) (34))),(int) (_k1)))+5;
if (_a1>=5) { 
_flag = Common.False;
if ((mostCurrent._sourcehtml1.substring((int) (_a1),(int) (_a1+4))).equals("http") || (mostCurrent._sourcehtml1.substring((int) (_a1),(int) (_a1+4))).equals("mail")) { 
_a1 = _a1+4;
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1)));
_flag = Common.True;
 };
if (_flag==Common.False) { 
if ((mostCurrent._sourcehtml1.substring((int) (_a1),(int) (_a1+2))).equals("//")) { 
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1))+mostCurrent._webhttp1);
_flag = Common.True;
 };
 };
if (_flag==Common.False) { 
if ((mostCurrent._sourcehtml1.substring((int) (_a1),(int) (1+_a1))).equals("/")) { 
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1))+mostCurrent._webbron2);
_flag = Common.True;
 };
 };
if (_flag==Common.False) { 
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),(int) (_a1))+mostCurrent._webbron1);
 };
_k1 = _a1;
 }else {
_fp.Write(mostCurrent._sourcehtml1.substring((int) (_k1),mostCurrent._sourcehtml1.length()));
break;
 };
 }
;
_fp.Close();
mostCurrent._sourcehtml1 = Common.File.ReadString(Common.File.getDirInternal(),"WebHulp1.dsh");
Common.Log("StartPunt-4= "+BA.NumberToString((DateTime.getNow()-_startpunt1))+" msec.");
// The guard makes webview2_pagefinished ignore the load of this rewritten HTML instead of sending
// it back through HTML_WebPage2 again.
mostCurrent._webinhib1 = BA.NumberToString(1);
mostCurrent._webview2.LoadHtml(mostCurrent._sourcehtml1);
return "";
}
public static String  _htmltotext1(String _source,String _x1,String _x2) throws Exception{
long _i0 = 0L;
long _i1 = 0L;
long _k2 = 0L;
// Input is capped at 65000 characters and padded like html_to_text3. Markers are searched in a
// lower-cased copy, so they must be given in lower case.
if (_source.length()>65000) { 
_source = _source.substring((int) (0),(int) (65000));};
_source = "  "+_source+"                                                  ";
_k2 = 0L;
_i0 = 0L;
_i1 = 0L;
mostCurrent._lytext2 = _source.toLowerCase();
if ((_x1).equals("") == false) { 
_i0 = (long) (mostCurrent._lytext2.indexOf(_x1,(int) (_k2)));
if (_i0==-1) { 
_i0 = (long) (0);};
 };
_i0 = (long) (_i0+_x1.length());
if ((_x2).equals("") == false) { 
_i1 = (long) (mostCurrent._lytext2.indexOf(_x2,(int) (_i0)));
 };
if (_i1==-1 || _i1<=_i0) { 
_i1 = (long) (mostCurrent._lytext2.length()-40);};
if (_i1>_i0) { 
_source = _source.substring((int) (_i0),(int) (_i1))+"                                                  ";
 }else {
return "";
 };
mostCurrent._lytext2 = _source.toLowerCase();
mostCurrent._lytext1 = "";
_k2 = (long) (0);
// keep only the text between tags
while (_k2<(mostCurrent._lytext2.length()-40)) {
// Text before each "<" is copied from the original-case source, and the scan resumes after the
// matching ">". For "<p>Hi</p>" only "Hi" is kept. The loop stops 40 characters before the end, at
// an unclosed tag, or when no further "<" exists.
_i0 = (long) (mostCurrent._lytext2.indexOf("<",(int) (_k2)));
if (_i0==-1) { 
break;};
if (_i0>_k2) { 
mostCurrent._lytext1 = mostCurrent._lytext1+_source.substring((int) (_k2),(int) (_i0));
 };
_i1 = (long) (mostCurrent._lytext2.indexOf(">",(int) (_i0+1)));
if (_i1==-1) { 
break;};
_k2 = (long) (_i1+1);
 }
;
mostCurrent._lytext1 = _opschonen1(mostCurrent._lytext1);
return mostCurrent._lytext1.trim();
}
public static String  _laad_webview1(String _url) throws Exception{
long _pos3 = 0L;
long _pos4 = 0L;
mostCurrent._webinhib1 = BA.NumberToString(0);
mostCurrent._sourceweb1 = _url;
if (mostCurrent._sourceweb1.startsWith("http")==Common.False) { 
mostCurrent._sourceweb1 = "http://"+mostCurrent._sourceweb1;};
_pos3 = (long) (mostCurrent._sourceweb1.indexOf("/",8));
if (_pos3==-1) { 
mostCurrent._webbron1 = mostCurrent._sourceweb1;}
else {
mostCurrent._webbron1 = mostCurrent._sourceweb1.substring((int) (0),(int) (_pos3));};
if (mostCurrent._webbron1.endsWith("/")==Common.False) { 
mostCurrent._webbron1 = mostCurrent._webbron1+"/";};
mostCurrent._webbron2 = mostCurrent._webbron1.substring((int) (0),(int) (mostCurrent._webbron1.length()-1));
_pos4 = (long) (mostCurrent._sourceweb1.indexOf(":",3));
mostCurrent._webhttp1 = mostCurrent._sourceweb1.substring((int) (0),(int) (_pos4+1));
_startpunt1 = DateTime.getNow();
mostCurrent._webview1.LoadUrl(mostCurrent._sourceweb1);
return "";
}
public static String  _laad_webview2(String _url) throws Exception{
long _pos3 = 0L;
// Same derivation of the source and roots as laad_webview1, but it loads into webview2.
long _pos4 = 0L;
mostCurrent._webinhib1 = BA.NumberToString(0);
mostCurrent._sourceweb1 = _url;
if (mostCurrent._sourceweb1.startsWith("http")==Common.False) { 
mostCurrent._sourceweb1 = "http://"+mostCurrent._sourceweb1;};
_pos3 = (long) (mostCurrent._sourceweb1.indexOf("/",8));
if (_pos3==-1) { 
mostCurrent._webbron1 = mostCurrent._sourceweb1;}
else {
mostCurrent._webbron1 = mostCurrent._sourceweb1.substring((int) (0),(int) (_pos3));};
if (mostCurrent._webbron1.endsWith("/")==Common.False) { 
mostCurrent._webbron1 = mostCurrent._webbron1+"/";};
mostCurrent._webbron2 = mostCurrent._webbron1.substring((int) (0),(int) (mostCurrent._webbron1.length()-1));
_pos4 = (long) (mostCurrent._sourceweb1.indexOf(":",3));
mostCurrent._webhttp1 = mostCurrent._sourceweb1.substring((int) (0),(int) (_pos4+1));
_startpunt1 = DateTime.getNow();
mostCurrent._webview2.LoadUrl(mostCurrent._sourceweb1);
return "";
}
public static String  _mp_streamerror(String _err,int _percent) throws Exception{
Common.Log("Error: "+_err+", "+BA.NumberToString(_percent));
return "";
}
public static String  _mp_streamready() throws Exception{
_mp.Play();
return "";
}
public static String  _next_web1() throws Exception{
// Moves forward in the history. addinhib1 stops the page from being appended again. At the end,
// for example index 2 of 3 entries, a beep is played instead.
if (_list1.getSize()>0 && _listindex1<(_list1.getSize()-1)) { 
_listindex1 = (long) (_listindex1+1);
mostCurrent._addinhib1 = BA.NumberToString(1);
mostCurrent._sourceweb1 = BA.ObjectToString(_list1.Get((int) (_listindex1)));
_laad_webview1(mostCurrent._sourceweb1);
 }else {
_sound1("beeptos11.mp3",(int) (1));
 };
return "";
}
public static String  _opschonen1(String _txt) throws Exception{
// Replacements run in order. "&amp;" becomes "& " before "&lt;" is handled, so "&amp;lt;" ends as
// "& lt;" rather than "<".
_txt = _txt.replace("&#039;","");
_txt = _txt.replace("&#160;","");
_txt = _txt.replace("&amp;","& ");
_txt = _txt.replace("&apos;","'");
_txt = _txt.replace("&copy;"," ");
_txt = _txt.replace("&lsaquo;","");
_txt = _txt.replace("&rsaquo;","");
_txt = _txt.replace("&euro;","Euro ");
_txt = _txt.replace("&gt;","");
_txt = _txt.replace("&lt;","");
_txt = _txt.replace("&nbsp;"," ");
_txt = _txt.replace("&deg;",BA.ObjectToString(Common.Chr((int) (248))));
_txt = _txt.replace("&quot;",BA.ObjectToString(Common.Chr((int) (34))));
_txt = _txt.replace("<![CDATA[","");
_txt = _txt.replace("<![cdata[","");
_txt = _txt.replace("]]>","");
return _txt;
}
public static String  _opschonen2(String _txt) throws Exception{
_txt = _txt.replace("&#39;","");
_txt = _txt.replace("&#160;","");
// Fixed character sequences are replaced first, then named and numeric entities. Sequences that
// share a first character are listed longest first, so a shorter rule cannot consume the start of
// a longer one.
_txt = _txt.replace("\u00e2\u20ac\u2122","'");
_txt = _txt.replace("\u00e2\u20ac\u0153",BA.ObjectToString(Common.Chr((int) (34))));
_txt = _txt.replace("\u00e2\u20ac","");
_txt = _txt.replace("\u00e2\u00a9","");
_txt = _txt.replace("\u00c2\u20ac\u2122","'");
_txt = _txt.replace("\u00c2\u20ac\u0153",BA.ObjectToString(Common.Chr((int) (34))));
_txt = _txt.replace("\u00c2\u20ac","");
_txt = _txt.replace("\u00c2\u00a9","");
_txt = _txt.replace("\u00c2","");
_txt = _txt.replace("\u00c3\u0178","ss");
_txt = _txt.replace("&gt;","");
_txt = _txt.replace("&lt;","");
_txt = _txt.replace("&amp;","");
_txt = _txt.replace("&nbsp;"," ");
_txt = _txt.replace("&ndash;","");
_txt = _txt.replace("&shy;","");
_txt = _txt.replace("&copy;","");
_txt = _txt.replace("&raquo;","");
_txt = _txt.replace("&times;","");
_txt = _txt.replace("&bdquo;","");
_txt = _txt.replace("&bsquo;","");
_txt = _txt.replace("&ldquo;","");
_txt = _txt.replace("&rdquo;","");
_txt = _txt.replace("&rsquo;","");
_txt = _txt.replace("&middot;","");
_txt = _txt.replace("&quot;",BA.ObjectToString(Common.Chr((int) (34))));
_txt = _txt.replace("&euro;","Euro ");
_txt = _txt.replace("&lsquo;","");
_txt = _txt.replace("&lsaquo;","");
_txt = _txt.replace("&aacute;","\u00e1");
_txt = _txt.replace("&eacute;","\u00e9");
_txt = _txt.replace("&iacute;","\u00ed");
_txt = _txt.replace("&oacute;","\u00f3");
_txt = _txt.replace("&uacute;","\u00fa");
_txt = _txt.replace("&auml;","\u00e4");
_txt = _txt.replace("&euml;","\u00eb");
_txt = _txt.replace("&iuml;","\u00ef");
_txt = _txt.replace("&ouml;","\u00f6");
_txt = _txt.replace("&uuml;","\u00fc");
_txt = _txt.replace("&acirc;","\u00e0");
_txt = _txt.replace("&ecirc;","\u00e8");
_txt = _txt.replace("&icirc;","\u00ec");
_txt = _txt.replace("&ocirc;","\u00f2");
_txt = _txt.replace("&ucirc;","\u00f9");
_txt = _txt.replace("&agrave;","\u00e0");
_txt = _txt.replace("&egrave;","\u00e8");
_txt = _txt.replace("&igrave;","\u00ec");
_txt = _txt.replace("&ograve;","\u00f2");
_txt = _txt.replace("&ugrave;","\u00f9");
_txt = _txt.replace("&ntilde;","\u00f1");
_txt = _txt.replace("&Ntilde;","\u00d1");
_txt = _txt.replace("&Aacute;","\u00c1");
_txt = _txt.replace("&Eacute;","\u00c9");
_txt = _txt.replace("&Iacute;","\u00cd");
_txt = _txt.replace("&Oacute;","\u00d3");
_txt = _txt.replace("&Uacute;","\u00da");
_txt = _txt.replace("&atilde;","\u00e3");
_txt = _txt.replace("&etilde;","e");
_txt = _txt.replace("&itilde;","i");
_txt = _txt.replace("&otilde;","\u00f5");
_txt = _txt.replace("&utilde;","u");
_txt = _txt.replace("&ccedil;","\u00e7");
_txt = _txt.replace("&deg;","\u00b0");
_txt = _txt.replace("\u00c3\u00a4","\u00e4");
_txt = _txt.replace("\u00c3\u00a1","\u00e1");
_txt = _txt.replace("\u00c3 ","\u00e0");
_txt = _txt.replace("\u00c3\u00a9","\u00e9");
_txt = _txt.replace("\u00c3\u00ab","\u00eb");
_txt = _txt.replace("\u00c3\u00a8","\u00e8");
_txt = _txt.replace("\u00c4\u201c","e");
_txt = _txt.replace("\u00c3\u00ac","\u00ec");
_txt = _txt.replace("\u00c3\u00af","\u00ef");
_txt = _txt.replace("\u00c3\u00ad","\u00ed");
_txt = _txt.replace("\u00c3\u00b3","\u00f3");
_txt = _txt.replace("\u00c3\u00b6","\u00f6");
_txt = _txt.replace("\u00c3\u00b2","\u00f2");
_txt = _txt.replace("\u00c5\u008d","\u00f5");
_txt = _txt.replace("\u00c3\u00ba","\u00fa");
_txt = _txt.replace("\u00c3\u00bc","\u00fc");
_txt = _txt.replace("\u00c3\u00b9","\u00f9");
_txt = _txt.replace("\u00c3\u0153","\u00dc");
_txt = _txt.replace("\u00c3\u00b1","\u00f1");
_txt = _txt.replace("|| K-: ","");
_txt = _txt.replace("|| -K: ","");
_txt = _txt.replace("&#8211;","'");
_txt = _txt.replace("&#8212;","'");
_txt = _txt.replace("&#8213;","'");
_txt = _txt.replace("&#8214;","'");
_txt = _txt.replace("&#8215;","'");
_txt = _txt.replace("&#8216;","'");
_txt = _txt.replace("&#8217;","'");
return _txt;
}
public static String  _opschonen3(String _txt) throws Exception{
int _i5 = 0;
{
final int step2 = 1;
final int limit2 = (int) (50);
_i5 = (int) (1) ;
// Each pass removes only one space or "|" after each line break and roughly halves runs of blanks.
// For example eight spaces shrink to four, two, then one. The 50 passes let long runs collapse.
for (;(step2 > 0 && _i5 <= limit2) || (step2 < 0 && _i5 >= limit2) ;_i5 = ((int)(0 + _i5 + step2))  ) {
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (13)))+" ",BA.ObjectToString(Common.Chr((int) (13))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (10)))+" ",BA.ObjectToString(Common.Chr((int) (10))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (13)))+"|",BA.ObjectToString(Common.Chr((int) (13))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (10)))+"|",BA.ObjectToString(Common.Chr((int) (10))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (9)))+BA.ObjectToString(Common.Chr((int) (9))),BA.ObjectToString(Common.Chr((int) (9))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10))),BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (13))),BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (13))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10))),BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10))));
_txt = _txt.replace(BA.ObjectToString(Common.Chr((int) (9)))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (9)))+BA.ObjectToString(Common.Chr((int) (10))),BA.ObjectToString(Common.Chr((int) (9)))+BA.ObjectToString(Common.Chr((int) (10)))).replace("  "," ");
 }
};
return _txt;
}
public static String  _pe_texttospeechfinish(anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
// The phone's text-to-speech finish event drives the reading loop by moving on to the next
// segment.
_zeg_next1();
return "";
}
public static String  _prev_web1() throws Exception{
// Moves back in the history with the same guard as next_web1, and beeps at index 0 or when the
// history is empty.
if (_list1.getSize()>0 && _listindex1>0) { 
_listindex1 = (long) (_listindex1-1);
mostCurrent._addinhib1 = BA.NumberToString(1);
mostCurrent._sourceweb1 = BA.ObjectToString(_list1.Get((int) (_listindex1)));
_laad_webview1(mostCurrent._sourceweb1);
 }else {
_sound1("beeptos11.mp3",(int) (1));
 };
return "";
}
public static String  _process_globals() throws Exception{
_mode1 = (int) (0);
_mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_orient1 = (int) (0);
_pe = new anywheresoftware.b4a.phone.PhoneEvents();
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_listindex1 = 0L;
_mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _savehtml(String _html) throws Exception{
long _pos1 = 0L;
long _pos2 = 0L;
long _pos3 = 0L;
// Called from webview2's page script. A value under 10 characters just stops speech.
if (_html.length()<10) { 
_tts1.Stop();
 }else {
_pos1 = 0L;
_pos2 = 0L;
_pos3 = 0L;
// Finds the first class="highlight". The opening tag ends at the first ">" at least 16 characters
// on. The tag name runs from the "<" before the match up to the next space. With no match the "<"
// search from -1 fails and nothing is spoken.
_pos1 = (long) (_html.indexOf("class="+BA.ObjectToString(Common.Chr((int) (34)))+"highlight",(int) (0)));
_pos2 = (long) (_html.indexOf(">",(int) (_pos1+16))+1);
if (_pos2>=1) { 
_pos3 = (long) (_html.lastIndexOf("<",(int) (_pos1)));
if (_pos3>=0) { 
long _pos4 = 0L;
_pos4 = (long) (_html.indexOf(" ",(int) (_pos3)));
if (_pos4>=0) { 
String _tag = "";
_tag = _html.substring((int) (_pos3),(int) (_pos4));
Common.Log("Dhulp1= "+_tag);
// closing tag that ends the highlighted element
String _tag2 = "";
_tag2 = "";
// Tag names outside this list leave the closing tag empty. The empty search then returns the match
// position, which is before pos2, so nothing is spoken.
if ((_tag.toLowerCase()).equals("<a")) { 
_tag2 = "</a>";};
if ((_tag.toLowerCase()).equals("<big")) { 
_tag2 = "</big>";};
if ((_tag.toLowerCase()).equals("<br")) { 
_tag2 = "</br>";};
if ((_tag.toLowerCase()).equals("<div")) { 
_tag2 = "</div>";};
if ((_tag.toLowerCase()).equals("<em")) { 
_tag2 = "</em>";};
if ((_tag.toLowerCase()).equals("<font")) { 
_tag2 = "</font>";};
if ((_tag.toLowerCase()).equals("<h1")) { 
_tag2 = "</h1>";};
if ((_tag.toLowerCase()).equals("<h2")) { 
_tag2 = "</h2>";};
if ((_tag.toLowerCase()).equals("<h3")) { 
_tag2 = "</h3>";};
if ((_tag.toLowerCase()).equals("<h4")) { 
_tag2 = "</h4>";};
if ((_tag.toLowerCase()).equals("<h5")) { 
_tag2 = "</h5>";};
if ((_tag.toLowerCase()).equals("<h6")) { 
_tag2 = "</h6>";};
if ((_tag.toLowerCase()).equals("<h7")) { 
_tag2 = "</h7>";};
if ((_tag.toLowerCase()).equals("<h8")) { 
_tag2 = "</h8>";};
if ((_tag.toLowerCase()).equals("<h9")) { 
_tag2 = "</h9>";};
if ((_tag.toLowerCase()).equals("<img")) { 
_tag2 = "</img>";};
if ((_tag.toLowerCase()).equals("<li")) { 
_tag2 = "</li>";};
if ((_tag.toLowerCase()).equals("<p")) { 
_tag2 = "</p>";};
if ((_tag.toLowerCase()).equals("<small")) { 
_tag2 = "</small>";};
if ((_tag.toLowerCase()).equals("<span")) { 
_tag2 = "</span>";};
if ((_tag.toLowerCase()).equals("<strong")) { 
_tag2 = "</strong>";};
if ((_tag.toLowerCase()).equals("<td")) { 
_tag2 = "</td>";};
if ((_tag.toLowerCase()).equals("<tr")) { 
_tag2 = "</tr>";};
long _pos5 = 0L;
_pos5 = (long) (_html.toLowerCase().indexOf(_tag2,(int) (_pos1)));
// For <span class="highlight">Hello</span>, pos2 is 24 and the closing tag is at 29, so "Hello" is
// converted and spoken.
if (_pos5>=_pos2) { 
_zegtext = _html.substring((int) (_pos2),(int) (_pos5))+"   ";
_zegtext = _html_to_text3(_zegtext,"","");
_tts1.Speak(_zegtext,Common.True);
Common.Log(_zegtext);
 };
 };
 };
 };
 };
return "";
}
public static String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _b,int _argb,int _dividerheightpx) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _b.getObject();
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Drawable of the given colour, then setDivider and setDividerHeight are applied to the list by
// reflection.
_c1.Initialize(_argb,(int) (0));
_r.RunMethod4("setDivider",new Object[]{_c1.getObject()},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_dividerheightpx),"java.lang.int");
return "";
}
public static String  _sound1(String _snd,int _waitmode) throws Exception{
// Plays an asset sound. With waitmode 1 it loops on DoEvents until playback ends, so the caller
// continues only after the sound.
_mediaplayer1.Load(Common.File.getDirAssets(),_snd);
_mediaplayer1.Play();
// mode 1 waits until the sound has finished
if (_waitmode==1) { 
while (_mediaplayer1.IsPlaying()) {
Common.DoEvents();
 }
;
 };
return "";
}
public static String  _sppe_texttospeechfinish(anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
// Clears the flag that spreek1's lrnr 2 loop waits on.
_ispreek = (int) (0);
return "";
}
public static String  _spreek_text0() throws Exception{
// Splits and speaks _zegtext using the code dshlib2._taal_omz2 gives for the current language
// index.
_spreek_text1(mostCurrent._dshlib2._taal_omz2(mostCurrent.activityBA,mostCurrent._taal));
return "";
}
public static String  _spreek_text1(String _sl) throws Exception{
long _mlim = 0L;
long _j = 0L;
long _j2 = 0L;
long _j3 = 0L;
long _j4 = 0L;
long _j5 = 0L;
long _j6 = 0L;
long _j7 = 0L;
long _j8 = 0L;
long _j9 = 0L;
long _i1 = 0L;
int _i = 0;
// Builds the segment arrays from _zegtext, then starts speaking at segment 0.
_docoff1 = (long) (0);
{
final int step2 = 1;
final int limit2 = (int) (5);
_i = (int) (0) ;
// Six passes collapse pipe runs and pipes with blanks between them into one "|". Each pass merges
// pairs, so longer runs need several passes.
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_zegtext = _zegtext.replace("||","|");
_zegtext = _zegtext.replace("| |","|");
_zegtext = _zegtext.replace("|  |","|");
_zegtext = _zegtext.replace("|   |","|");
_zegtext = _zegtext.replace("|    |","|");
_zegtext = _zegtext.replace(" |","|");
_zegtext = _zegtext.replace("  "," ");
 }
};
_zegtext = _opschonen1(_zegtext);
_zegtext = _opschonen2(_zegtext);
_zegtext = _opschonen3(_zegtext);
// short single-line text is spoken at once
if (_zegtext.indexOf(BA.ObjectToString(Common.Chr((int) (10))))==-1 && _zegtext.indexOf(BA.ObjectToString(Common.Chr((int) (13))))==-1 && _zegtext.length()<50) { 
// Text under 50 characters with no line break is shown in the status line and spoken at once,
// without segments.
_spreek1((long) (1),(long) (1));
return "";
 };
_spreekstart1 = DateTime.getNow();
_zegtext = _zegtext+"       ";
mostCurrent._text1.setSingleLine(Common.False);
mostCurrent._text1.setText(BA.ObjectToCharSequence(_zegtext));
// Pipes are shown as spaces, which keeps the length unchanged, so offsets in _docindex1 line up
// with text1's text.
mostCurrent._text1.setText(BA.ObjectToCharSequence(mostCurrent._text1.getText().replace("|"," ")));
mostCurrent._slang1 = _sl;
// Longest segment allowed: 160 characters for the device language, 95 otherwise, which stays under
// the 99 characters google_speak1 sends.
_mlim = (long) (10);
if ((_sl).equals(mostCurrent._dshlib2._taal_omz2(mostCurrent.activityBA,mostCurrent._taal)) == false) { 
_mlim = (long) (95);};
if ((_sl).equals(mostCurrent._dshlib2._taal_omz2(mostCurrent.activityBA,mostCurrent._taal))) { 
_mlim = (long) (160);};
_wis_doctext1();
_j = 0L;
_j2 = 0L;
_j3 = 0L;
_j4 = 0L;
_j5 = 0L;
_j6 = 0L;
_j7 = 0L;
_j8 = 0L;
_j9 = 0L;
_i1 = 0L;
_zegtext = _zegtext+"                                           ";
_j = (long) (0);
// split the text into speakable segments at separators and punctuation
while (_j<_zegtext.length()-40) {
// A "|" counts from 6 characters on; punctuation, space and carriage return count from 40 on. The
// first that falls within the limit wins, in the order | . ! ? , ; space CR. With limit 160, a "|"
// at 30 gives segment 0 to 30, and with no "|" a "." at 75 gives 0 to 75.
_j2 = (long) (_zegtext.indexOf("|",(int) (_j+6)));
_j3 = (long) (_zegtext.indexOf(".",(int) (_j+40)));
_j4 = (long) (_zegtext.indexOf("!",(int) (_j+40)));
_j5 = (long) (_zegtext.indexOf("?",(int) (_j+40)));
_j6 = (long) (_zegtext.indexOf(",",(int) (_j+40)));
_j7 = (long) (_zegtext.indexOf(";",(int) (_j+40)));
_j8 = (long) (_zegtext.indexOf(" ",(int) (_j+40)));
_j9 = (long) (_zegtext.indexOf(BA.ObjectToString(Common.Chr((int) (13))),(int) (_j+40)));
if (_docoff1>2000) { 
_docoff1 = (long) (2000);};
_i1 = (long) (-1);
if (_j2>-1 && (_j2-_j)<_mlim) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j2));
_i1 = _j2;
// A segment ending in "|" advances the count only when the whole text is not blank.
if ((_zegtext.trim()).equals("") == false) { 
_docoff1 = (long) (_docoff1+1);};
 };
if (_j3>-1 && (_j3-_j)<_mlim && _i1==-1) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j3));
_docoff1 = (long) (_docoff1+1);
_i1 = _j3;
 };
if (_j4>-1 && (_j4-_j)<_mlim && _i1==-1) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j4));
_docoff1 = (long) (_docoff1+1);
_i1 = _j4;
 };
if (_j5>-1 && (_j5-_j)<_mlim && _i1==-1) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j5));
_docoff1 = (long) (_docoff1+1);
_i1 = _j5;
 };
if (_j6>-1 && (_j6-_j)<_mlim && _i1==-1) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j6));
_docoff1 = (long) (_docoff1+1);
_i1 = _j6;
 };
if (_j7>-1 && (_j7-_j)<_mlim && _i1==-1) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j7));
_docoff1 = (long) (_docoff1+1);
_i1 = _j7;
 };
if (_j8>-1 && (_j8-_j)<_mlim && _i1==-1) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j8));
_docoff1 = (long) (_docoff1+1);
_i1 = _j8;
 };
if (_j9>-1 && (_j9-_j)<_mlim && _i1==-1) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (1+_j9));
_docoff1 = (long) (_docoff1+1);
_i1 = _j9;
 };
if (_i1==-1) { 
// When no break fits, the rest up to length minus 40 becomes the final segment and the loop ends.
_i1 = (long) (_zegtext.length()-40);
if (_i1>_j) { 
mostCurrent._doctext1[(int) (_docoff1)] = _zegtext.substring((int) (_j),(int) (_i1));
_docoff1 = (long) (_docoff1+1);
break;
 };
 };
if (_docoff1>2000) { 
_docoff1 = (long) (2000);};
// Written after _docoff1 has been advanced, so entry k+1 holds the start of segment k.
// spreek_text2 reads it through docoff2 plus its select offset.
_docindex1[(int) (_docoff1)] = _j;
_j = (long) (_i1+1);
 }
;
if (_docoff1>2000) { 
_docoff1 = (long) (2000);};
_docoff2 = (long) (0);
if (_docoff1>0) { 
// With at least one segment, the screen is kept awake, speech is marked running, the play icon is
// shown and segment 0 starts.
mostCurrent._awake1.KeepAlive(processBA,Common.True);
_squit1 = Common.False;
mostCurrent._button3.setBackground(mostCurrent._buttonimg3.getObject());
_spreek_text2((int) (0));
 };
return "";
}
public static String  _spreek_text2(int _selectoffset) throws Exception{
try {
// Speaks segment _docoff2 with pipes removed. Any exception is stored in processBA instead of
// being thrown.
if (_docoff2>2000) { 
_docoff2 = (long) (2000);};
mostCurrent._zegtext = mostCurrent._doctext1[(int) (_docoff2)].replace("|","").trim();
// skip segments that are too short
while (mostCurrent._zegtext.length()<5 || (mostCurrent._zegtext.trim()).equals("")) {
// Segments under 5 characters, such as "Hi.", are skipped. Passing index 2000 ends quietly without
// speaking.
_docoff2 = (long) (_docoff2+1);
if (_docoff2>2000) { 
return "";};
mostCurrent._zegtext = mostCurrent._doctext1[(int) (_docoff2)].replace("|","").trim();
 }
;
if (mostCurrent._zegtext.startsWith(".") || mostCurrent._zegtext.startsWith("?") || mostCurrent._zegtext.startsWith("!") || mostCurrent._zegtext.startsWith(",") || mostCurrent._zegtext.startsWith(";") || mostCurrent._zegtext.startsWith(":")) {
// One leading punctuation mark left over from the previous break is dropped.
mostCurrent._zegtext = mostCurrent._zegtext.substring((int) (1),mostCurrent._zegtext.length()).trim();
 }
;
// select the current segment in the text view
if (_docindex1[(int) (_docoff2)]<mostCurrent._text1.getText().length()) { 
// The selection start uses _docindex1 at docoff2 plus the select offset, clamped between 0 and
// _docoff1. It spans the segment length plus 2.
if (mostCurrent._text1.getText().length()>0) { 
mostCurrent._text1.SelectAll();};
long _tmpoff = 0L;
_tmpoff = (long) (_docoff2+_selectoffset);
if (_tmpoff>=_docoff1) { 
_tmpoff = _docoff1;};
if (_tmpoff<0) { 
_tmpoff = (long) (0);};
if (_docindex1[(int) (_tmpoff)]<mostCurrent._text1.getText().length()) { 
mostCurrent._text1.setSelectionStart((int) (_docindex1[(int) (_tmpoff)]));
mostCurrent._text1.RequestFocus();
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject(mostCurrent._text1.getObject());
// The field is made selectable by reflection before setSelection is applied.
_jo.RunMethod("setTextIsSelectable",new Object[]{Common.True});
_jo.RunMethod("setSelection",new Object[]{mostCurrent._text1.getSelectionStart(),mostCurrent._text1.getSelectionStart()+mostCurrent._zegtext.length()+2});
 };
 };
// The same segment is searched in webview1 so the page highlights it while it is spoken.
_findall(mostCurrent._webview1,mostCurrent._zegtext);
// The device language goes to the on-device engine. Any other language is cleaned and sent as an
// online speech request.
if ((mostCurrent._slang1).equals(mostCurrent._dshlib2._taal_omz2(mostCurrent.activityBA,mostCurrent._taal))) { 
_spreek1((long) (0),(long) (1));}
else {
mostCurrent._zegtext = mostCurrent._dshlib2._opschonen5(mostCurrent.activityBA,mostCurrent._zegtext);
_google_speak1(mostCurrent._zegtext,mostCurrent._slang1);
 };
} catch (Exception e) {
processBA.setLastException(e);
}
return "";
}
public static String  _spreek1(long _modus,long _lrnr) throws Exception{
try {
if (_tts1.IsInitialized()==Common.False) { 
_tts1.Initialize(processBA,"TTS1");};
// Empty text does nothing, and longer text is cut to 3500 characters.
if ((mostCurrent._zegtext).equals("") || mostCurrent._zegtext.length()<1) { 
return "";};
if (mostCurrent._zegtext.length()>3500) { 
mostCurrent._zegtext = mostCurrent._zegtext.substring((int) (0),(int) (3500));};
// modus 1 shows the text in the status line. modus 2 and 3 show it in text1 with a status label.
// modus 0 shows nothing.
if (_modus==1) { 
mostCurrent._status1.setText(BA.ObjectToCharSequence(mostCurrent._zegtext));};
if (_modus==2) { 
mostCurrent._text1.setText(BA.ObjectToCharSequence(mostCurrent._zegtext));
mostCurrent._status1.setText(BA.ObjectToCharSequence("Resultaten"));};
if (_modus==3) { 
mostCurrent._text1.setText(BA.ObjectToCharSequence(mostCurrent._zegtext));
mostCurrent._status1.setText(BA.ObjectToCharSequence("Antwoord:"));};
// lrnr >= 10 selects the language index lrnr - 10
if (_lrnr>=10) { 
// For example lrnr 12 saves the current index and switches to "2", German.
mostCurrent._redtaal2 = mostCurrent._taal;
mostCurrent._taal = BA.NumberToString((_lrnr-10));
 }else {
if ((mostCurrent._taal).equals(mostCurrent._redtaal2) == false) { 
// Otherwise the saved index is restored. "xx" matches no code, so after the engine is re-created
// the matching block below sets the language again.
mostCurrent._tlingo1 = "xx";
mostCurrent._taal = mostCurrent._redtaal2;
_tts1.Release();
_tts1.Initialize(processBA,"TTS1");
 };
 };
if ((mostCurrent._taal).equals("0")) { 
// SetLanguage is only called when the code differs from the one last applied, which skips repeated
// calls for the same language.
if ((mostCurrent._tlingo1).equals("nl") == false) { 
_tts1.SetLanguage("nl","");
mostCurrent._tlingo1 = "nl";
 };
 };
if ((mostCurrent._taal).equals("1")) { 
if ((mostCurrent._tlingo1).equals("en") == false) { 
_tts1.SetLanguage("en","");
mostCurrent._tlingo1 = "en";
 };
 };
if ((mostCurrent._taal).equals("2")) { 
if ((mostCurrent._tlingo1).equals("de") == false) { 
_tts1.SetLanguage("de","");
mostCurrent._tlingo1 = "de";
 };
 };
if ((mostCurrent._taal).equals("3")) { 
if ((mostCurrent._tlingo1).equals("fr") == false) { 
_tts1.SetLanguage("fr","");
mostCurrent._tlingo1 = "fr";
 };
 };
if ((mostCurrent._taal).equals("4")) { 
if ((mostCurrent._tlingo1).equals("it") == false) { 
_tts1.SetLanguage("it","");
mostCurrent._tlingo1 = "it";
 };
 };
if ((mostCurrent._taal).equals("5")) { 
if ((mostCurrent._tlingo1).equals("pt") == false) { 
_tts1.SetLanguage("pt","");
mostCurrent._tlingo1 = "pt";
 };
 };
if ((mostCurrent._taal).equals("6")) { 
if ((mostCurrent._tlingo1).equals("es") == false) { 
_tts1.SetLanguage("es","");
mostCurrent._tlingo1 = "es";
 };
 };
// Square brackets become round ones and ">" is removed before speaking.
mostCurrent._zegtext = mostCurrent._zegtext.replace("[","(");
mostCurrent._zegtext = mostCurrent._zegtext.replace("]",")");
mostCurrent._zegtext = mostCurrent._zegtext.replace(">","");
// lrnr 0 only sets the language. Any positive value speaks and clears the buffer.
if (_lrnr>0) { 
_tts1.Speak(mostCurrent._zegtext,Common.False);
mostCurrent._zegtext = "";
Common.DoEvents();
 };
if (_lrnr==2) { 
// lrnr 2 keeps pumping events until _sppe_texttospeechfinish clears the flag.
_ispreek = (int) (1);
_wticks1 = DateTime.getNow();
while (_ispreek==1) {
_wticks2 = DateTime.getNow();
if (_wticks2==(_wticks1+15000)) { 
return "";};
Common.DoEvents();
 }
;
 };
} catch (Exception e) {
processBA.setLastException(e);
}
return "";
}
public static String  _timer1_tick() throws Exception{
return "";
}
public static String  _urlinput1_enterpressed() throws Exception{
mostCurrent._webinhib1 = BA.NumberToString(0);
if (mostCurrent._urlinput1.getText().startsWith("www")==Common.True) { 
mostCurrent._urlinput1.setText(BA.ObjectToCharSequence("http://"+mostCurrent._urlinput1.getText()));
 };
_laad_webview1(mostCurrent._urlinput1.getText());
return "";
}
public static String  _urlinput1_textchanged(String _old,String _new) throws Exception{
if (_new.length()>_old.length()) { 
 };
return "";
}
public static String  _vsgrid1_itemclick(int _position,Object _value) throws Exception{
// Positions follow the menu order. 0 opens the start page, 1 to 3 switch mode, 4 to 7 show text1
// at sizes 14, 18, 24 and 32 without starting speech, and 8 finishes the activity. The menu is
// hidden afterwards in every case.
if (_position==0) { 
_mode1 = (int) (0);
mostCurrent._webinhib1 = BA.NumberToString(0);
_laad_webview1("http://www.talker.example/WebTalk"+_tlingo1.toUpperCase()+"1.htm");
mostCurrent._urlinput1.setText(BA.ObjectToCharSequence("http://www.talker.example/"));
 };
if (_position==1) { 
_doe_mode0();};
if (_position==2) { 
_doe_mode1();};
if (_position==3) { 
_doe_mode2();};
if (_position==4) { 
mostCurrent._webview1.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._text1.setTextSize((float) (14));
mostCurrent._text1.setVisible(Common.True);
mostCurrent._text1.Invalidate();
 };
if (_position==5) { 
mostCurrent._webview1.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._text1.setTextSize((float) (18));
mostCurrent._text1.setVisible(Common.True);
mostCurrent._text1.Invalidate();
 };
if (_position==6) { 
mostCurrent._webview1.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._text1.setTextSize((float) (24));
mostCurrent._text1.setVisible(Common.True);
mostCurrent._text1.Invalidate();
 };
if (_position==7) { 
mostCurrent._webview1.setVisible(Common.False);
mostCurrent._webview2.setVisible(Common.False);
mostCurrent._text1.setTextSize((float) (32));
mostCurrent._text1.setVisible(Common.True);
mostCurrent._text1.Invalidate();
 };
if (_position==8) { 
mostCurrent._activity.Finish();
 };
mostCurrent._vsgrid1.setVisible(Common.False);
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// After a load of rewritten HTML the event is skipped once. Otherwise the URL is recorded in the
// history, unless it came from prev or next, and the page is asked to send its outer HTML to
// HTML_WebPage1.
if ((mostCurrent._webinhib1).equals(BA.NumberToString(1))) { 
mostCurrent._webinhib1 = BA.NumberToString(0);
 }else {
mostCurrent._sourceweb1 = mostCurrent._webview1.getUrl();
if ((mostCurrent._addinhib1).equals(BA.NumberToString(0))) { 
_list1.Add(mostCurrent._sourceweb1);
_listindex1 = (long) (_list1.getSize()-1);
 };
mostCurrent._addinhib1 = BA.NumberToString(0);
mostCurrent._webviewextras1.executeJavascript(mostCurrent._webview1.getObject(),"B4A.CallSub('HTML_WebPage1', true, document.documentElement.outerHTML)");
 };
return "";
}
public static String  _webview2_pagefinished(String _url) throws Exception{
// Same as for webview1, but the HTML goes to HTML_WebPage2. That sets the guard again before
// loading its rewritten HTML, so this sequence ends after one round.
if ((mostCurrent._webinhib1).equals(BA.NumberToString(1))) { 
mostCurrent._webinhib1 = BA.NumberToString(0);
 }else {
mostCurrent._sourceweb1 = mostCurrent._webview2.getUrl();
if ((mostCurrent._addinhib1).equals(BA.NumberToString(0))) { 
_list1.Add(mostCurrent._sourceweb1);
_listindex1 = (long) (_list1.getSize()-1);
 };
mostCurrent._addinhib1 = BA.NumberToString(0);
mostCurrent._webviewextras2.executeJavascript(mostCurrent._webview2.getObject(),"B4A.CallSub('HTML_WebPage2', true, document.documentElement.outerHTML)");
 };
return "";
}
public static String  _wis_doctext1() throws Exception{
int _i1 = 0;
_i1 = 0;
{
final int step2 = 1;
final int limit2 = (int) (2000);
_i1 = (int) (0) ;
// Clears all 2001 slots, index 0 to 2000 inclusive, of the segment texts and offsets.
for (;(step2 > 0 && _i1 <= limit2) || (step2 < 0 && _i1 >= limit2) ;_i1 = ((int)(0 + _i1 + step2))  ) {
mostCurrent._doctext1[_i1] = "";
_docindex1[_i1] = (long) (0);
 }
};
return "";
}
public static String  _wis_scripts1(String _lpbron) throws Exception{
long _k1 = 0L;
long _k2 = 0L;
_k1 = 0L;
_k2 = 0L;
mostCurrent._lytext1 = "";
_k1 = (long) (0);
while (_k1<(_lpbron.length()-40)) {
// Copies the text outside "<script" ... "</script>" blocks; 9 is the length of the closing tag.
// Only lower-case tags match. With no closing tag the scan stops and the rest is dropped.
_k2 = (long) (_lpbron.indexOf("<script",(int) (_k1)));
if (_k2==-1) { 
break;};
if (_k2>_k1) { 
mostCurrent._lytext1 = mostCurrent._lytext1+_lpbron.substring((int) (_k1),(int) (_k2));};
_k1 = (long) (_lpbron.indexOf("</script>",(int) (_k2+1)));
if (_k1==-1) { 
break;};
_k1 = _k1+9;
 }
;
// The tail after the last block is appended without its last 10 characters, which the caller's
// padding supplies.
if (_lpbron.length()-10>_k1 && _k1>=0) { 
mostCurrent._lytext1 = mostCurrent._lytext1+_lpbron.substring((int) (_k1),(int) (_lpbron.length()-10));};
return mostCurrent._lytext1.trim();
}
public static String  _wis_style1(String _lpbron) throws Exception{
long _k1 = 0L;
long _k2 = 0L;
_k1 = 0L;
_k2 = 0L;
mostCurrent._lytext1 = "";
_k1 = (long) (0);
while (_k1<(_lpbron.length()-40)) {
// Same scan as wis_scripts1 for lower-case "<style" blocks; 8 is the length of "</style>".
_k2 = (long) (_lpbron.indexOf("<style",(int) (_k1)));
if (_k2==-1) { 
break;};
if (_k2>_k1) { 
mostCurrent._lytext1 = mostCurrent._lytext1+_lpbron.substring((int) (_k1),(int) (_k2));};
_k1 = (long) (_lpbron.indexOf("</style>",(int) (_k2+1)));
if (_k1==-1) { 
break;};
_k1 = _k1+8;
 }
;
if (_lpbron.length()-10>_k1 && _k1>=0) { 
mostCurrent._lytext1 = mostCurrent._lytext1+_lpbron.substring((int) (_k1),(int) (_lpbron.length()-10));};
return mostCurrent._lytext1.trim();
}
public static String  _zeg_next1() throws Exception{
// Runs on each speech-finished event while speech is not stopped and segments remain. It advances
// _docoff2, clamped to 2000, and speaks with select offset 1.
if (_squit1==Common.False && _docoff2<_docoff1) { 
String _segment = "";
_segment = mostCurrent._doctext2[(int) (_docoff2)];
_docoff2 = (long) (_docoff2+1);
if (_docoff2>2000) { 
_docoff2 = (long) (2000);};
_docstart1 = (long) (_docstart1+_segment.length());
_spreek_text2((int) (1));
 };
return "";
}
}
