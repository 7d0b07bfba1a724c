/*
 * Checks the factory methods of the ad-session value types. PartnerInfo and NamedResource reject
 * null or empty parts. Transition rejects a missing or DEFAULT start mode and writes its fields to
 * JSON. SessionContext sets its owner type from whichever factory built it. The tests only build
 * objects and inspect them, sharing nothing but the partner field, so they can run in any order.
 */
package app.adsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FactoriesTest {

    /**
     * One partner reused by both SessionContext factories; the first test shows that create needs
     * a non-empty name and a non-null version.
     */
    private final PartnerInfo partner = PartnerInfo.create("partner", "1.0");

    @Test
    public void partnerAndResourceRefuseMissingParts() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> PartnerInfo.create("", "1.0"));
        assertThrows(IllegalArgumentException.class, () -> PartnerInfo.create("partner", null));
        URL url = new URL("https://example.com/a.js");
        // The valid call comes first, so each later throw can be pinned to the single null or
        // empty argument it swaps in.
        NamedResource.create("vendor", url, "params");
        assertThrows(IllegalArgumentException.class, () -> NamedResource.create(null, url, "params"));
        assertThrows(IllegalArgumentException.class, () -> NamedResource.create("vendor", null, "params"));
        assertThrows(IllegalArgumentException.class, () -> NamedResource.create("vendor", url, ""));
    }

    @Test
    public void transitionRefusesAMissingOrDefaultStartAndWritesItsJson() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> Transition.create(null, Mode.NONE, false));
        assertThrows(IllegalArgumentException.class, () -> Transition.create(Mode.DEFAULT, Mode.NONE, false));
        // A null end mode is accepted; the JSON below shows it stored as SAME, which is why
        // isToNone is false here.
        Transition transition = Transition.create(Mode.NONE, null, true);
        assertTrue(transition.isFromNone());
        assertFalse(transition.isToNone());
        assertTrue(Transition.create(Mode.SAME, Mode.NONE, false).isToNone());
        JSONObject json = transition.toJson();
        List<Object> values = new ArrayList<>();
        // Values are read by position through names() rather than by key, so the assertion expects
        // toJson to write start mode, end mode, then the flag.
        for (int i = 0; i < json.length(); i++) {
            values.add(json.get(json.names().getString(i)));
        }
        assertEquals(Arrays.asList(Mode.NONE, Mode.SAME, true), values);
    }

    @Test
    public void sessionContextOwnerFollowsItsFactory() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        assertEquals(OwnerType.NATIVE, SessionContext.createForView(partner, webView, null).getOwner());
        assertThrows(IllegalArgumentException.class, () -> SessionContext.createForView(partner, null, null));
        // 257 characters is one past the limit: createForView refuses this id and accepts the
        // 256-character substring two lines down.
        String longId = String.join("", Collections.nCopies(257, "x"));
        assertThrows(IllegalArgumentException.class, () -> SessionContext.createForView(partner, webView, longId));
        SessionContext.createForView(partner, webView, longId.substring(1));

        List<NamedResource> resources = new ArrayList<>();
        resources.add(NamedResource.create("vendor", new URL("https://example.com/a.js"), "params"));
        SessionContext context = SessionContext.createForResources(partner, "script", resources, null);
        assertEquals(OwnerType.JAVASCRIPT, context.getOwner());
        // The resources are copied, and the copy can't be changed.
        resources.clear();
        assertEquals(1, context.getResources().size());
        assertThrows(UnsupportedOperationException.class, () -> context.getResources().clear());
        // The emptied list is still accepted, so createForResources does not require any
        // resources.
        assertEquals(OwnerType.JAVASCRIPT,
                SessionContext.createForResources(partner, "script", resources, null).getOwner());
        assertThrows(IllegalArgumentException.class,
                () -> SessionContext.createForResources(partner, null, resources, null));
        // The same 257-character id is refused here too, so both factories keep the same length
        // limit.
        assertThrows(IllegalArgumentException.class,
                () -> SessionContext.createForResources(partner, "script", resources, longId));
    }
}
