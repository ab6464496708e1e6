// Stand-in for a B4A library (served by no registry): a web view's script interface, chrome client and scripts.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
	public void addJavascriptInterface(BA ba, WebView webView, String name) {
		webView.addJavascriptInterface(new B4AInterface(ba), name);
	}

	public void addWebChromeClient(BA ba, WebView webView, String eventName) {
		webView.setWebChromeClient(new WebChromeClient());
	}

	public void executeJavascript(WebView webView, String script) {
		webView.evaluateJavascript(script, null);
	}

	/** The page scripts' object: CallSub(sub, callUIThread, argument) raises that sub. */
	public static class B4AInterface {
		private final BA ba;

		B4AInterface(BA ba) {
			this.ba = ba;
		}

		@JavascriptInterface
		public void CallSub(String sub, boolean callUIThread, String argument) {
			if (callUIThread)
				ba.raiseEventFromUI(this, sub, argument);
			else
				ba.raiseEvent(this, sub, argument);
		}
	}
}
