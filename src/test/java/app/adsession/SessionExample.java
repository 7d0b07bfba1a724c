/*
 * Runs one ad session end to end under Robolectric and prints each JavaScript URL the WebView is
 * handed. It tries activation, then sets the application context directly. It builds a session
 * around an anonymous WebView, starts the session and its tracker, fades in through the animation
 * controller and stops the session. Nothing is asserted; the output is the printed calls.
 */
package app.adsession;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.view.controller.AnimationController;
import sdk.measurement.library.embedded.core.AdMeasurement;
import sdk.measurement.library.embedded.core.internal.AppContextProvider;

/**
 * The README's example: one ad session around a WebView, printing each JavaScript call it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // A refused activation is caught and printed, so the example carries on past it.
        try {
            System.out.println("activated: " + AdMeasurement.activate("1.0.0", context));
        } catch (IllegalArgumentException e) {
            System.out.println("activation refused, its version strings stay hidden: " + e.getMessage());
        }
        // Behind the gate, as ViewAnimator.create does once its checks pass.
        AppContextProvider.getInstance().setContext(context);
        WebView webView = new WebView(context) {
            @Override
            public void loadUrl(String url) {
                System.out.println(url);
                // Calling super keeps the normal WebView behaviour after the URL is printed.
                super.loadUrl(url);
            }
        };
        AdSession session = new AdSession(Transition.create(Mode.NONE, Mode.NONE, false),
                SessionContext.createForView(PartnerInfo.create("example", "1.0"), webView, null));
        SessionTracker tracker = SessionTracker.create(session);
        AnimationController controller = AnimationController.create(session);
        // The calls follow the session's life: start it, let the tracker and controller act on it,
        // then stop it last.
        session.start();
        tracker.start();
        controller.fadeIn();
        session.stop();
    }
}
