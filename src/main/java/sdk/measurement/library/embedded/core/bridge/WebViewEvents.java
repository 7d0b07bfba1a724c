package sdk.measurement.library.embedded.core.bridge;

import android.webkit.WebView;

/**
 * Sends a session's events to the app's own WebView.
 */
public final class WebViewEvents extends WebBridge {

    public WebViewEvents(WebView webView) {
        attachWebView(webView);
    }
}
