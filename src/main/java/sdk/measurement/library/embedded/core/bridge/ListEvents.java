package sdk.measurement.library.embedded.core.bridge;

import android.webkit.WebView;

import java.util.List;

import app.adsession.NamedResource;
import sdk.measurement.library.embedded.core.internal.ScriptLoader;

/**
 * Sends a session's events to a WebView of its own, which loads the script and each resource.
 */
public final class ListEvents extends WebBridge {

    private final List<NamedResource> resources;
    private final String script;
    /** The holder only keeps a weak reference, and nothing else holds this WebView. */
    private WebView webView;

    public ListEvents(List<NamedResource> resources, String script) {
        this.resources = resources;
        this.script = script;
    }

    @Override
    public void onReady() {
        StringBuilder page = new StringBuilder("<script>").append(script).append("</script>");
        for (NamedResource resource : resources) {
            page.append("<script src=\"").append(resource.getUrl()).append("\"></script>");
        }
        webView = ScriptLoader.getInstance().loadPage(page.toString());
        attachWebView(webView);
    }
}
