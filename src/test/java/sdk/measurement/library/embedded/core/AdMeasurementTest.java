/*
 * Checks that AdMeasurement refuses activation for both a version string and an empty one and
 * stays inactive, and that ViewAnimator.create then throws IllegalStateException. It also checks
 * that injectScript returns the page unchanged with the script placed before it, and that it
 * refuses a null page.
 */
package sdk.measurement.library.embedded.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adsession.Mode;
import app.adsession.PartnerInfo;
import app.adsession.SessionContext;
import app.adsession.Transition;
import app.adsession.ViewAnimator;

@RunWith(RobolectricTestRunner.class)
public class AdMeasurementTest {

    @Test
    public void activationRefusesWhileItsVersionStringsStayHiddenAndSessionsStayBehindIt() {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(IllegalArgumentException.class, () -> AdMeasurement.activate("1.0.0", context));
        assertThrows(IllegalArgumentException.class, () -> AdMeasurement.activate("", context));
        assertFalse(AdMeasurement.isActive());
        // Building the SessionContext succeeds while inactive; the refusal comes from
        // ViewAnimator.create.
        SessionContext session = SessionContext.createForView(PartnerInfo.create("partner", "1.0"),
                new WebView(context), null);
        assertThrows(IllegalStateException.class,
                () -> ViewAnimator.create(Transition.create(Mode.NONE, Mode.NONE, false), session));
    }

    @Test
    public void scriptInjectionFallsBackToPuttingTheTagFirst() {
        String html = "<html><head></head><body></body></html>";
        String page = AdMeasurement.injectScript("run()", html);
        // The page still ends with the untouched html even though it has a head, and the script
        // text sits in the prefix before it.
        assertTrue(page.endsWith(html));
        assertTrue(page.indexOf("run()") < page.length() - html.length());
        // A null page is refused with IllegalArgumentException rather than yielding a page.
        assertThrows(IllegalArgumentException.class, () -> AdMeasurement.injectScript("run()", null));
    }
}
