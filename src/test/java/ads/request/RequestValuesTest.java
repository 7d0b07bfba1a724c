/*
 * Checks the request package's value classes only through their observable behaviour. Equal
 * contents give equal objects and hash codes. A masked copy keeps each field whose bit is set from
 * the source object and takes the others from the arguments. A null for a required field throws
 * IllegalArgumentException from a constructor, copy or setter.
 */
package ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RequestValuesTest {

    /**
     * Sets all 21 string fields to the same value, so two calls with equal text are equal field by
     * field.
     */
    private static AdRequestInfo info(String value) {
        return new AdRequestInfo(value, value, value, value, value, value, value, value, value, value, value,
                value, value, value, value, value, value, value, value, value, value);
    }

    @Test
    public void adRequestInfoIsCopiedByMaskComparedAndRefusesNull() {
        AdRequestInfo a = info("a");
        assertEquals(a, info("a"));
        assertEquals(a.hashCode(), info("a").hashCode());
        assertNotEquals(a, info("b"));

        // Bits 1 and 4 keep latitude and userAgent; the rest come from the arguments.
        AdRequestInfo mixed = AdRequestInfo.copyWithDefaults(a, "b", "b", "b", "b", "b", "b", "b", "b", "b", "b", "b",
                "b", "b", "b", "b", "b", "b", "b", "b", "b", "b", 5, null);
        assertEquals("a", mixed.getLatitude());
        assertEquals("b", mixed.getLongitude());
        assertEquals("a", mixed.getUserAgent());
        assertEquals("b", mixed.getPublisherId());
        // Mask 2097151 is 2^21 - 1, with all 21 bits set, so every field comes from a and each "b"
        // is ignored.
        assertEquals(a, AdRequestInfo.copyWithDefaults(a, "b", "b", "b", "b", "b", "b", "b", "b", "b", "b", "b",
                "b", "b", "b", "b", "b", "b", "b", "b", "b", "b", 2097151, null));

        AdRequestInfo changed = info("a");
        changed.setPublisherId("p");
        assertNotEquals(a, changed);
        // The rejected setter leaves the earlier value in place, as the next line checks.
        assertThrows(IllegalArgumentException.class, () -> changed.setPublisherId(null));
        assertEquals("p", changed.getPublisherId());
        // copy takes no mask, so a null in its last position throws instead of falling back to a's
        // value.
        assertThrows(IllegalArgumentException.class, () -> a.copy("a", "a", "a", "a", "a", "a", "a", "a", "a",
                "a", "a", "a", "a", "a", "a", "a", "a", "a", "a", "a", null));
    }

    @Test
    public void sessionStateAndPageRecordFollowTheSameRules() {
        PageRecord page = new PageRecord("u", 1L, 200, Arrays.asList("c"));
        assertEquals(page, new PageRecord("u", 1L, 200, Arrays.asList("c")));
        assertNotEquals(page, new PageRecord("u", 1L, 404, Arrays.asList("c")));
        // Mask 4 | 8 is 12, bits 2 and 3: the third and fourth values (200 and the list) come from
        // page. "v" and 9L replace the first two, and the 0 and null passed under the set bits are
        // ignored.
        PageRecord moved = PageRecord.copy$default(page, "v", 9L, 0, null, 4 | 8, null);
        assertEquals(new PageRecord("v", 9L, 200, Arrays.asList("c")), moved);
        assertThrows(IllegalArgumentException.class, () -> new PageRecord(null, 1L, 200, Arrays.asList("c")));
        assertThrows(IllegalArgumentException.class, () -> page.copy("u", 1L, 200, null));

        List<PageRecord> trail = new ArrayList<>(Collections.singletonList(page));
        SessionState state = new SessionState("i", 1, 2L, trail, "l", "h", "img", "p", "m");
        SessionState same = new SessionState("i", 1, 2L, Collections.singletonList(page), "l", "h", "img", "p", "m");
        assertEquals(state, same);
        assertEquals(state.hashCode(), same.hashCode());
        // ~1 & 511 is 510, every bit of nine except bit 0. Only the first field takes "j"; the
        // other eight come from state despite the zeros and nulls.
        SessionState other = SessionState.copy$default(state, "j", 0, 0L, null, null, null, null, null, null,
                ~1 & 511, null);
        assertEquals("j", other.getInstanceId());
        assertEquals(state, other.copy("i", 1, 2L, trail, "l", "h", "img", "p", "m"));
        // The trail is kept by reference, so a change to it shows in equality.
        trail.add(page);
        // The two objects started equal, but only state holds trail; same has its own singleton
        // list.
        assertNotEquals(state, same);
        assertThrows(IllegalArgumentException.class,
                () -> new SessionState("i", 1, 2L, trail, "l", "h", "img", "p", null));
        assertThrows(IllegalArgumentException.class,
                () -> state.copy(null, 1, 2L, trail, "l", "h", "img", "p", "m"));
    }

    @Test
    public void validationSettingsAndResponseFollowTheSameRules() {
        ValidationSettings defaults = new ValidationSettings();
        assertEquals(new ValidationSettings(0L, 0, false, 0, 0L, Collections.emptyList()), defaults);
        List<ServerConfig> servers = Collections.singletonList(new ServerConfig());
        ValidationSettings settings = new ValidationSettings(5L, 2, true, 3, 7L, servers);
        assertNotEquals(defaults, settings);
        // Mask 33 keeps sleep and validation from settings.
        ValidationSettings mixed = ValidationSettings.copyWithDefaults(settings, 0L, 0, false, 0, 0L, null, 33, null);
        // Mask 33 is 1 + 32, bits 0 and 5. 5L and servers stay from settings, and the four values
        // between them take the zeros and false that were passed.
        assertEquals(new ValidationSettings(5L, 0, false, 0, 0L, servers), mixed);
        assertEquals(mixed.hashCode(), new ValidationSettings(5L, 0, false, 0, 0L, servers).hashCode());
        assertThrows(IllegalArgumentException.class, () -> new ValidationSettings(0L, 0, false, 0, 0L, null));
        assertThrows(IllegalArgumentException.class, () -> settings.copy(0L, 0, false, 0, 0L, null));

        SessionState state = new SessionState("i", 1, 2L, Collections.emptyList(), "l", "h", "img", "p", "m");
        ValidationResponse response = new ValidationResponse(Collections.singletonList(state));
        assertEquals(response, new ValidationResponse(Collections.singletonList(state)));
        assertNotEquals(response, new ValidationResponse(Collections.emptyList()));
        // Mask 1 keeps results from response, so the null passed for results is not rejected.
        assertEquals(response, ValidationResponse.copyWithDefaults(response, null, 1, null));
        ValidationResponse emptied = ValidationResponse.copyWithDefaults(response, Collections.emptyList(), 0, null);
        assertEquals(0, emptied.getResults().size());
        assertThrows(IllegalArgumentException.class, () -> new ValidationResponse(null));
        assertThrows(IllegalArgumentException.class, () -> response.copy(null));
    }
}
