package sdk.measurement.library.embedded.core.util;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A weak reference to the WebView that a bridge sends to.
 */
public final class WebViewHolder extends WeakReference<WebView> {

    public WebViewHolder(WebView webView) {
        super(webView);
    }
}
