/*
 * Holds two WebViews; the constructor takes webView first and secondWebView second.
 */
package app.ui.binding;

import android.webkit.WebView;

public final class WebViewBinding {


		public final WebView secondWebView;


		public final WebView webView;


		public WebViewBinding (WebView webView,
				WebView secondWebView
				) {
				this.webView = webView;
				this.secondWebView = secondWebView;
		}

}
