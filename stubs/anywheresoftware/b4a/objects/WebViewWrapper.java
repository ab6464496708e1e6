// Stand-in for the B4A runtime (served by no registry): a web view, over android.webkit.WebView.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	/** Raises PageFinished(url) when a page has loaded. */
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		// JavaScript stays off until it is set, as Android's WebView starts, whereas B4A's WebView
		// enables it when initialized.
		super.innerInitialize(ba, eventName);
		view.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView v, String url) {
				ba.raiseEvent(view, eventName + "_pagefinished", url);
			}
		});
	}

	public void LoadUrl(String url) {
		view.loadUrl(url);
	}

	public void LoadHtml(String html) {
		view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	public String getUrl() {
		return view.getUrl();
	}

	public void setJavaScriptEnabled(boolean enabled) {
		view.getSettings().setJavaScriptEnabled(enabled);
	}
}
