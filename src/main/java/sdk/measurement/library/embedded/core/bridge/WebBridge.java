package sdk.measurement.library.embedded.core.bridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adsession.SessionContext;
import app.adsession.AdSession;
import app.adsession.OwnerType;
import app.adsession.PartnerInfo;
import app.adsession.NamedResource;
import app.adsession.SessionTracker;
import app.adsession.Transition;
import app.animation.view.controller.AnimationController;

import sdk.measurement.library.embedded.core.internal.AppContextProvider;
import sdk.measurement.library.embedded.core.internal.EventDispatcher;
import sdk.measurement.library.embedded.core.util.WebViewHolder;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

public abstract class WebBridge {

    /**
     * Never null after construction: the constructor wraps null, and attachWebView replaces the
     * holder with a new one.
     */
    private WebViewHolder webViewHolder;

    private AnimationController parentBridge;
    private SessionTracker siblingBridge;

    /**
     * Set only by initState; progress values must be strictly greater than it to fire an event.
     */
    private double threshold;

    /**
     * IDLE after initState, EVENT_FIRED after a firing fireProgressEvent, THRESHOLD_REACHED after
     * a firing fireThresholdEvent.
     */
    private BridgeState loadState;

    private WebViewHolder primaryWebView;
    private AnimationController altParentBridge;
    private AnimationController otherParentBridge;

    private WebViewHolder secondaryWebView;
    private BridgeState altLoadState;
    private BridgeState otherLoadState;
    private SessionTracker altSiblingBridge;

    private double altThreshold;
    private SessionTracker otherSiblingBridge;
    private double otherThreshold;

    /**
     * initState runs before the holder exists, so the threshold is loaded during construction.
     */
    public WebBridge() {
        initState();
        webViewHolder = new WebViewHolder(null);
    }

    /**
     * Unlike the other dispatch methods, this one checks hasWebView first and does nothing without
     * a WebView. Otherwise it sends one of two fixed state strings, chosen by visible.
     */
    public void setVisible(boolean visible) {
        if (hasWebView()) {
            String state = visible ? StringDecryptor.decryptString("2ef0a5deef482d7a2f7c7a4a5196d976")
                    : StringDecryptor.decryptString("2042fea098c2b4e6254b0d1fdd06ddde");
            ReflectionDispatcher.obfuscate(323, (EventDispatcher) ReflectionDispatcher.obfuscate(322, null, null),
                    new Object[]{getWebView(), state});
        }
    }

    public void releaseWebView() {
        webViewHolder.clear();
    }

    public void notifyZoom(float factor) {
        ReflectionDispatcher.obfuscate(284, (EventDispatcher) ReflectionDispatcher.obfuscate(283, null, null),
                new Object[]{getWebView(), factor});
    }

    /**
     * Replaces the holder object, so a later releaseWebView clears this new holder rather than the
     * one made in the constructor.
     */
    void attachWebView(WebView webView) {
        webViewHolder = new WebViewHolder(webView);
    }

    public void dispatchMessage(AdSession session, SessionContext adDescriptor) {
        // sessionId is read first and passed unchanged as the second dispatcher argument.
        String sessionId = (String) ReflectionDispatcher.obfuscate(288, session, null);

        JSONObject adSession = new JSONObject();
        // The fixed string stored here as a value is reused further down as the key under which
        // the context object is added.
        ReflectionDispatcher.obfuscate(289, null,
                new Object[]{adSession, StringDecryptor.decryptString("50801178cac5b7f0a5b3dbaf5008e534"),
                StringDecryptor.decryptString("669c8d934580342ce54ba8e20216eb5d")});
        ReflectionDispatcher.obfuscate(291, null,
                new Object[]{adSession, StringDecryptor.decryptString("5f4d70faaf8cc9f28befe2848599e05d"),
                (OwnerType) ReflectionDispatcher.obfuscate(290, adDescriptor, null)});
        ReflectionDispatcher.obfuscate(293, null,
                new Object[]{adSession, StringDecryptor.decryptString("60f4f663a2a76acf9c959f14a93154aa"),
                (JSONObject) ReflectionDispatcher.obfuscate(292, null, null)});

        // The array always holds the same two fixed strings, in this order.
        JSONArray creativeTypeArray = new JSONArray();
        creativeTypeArray.put(StringDecryptor.decryptString("38b6ca186e02c0a787d7427270f69706"));
        creativeTypeArray.put(StringDecryptor.decryptString("dd9399cab340a6e6f38b5fab75591c46"));
        ReflectionDispatcher.obfuscate(294, null,
                new Object[]{adSession, StringDecryptor.decryptString("91fdf2a5082436d039476395048368c2"),
                creativeTypeArray});

        JSONObject partnerObj = new JSONObject();
        ReflectionDispatcher.obfuscate(297, null,
                new Object[]{partnerObj, StringDecryptor.decryptString("3ee59c148a0e44bb34fe2cb122475246"),
                (String) ReflectionDispatcher.obfuscate(296,
                        (PartnerInfo) ReflectionDispatcher.obfuscate(295, adDescriptor, null), null)});
        ReflectionDispatcher.obfuscate(300, null,
                new Object[]{partnerObj, StringDecryptor.decryptString("2ca413616bc0f11f4dc3f27023d47cc4"),
                (String) ReflectionDispatcher.obfuscate(299,
                        (PartnerInfo) ReflectionDispatcher.obfuscate(298, adDescriptor, null), null)});
        ReflectionDispatcher.obfuscate(301, null,
                new Object[]{adSession, StringDecryptor.decryptString("021e86f6139b8ae962b366f8b3406ef1"), partnerObj});

        JSONObject context = new JSONObject();
        // This first value is the same fixed string that getVersion in VersionGate returns.
        ReflectionDispatcher.obfuscate(302, null,
                new Object[]{context, StringDecryptor.decryptString("48ed7a1ff89a13e8b622d4d747e9429d"),
                StringDecryptor.decryptString("1627d1e196f1cdfb5071af4ec6582ed7")});
        // Reads the package name from the Context that AppContextProvider yields. A null Context
        // would throw NullPointerException here.
        String appName = ((Context) ReflectionDispatcher.obfuscate(304,
                (AppContextProvider) ReflectionDispatcher.obfuscate(303, null, null), null))
                .getApplicationContext().getPackageName();
        ReflectionDispatcher.obfuscate(305, null,
                new Object[]{context, StringDecryptor.decryptString("5144dffbd78c8d964488639a9a60e3e8"), appName});
        ReflectionDispatcher.obfuscate(306, null,
                new Object[]{adSession, StringDecryptor.decryptString("669c8d934580342ce54ba8e20216eb5d"), context});

        // The key is added only when the value from code 307 is not null; the stored value comes
        // from a separate call under code 308.
        if ((String) ReflectionDispatcher.obfuscate(307, adDescriptor, null) != null) {
            ReflectionDispatcher.obfuscate(309, null,
                    new Object[]{adSession,
                    StringDecryptor.decryptString("6df2524d37c3ddb295219a884fa3bcf33ac2691ed7b7e79750cc5de8957b1710"),
                    (String) ReflectionDispatcher.obfuscate(308, adDescriptor, null)});
        }

        JSONObject verificationMap = new JSONObject();
        // Each NamedResource contributes one pair, taken from codes 311 and 312. An empty list
        // still sends an empty map, while a null list would throw NullPointerException in the
        // for-each.
        for (NamedResource entry : (List<NamedResource>) ReflectionDispatcher.obfuscate(310, adDescriptor, null)) {
            ReflectionDispatcher.obfuscate(313, null,
                    new Object[]{verificationMap, (String) ReflectionDispatcher.obfuscate(311, entry, null),
                    (String) ReflectionDispatcher.obfuscate(312, entry, null)});
        }

        // Arguments go in the order WebView, sessionId, adSession, verificationMap, and a null
        // WebView is passed as is.
        ReflectionDispatcher.obfuscate(315, (EventDispatcher) ReflectionDispatcher.obfuscate(314, null, null),
                new Object[]{getWebView(), sessionId, adSession, verificationMap});
    }

    public void sendResponse(Transition event) {
        ReflectionDispatcher.obfuscate(287, (EventDispatcher) ReflectionDispatcher.obfuscate(285, null, null),
                new Object[]{getWebView(), (JSONObject) ReflectionDispatcher.obfuscate(286, event, null)});
    }

    public void fireEvent(String eventName) {
        ReflectionDispatcher.obfuscate(317, (EventDispatcher) ReflectionDispatcher.obfuscate(316, null, null),
                new Object[]{getWebView(), eventName, null});
    }

    /**
     * Fires on every call above the threshold, not only once. With threshold 0.5, calls at 0.6 and
     * 0.7 both fire, while 0.5 does not. Firing sets EVENT_FIRED, which lets the next
     * fireThresholdEvent pass again.
     */
    public void fireProgressEvent(String eventName, double progress) {
        if (progress > threshold) {
            loadState = BridgeState.EVENT_FIRED;
            ReflectionDispatcher.obfuscate(319, (EventDispatcher) ReflectionDispatcher.obfuscate(318, null, null),
                    new Object[]{getWebView(), eventName});
        }
    }

    /**
     * With threshold 0.5, calls at 0.6 then 0.8 send only the first event. The second is sent only
     * if initState or a firing fireProgressEvent changes loadState in between.
     */
    public void fireThresholdEvent(String eventName, double progress) {
        if (progress > threshold && loadState != BridgeState.THRESHOLD_REACHED) {
            loadState = BridgeState.THRESHOLD_REACHED;
            ReflectionDispatcher.obfuscate(325, (EventDispatcher) ReflectionDispatcher.obfuscate(324, null, null),
                    new Object[]{getWebView(), eventName});
        }
    }

    public void fireDataEvent(String eventName, JSONObject data) {
        ReflectionDispatcher.obfuscate(321, (EventDispatcher) ReflectionDispatcher.obfuscate(320, null, null),
                new Object[]{getWebView(), eventName, data});
    }

    public void initState() {
        // The Double result is unboxed into a double, so a null result throws
        // NullPointerException. Calling initState again re-reads the threshold and makes the
        // threshold event eligible again.
        threshold = (Double) ReflectionDispatcher.obfuscate(330, null, null);
        loadState = BridgeState.IDLE;
    }

    public void onResume() {
        ReflectionDispatcher.obfuscate(327, (EventDispatcher) ReflectionDispatcher.obfuscate(326, null, null),
                new Object[]{getWebView()});
    }

    public void onPause() {
        ReflectionDispatcher.obfuscate(329, (EventDispatcher) ReflectionDispatcher.obfuscate(328, null, null),
                new Object[]{getWebView()});
    }

    /**
     * Neither setter checks for null, and the matching getters return exactly what was stored.
     */
    public void setParentBridge(AnimationController bridge) {
        parentBridge = bridge;
    }

    public void setSiblingBridge(SessionTracker bridge) {
        siblingBridge = bridge;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onReady() {}

    public WebView getWebView() {
        return webViewHolder.get();
    }

    /**
     * Calls webViewHolder.get() each time instead of caching, so the result follows attachWebView
     * and releaseWebView at once.
     */
    public boolean hasWebView() {
        return webViewHolder.get() != null;
    }

    public AnimationController getParentBridge() {
        return parentBridge;
    }

    public SessionTracker getSiblingBridge() {
        return siblingBridge;
    }
}
