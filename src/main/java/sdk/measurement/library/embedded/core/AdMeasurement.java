package sdk.measurement.library.embedded.core;

import android.content.Context;

/**
 * The library's start: activates it once for a matching version and puts its script into pages.
 */
public final class AdMeasurement {

    private static final VersionGate versionGate = new VersionGate();

    /**
     * Activates the library for the given version. Returns whether the major versions match;
     * a malformed version throws IllegalArgumentException.
     */
    public static boolean activate(String version, Context context) {
        return versionGate.activate(version, context);
    }

    public static boolean isActive() {
        return versionGate.isActivated();
    }

    /**
     * Returns the page with a script tag holding the given script.
     */
    public static String injectScript(String script, String html) {
        return ScriptInjector.wrapScript(script, html);
    }
}
