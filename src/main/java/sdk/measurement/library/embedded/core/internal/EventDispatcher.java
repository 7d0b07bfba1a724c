/*
 * Each publish method names one function on window.adSessionBridge and hands its arguments to
 * call. call is where the javascript: URL is built and loaded, so a publish method's argument
 * order is the order the script receives. Strings reach the script as quoted JSON literals, with
 * their special characters escaped by the JSON writer.
 */
package sdk.measurement.library.embedded.core.internal;

import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Publishes session data and events to a WebView's script, one JavaScript call each, with the
 * arguments as JSON. Nothing is sent to a null WebView.
 */
public final class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private static final String BRIDGE = "javascript:window.adSessionBridge.";

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void publishVolume(WebView webView, float volume) {
        call(webView, "setVolume", volume);
    }

    public void publishConfiguration(WebView webView, JSONObject configuration) {
        call(webView, "setConfiguration", configuration);
    }

    public void publishStartSession(WebView webView, String sessionId, JSONObject session, JSONObject resources) {
        call(webView, "startSession", sessionId, session, resources);
    }

    public void publishEvent(WebView webView, String name, JSONObject data) {
        if (data == null) {
            // With no data, only the name is passed, so the script gets one argument instead of
            // two.
            call(webView, "publishEvent", name);
        } else {
            call(webView, "publishEvent", name, data);
        }
    }

    public void publishState(WebView webView, String state) {
        call(webView, "setState", state);
    }

    public void publishAppState(WebView webView, String state) {
        call(webView, "setAppState", state);
    }

    public void publishFinish(WebView webView) {
        call(webView, "finishSession");
    }

    public void publishImpression(WebView webView) {
        call(webView, "publishImpression");
    }

    private void call(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        // The JSONArray text with its brackets cut off becomes the argument list. For example,
        // publishEvent("x", {"a":1}) gives ["x",{"a":1}], then "x",{"a":1}, and the URL ends in
        // publishEvent("x",{"a":1}). No arguments give [] and then an empty list, as in
        // finishSession().
        String json = new JSONArray(Arrays.asList(args)).toString();
        webView.loadUrl(BRIDGE + method + "(" + json.substring(1, json.length() - 1) + ")");
    }
}
