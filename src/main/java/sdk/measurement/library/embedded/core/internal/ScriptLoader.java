package sdk.measurement.library.embedded.core.internal;

import android.content.Context;
import android.webkit.WebView;

/**
 * Makes the WebViews that run a session's scripts.
 */
public final class ScriptLoader {

    private static final ScriptLoader instance = new ScriptLoader();

    private Context context;

    public static ScriptLoader getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * Returns a new JavaScript-enabled WebView loading the given page.
     */
    public WebView loadPage(String html) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        return webView;
    }
}
