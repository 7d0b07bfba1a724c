/*
 * Runs ad sessions under Robolectric against a WebView that records every URL it loads, and checks
 * them through the bridge calls that reach it. setUp gives AppContextProvider and ScriptLoader the
 * application context before any session is built; a session around resources creates its own
 * WebView through ScriptLoader. The tests cover a session from creation to stop, one tracker and
 * one controller per session, the bridge's visibility and progress events, and volume changes. The
 * registry and the other singletons persist across tests, and each test stops the sessions it
 * starts.
 */
package app.adsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.net.URL;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.view.controller.AnimationController;
import sdk.measurement.core.library.internal.dispatch.EventDispatcher;
import sdk.measurement.library.embedded.core.bridge.WebBridge;
import sdk.measurement.library.embedded.core.bridge.WebViewEvents;
import sdk.measurement.library.embedded.core.internal.AppContextProvider;
import sdk.measurement.library.embedded.core.internal.FloatSupplier;
import sdk.measurement.library.embedded.core.internal.ScriptLoader;

/**
 * Sessions built behind the activation gate, as ViewAnimator.create does once its checks pass.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {

    /**
     * The process-wide registry, shared with every other test in the run.
     */
    private final EventDispatcher registry = EventDispatcher.getInstance();
    private Application context;
    private RecordingWebView webView;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextProvider.getInstance().setContext(context);
        ScriptLoader.getInstance().init(context);
        webView = new RecordingWebView(context);
    }

    /**
     * Every session built here uses the same recording WebView, so within one test the call counts
     * add up across sessions.
     */
    private AdSession session(Mode start, Mode end) {
        return new AdSession(Transition.create(start, end, false),
                SessionContext.createForView(PartnerInfo.create("partner", "1.0"), webView, "custom"));
    }

    @Test
    public void sessionAroundAWebViewStartsTracksViewsAndStops() {
        AdSession session = session(Mode.NONE, Mode.NONE);
        // Building the session has already sent setConfiguration and registered it, before start
        // is called.
        assertEquals(1, webView.count("setConfiguration"));
        assertTrue(registry.getSessions().contains(session));
        session.start();
        // The second start sends nothing more: setVolume and startSession are each counted once.
        session.start();
        assertTrue(registry.getActiveSessions().contains(session));
        assertEquals(1, webView.count("setVolume"));
        assertEquals(1, webView.count("startSession"));
        assertTrue(webView.last().contains(session.getSessionId()));
        assertTrue(webView.last().contains("custom"));

        View view = new View(context);
        assertThrows(IllegalArgumentException.class, () -> session.attach(null));
        session.attach(view);
        assertSame(view, session.getAdView());
        assertThrows(IllegalArgumentException.class, () -> session.detach(null));
        session.detach(view);
        // Two detach calls with the same view leave a single obstruction entry.
        session.detach(view);
        assertEquals(1, session.getObstructions().size());
        session.clearObstructions();
        assertTrue(session.getObstructions().isEmpty());

        // A view is tracked by one session only.
        AdSession other = session(Mode.NONE, Mode.NONE);
        // Attaching the view to other takes it away from session, which then reports no ad view.
        other.attach(view);
        assertNull(session.getAdView());
        assertSame(view, other.getAdView());

        WebBridge events = session.getEvents();
        session.stop();
        assertEquals(1, webView.count("finishSession"));
        // stop releases the bridge's WebView and clears the session's events and active flag. It
        // also removes the session from both registry lists.
        assertNull(events.getWebView());
        assertNull(session.getEvents());
        assertFalse(session.isActive());
        assertFalse(registry.getSessions().contains(session));
        assertFalse(registry.getActiveSessions().contains(session));
        // After stop, attach is ignored and the ad view stays null.
        session.attach(view);
        assertNull(session.getAdView());
        other.stop();
    }

    @Test
    public void sessionAroundResourcesLoadsThemInItsOwnWebView() throws Exception {
        NamedResource resource = NamedResource.create("vendor", new URL("https://example.com/v.js"), "params");
        AdSession session = new AdSession(Transition.create(Mode.NONE, Mode.NONE, false),
                SessionContext.createForResources(PartnerInfo.create("partner", "1.0"), "bridgeScript()",
                        Collections.singletonList(resource), null));
        WebBridge events = session.getEvents();
        WebView own = events.getWebView();
        assertTrue(own.getSettings().getJavaScriptEnabled());
        // The page passed to loadDataWithBaseURL contains the inline script and a script tag for
        // the resource URL, as ListEvents builds it.
        String page = shadowOf(own).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("bridgeScript()"));
        assertTrue(page.contains("https://example.com/v.js"));

        session.start();
        // startSession carries the resources as JSON under the key "vendor", with the slashes
        // escaped as \/ by the JSON writer.
        assertTrue(shadowOf(own).getLastLoadedUrl().contains("{\"vendor\":\"https:\\/\\/example.com\\/v.js\"}"));
        session.stop();
        assertNull(events.getWebView());
    }

    @Test
    public void trackerReportsTheImpressionOnceAndRefusesAgain() {
        AdSession session = session(Mode.NONE, Mode.NONE);
        SessionTracker tracker = SessionTracker.create(session);
        // A second tracker for the same session throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> SessionTracker.create(session));
        tracker.start();
        assertTrue(session.isActive());
        assertEquals(1, webView.count("publishImpression"));
        // Starting again throws and sends no second impression; after stop, start throws as well.
        assertThrows(IllegalStateException.class, tracker::start);
        assertEquals(1, webView.count("publishImpression"));
        session.stop();
        assertThrows(IllegalStateException.class, tracker::start);

        // A session whose transition starts from SAME cannot get a tracker.
        assertThrows(IllegalStateException.class, () -> SessionTracker.create(session(Mode.SAME, Mode.NONE)));
    }

    @Test
    public void controllerSendsEachEventWhileActiveAndRefusesOutOfRangeValues() {
        AdSession session = session(Mode.NONE, Mode.NONE);
        AnimationController controller = AnimationController.create(session);
        assertThrows(IllegalStateException.class, () -> AnimationController.create(session));
        // Events sent before session.start() throw IllegalStateException.
        assertThrows(IllegalStateException.class, controller::fadeIn);
        session.start();
        int before = webView.calls.size();
        controller.cancel();
        controller.fadeIn();
        controller.fadeOut();
        controller.slideIn();
        controller.slideOut();
        controller.zoomIn();
        controller.zoomOut();
        controller.bounce();
        // All eight URLs sent after start are different, so each method sends its own event.
        assertEquals(8, webView.count("publishEvent"));
        assertEquals(8, webView.calls.subList(before, webView.calls.size()).stream().distinct().count());
        controller.setAlpha(0.25f);
        assertTrue(webView.last().contains(":0.25,"));
        controller.setScale(3f, 0.75f);
        // Accepted values appear in the event data. 3f prints as 3 without a decimal part, because
        // the JSON writer writes whole numbers that way.
        assertTrue(webView.last().contains(":3,") && webView.last().contains(":0.75,"));
        assertEquals(10, webView.count("publishEvent"));

        // Alpha outside 0 to 1 is refused, as are setScale(0, 0.5) and setScale(2, 2), while
        // setScale(3, 0.75) was accepted; the event count stays at 10.
        assertThrows(IllegalArgumentException.class, () -> controller.setAlpha(1.5f));
        assertThrows(IllegalArgumentException.class, () -> controller.setAlpha(-0.1f));
        assertThrows(IllegalArgumentException.class, () -> controller.setScale(0f, 0.5f));
        assertThrows(IllegalArgumentException.class, () -> controller.setScale(2f, 2f));
        assertEquals(10, webView.count("publishEvent"));

        // A controller is refused both for a session that ends in SAME and for one that has
        // already started.
        assertThrows(IllegalStateException.class, () -> AnimationController.create(session(Mode.NONE, Mode.SAME)));
        AdSession started = session(Mode.NONE, Mode.NONE);
        started.start();
        assertThrows(IllegalStateException.class, () -> AnimationController.create(started));
        session.stop();
        assertThrows(IllegalStateException.class, controller::bounce);
        started.stop();
    }

    @Test
    public void bridgeSendsVisibilityProgressAndThresholdEvents() {
        WebViewEvents bridge = new WebViewEvents(webView);
        // setVisible sends setAppState.
        bridge.setVisible(true);
        assertEquals(1, webView.count("setAppState"));
        // A progress value of 0 sends no state, while a very large value sends setState on each
        // call.
        bridge.fireProgressEvent("progress", 0);
        assertEquals(0, webView.count("setState"));
        bridge.fireProgressEvent("progress", Double.MAX_VALUE);
        bridge.fireProgressEvent("progress", Double.MAX_VALUE);
        assertEquals(2, webView.count("setState"));
        bridge.fireThresholdEvent("threshold", Double.MAX_VALUE);
        // Two threshold calls in a row send one setState, but each progress call between them lets
        // the next one through: counts go 2, then 3, then 5.
        bridge.fireThresholdEvent("threshold", Double.MAX_VALUE);
        assertEquals(3, webView.count("setState"));
        bridge.fireProgressEvent("progress", Double.MAX_VALUE);
        bridge.fireThresholdEvent("threshold", Double.MAX_VALUE);
        assertEquals(5, webView.count("setState"));

        // Once the WebView is released, nothing more reaches it.
        bridge.releaseWebView();
        int sent = webView.calls.size();
        bridge.setVisible(false);
        bridge.fireEvent("event");
        assertEquals(sent, webView.calls.size());
    }

    @Test
    public void volumeChangeReachesActiveSessionsAndAnUnchangedValueDoesNot() {
        // The audio service is asked for under a hidden name; this context answers with it anyway.
        Context audioContext = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(Context.AUDIO_SERVICE);
            }
        };
        AudioManager audio = context.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume 1 gives the expected value 1 / max through VolumeCalculator.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        AdSession session = session(Mode.NONE, Mode.NONE);
        session.start();
        FloatSupplier.getInstance().init(audioContext);
        // init reports the current value at once. getVolume is then 1 / max, and the started
        // session gets a second setVolume after the one sent by start.
        assertEquals(1f / max, FloatSupplier.getInstance().getVolume(), 1e-6);
        assertEquals(2, webView.count("setVolume"));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        // The observer was given a main-looper Handler, so its callback runs only once that looper
        // is idled.
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, webView.count("setVolume"));
        // Full volume gives max / max = 1, which the JSON writer prints as 1.
        assertEquals("javascript:window.adSessionBridge.setVolume(1)", webView.last());

        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A second notify with the volume unchanged leaves the count at 3.
        assertEquals(3, webView.count("setVolume"));
        session.stop();
    }
}
