// Stand-in for a B4A library (served by no registry): a web view's script interface, chrome client and scripts.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
	/** The page's scripts may raise only the given subs through the object. */
	public void addJavascriptInterface(BA ba, WebView webView, String name, String... subs) {
		// The subs list limits which subs a page may raise; the library's own interface takes no
		// such list.
		webView.addJavascriptInterface(new B4AInterface(ba, Arrays.asList(subs)), name);
	}

	public void addWebChromeClient(BA ba, WebView webView, String eventName) {
		webView.setWebChromeClient(new WebChromeClient());
	}

	public void executeJavascript(WebView webView, String script) {
		webView.evaluateJavascript(script, null);
	}

	/** The page scripts' object: CallSub(sub, callUIThread, argument) raises that sub, if it is one of subs. */
	public static class B4AInterface {
		private final BA ba;
		private final List<String> subs;

		B4AInterface(BA ba, List<String> subs) {
			this.ba = ba;
			this.subs = subs;
		}

		@JavascriptInterface
		public void CallSub(String sub, boolean callUIThread, String argument) {
			if (!subs.contains(sub))
				return;
			if (callUIThread)
				ba.raiseEventFromUI(this, sub, argument);
			else
				ba.raiseEvent(this, sub, argument);
		}
	}
}
