/*
 * Tests the check utilities: device info, the ScreenJson builders and layout comparison, value
 * logging, Preconditions and ErrorLogger. JSON results are read through the values helper by
 * position rather than by key, so each assertion also fixes the order in which a helper writes its
 * fields. Logged errors are read back from Robolectric's ShadowLog.
 */
package app.util.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.adsession.Mode;

@RunWith(RobolectricTestRunner.class)
public class ChecksTest {

    /** The values of a JSON object in the order they were put; its keys are hidden strings. */
    private static List<Object> values(JSONObject json) throws JSONException {
        List<Object> values = new ArrayList<>();
        // The list follows the order keys() yields, which the assertions treat as the order the
        // fields were written.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.get(keys.next()));
        }
        return values;
    }

    /**
     * Builds a rect 10 high at the origin with the given width, name and string list; the tests
     * below change one of these at a time to see which differences isSameLayout notices.
     */
    private static JSONObject node(String name, int width, String... strings) {
        JSONObject node = ScreenJson.buildRectJson(0, 0, width, 10);
        ScreenJson.putName(node, name);
        ScreenJson.putStringList(node, Arrays.asList(strings));
        return node;
    }

    @Test
    public void deviceInfoGivesModelPlatformApiLevelAndJson() throws JSONException {
        String model = DeviceInfo.getDeviceModel();
        assertTrue(model.startsWith(Build.MANUFACTURER));
        assertTrue(model.endsWith(Build.MODEL));
        // The expected "35" ties this test to the API level Robolectric runs it at.
        assertEquals("35", DeviceInfo.getSdkVersion());
        assertEquals(Arrays.asList(model, "35", DeviceInfo.getPlatformName()), values(DeviceInfo.buildDeviceJson()));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void screenJsonPutsRectsInDpAndNamesValuesStringsAndChildren() throws JSONException {
        ScreenJson.initDensity(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(5.0, 10.0, 150.0, 200.0), values(ScreenJson.buildRectJson(10, 20, 300, 400)));

        JSONObject screen = new JSONObject();
        ScreenJson.putValue(screen, "k", "v");
        assertEquals("v", screen.get("k"));
        ScreenJson.addChild(screen, node("a", 2));
        ScreenJson.addChild(screen, node("b", 4));
        // The second addChild appends to the same array under the second key rather than replacing
        // the first child.
        assertEquals(2, screen.getJSONArray(screen.names().getString(1)).length());
        // The window manager is asked for under a hidden name and not found, so the size is 0 by 0.
        ScreenJson.putScreenSize(screen);
        // Expected order: the put value, the children array, then width and height, both 0.0.
        assertEquals(Arrays.asList("v", screen.get(screen.names().getString(1)), 0.0, 0.0), values(screen));
    }

    @Test
    public void isSameLayoutComparesRectsNamesStringsAndChildrenInOrder() {
        assertTrue(ScreenJson.isSameLayout(null, null));
        assertFalse(ScreenJson.isSameLayout(node("a", 2), null));
        assertTrue(ScreenJson.isSameLayout(node("a", 2, "x", "y"), node("a", 2, "x", "y")));
        assertFalse(ScreenJson.isSameLayout(node("a", 2), node("a", 3)));
        assertFalse(ScreenJson.isSameLayout(node("a", 2), node("b", 2)));
        // The same strings in another order differ, so string lists are compared position by
        // position.
        assertFalse(ScreenJson.isSameLayout(node("a", 2, "x", "y"), node("a", 2, "y", "x")));
        // Screens from putScreenSize have no x or y key; keys missing from both sides match.
        JSONObject screen = new JSONObject();
        JSONObject sameScreen = new JSONObject();
        ScreenJson.putScreenSize(screen);
        ScreenJson.putScreenSize(sameScreen);
        assertTrue(ScreenJson.isSameLayout(screen, sameScreen));

        JSONObject first = node("root", 9);
        JSONObject second = node("root", 9);
        ScreenJson.addChild(first, node("a", 2));
        ScreenJson.addChild(first, node("b", 2));
        ScreenJson.addChild(second, node("a", 2));
        // A missing second child makes the layouts differ, so the child count matters and not only
        // the children present.
        assertFalse(ScreenJson.isSameLayout(first, second));
        ScreenJson.addChild(second, node("b", 2));
        assertTrue(ScreenJson.isSameLayout(first, second));
        JSONObject swapped = node("root", 9);
        ScreenJson.addChild(swapped, node("b", 2));
        ScreenJson.addChild(swapped, node("a", 2));
        // Swapped children differ as well, so children are matched by position.
        assertFalse(ScreenJson.isSameLayout(first, swapped));
    }

    @Test
    public void aValueJsonRefusesIsLoggedAndLeftOut() {
        JSONObject target = new JSONObject();
        // JSONObject.put refuses NaN with a JSONException; putValue logs it and leaves the key out
        // instead of throwing.
        ScreenJson.putValue(target, "k", Float.NaN);
        assertFalse(target.has("k"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof JSONException));
    }

    @Test
    public void preconditionsRaiseIllegalArgumentForArgumentsAndIllegalStateForState() {
        // Each check passes at its boundary before its failing case: a blank string is not empty,
        // and a length equal to the maximum is allowed.
        Preconditions.checkNotNull("x", "m");
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotNull(null, "m"));
        Preconditions.checkNotEmpty(" ", "m");
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotEmpty("", "m"));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotEmpty(null, "m"));
        Preconditions.checkMaxLength("abc", 3, "m");
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkMaxLength("abcd", 3, "m"));
        Preconditions.checkNotDefaultMode(Mode.SAME);
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotDefaultMode(Mode.DEFAULT));
        // The library is not active, as its activation refuses while its version strings stay hidden.
        assertThrows(IllegalStateException.class, Preconditions::checkInitialized);
    }

    @Test
    public void errorLoggerLogsAnExceptionAndNothingWithoutOne() {
        Exception error = new Exception("boom");
        ErrorLogger.logError("with", error);
        // A null exception writes no log entry at all, as the last assertion checks.
        ErrorLogger.logError("without", null);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("with") && log.throwable == error));
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("without")));
    }
}
