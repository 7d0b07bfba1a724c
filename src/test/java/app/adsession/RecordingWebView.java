/*
 * WebView test double that records each URL handed to loadUrl instead of loading it, so tests can
 * count bridge calls by method name or read the latest one.
 */
package app.adsession;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebView that keeps each JavaScript call it is sent.
 */
public class RecordingWebView extends WebView {

    public final List<String> calls = new ArrayList<>();

    public RecordingWebView(Context context) {
        super(context);
    }

    @Override
    public void loadUrl(String url) {
        calls.add(url);
    }

    public int count(String method) {
        // The trailing "(" makes the prefix exact, so a call to a method whose name merely starts
        // with the given one is not counted.
        return (int) calls.stream().filter(call -> call.startsWith("javascript:window.adSessionBridge." + method + "(")).count();
    }

    public String last() {
        // Throws IndexOutOfBoundsException when no call has been recorded yet.
        return calls.get(calls.size() - 1);
    }
}
