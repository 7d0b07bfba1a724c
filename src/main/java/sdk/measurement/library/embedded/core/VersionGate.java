package sdk.measurement.library.embedded.core;

import android.content.Context;

import sdk.measurement.library.embedded.core.internal.FloatSupplier;
import sdk.measurement.library.embedded.core.internal.ScriptLoader;
import sdk.measurement.library.embedded.core.internal.AppContextProvider;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

public class VersionGate {

    private boolean activated;

    private boolean pendingFlagA;
    private boolean pendingFlagB;
    private boolean pendingFlagC;
    private boolean pendingFlagD;

    /**
     * String.matches requires the whole version to fit the pattern. The call under code 211 runs
     * first with the raw version.
     */
    private void validateVersionFormat(String version) {
        ReflectionDispatcher.obfuscate(211, null,
                new Object[]{version,
                StringDecryptor.decryptString("32c5482175f7c5895858464be61d11f4b428e194e0a0c9353a5b932b7eb02b64")});
        if (!version.matches(StringDecryptor.decryptString("5cb7abec95938718e6aba80c1447a7be5b3d7951c807f6f1f7f516f755435295"))) {
            throw new IllegalArgumentException(
                    StringDecryptor.decryptString("12d1e87439ccea08a74b5cae32f6a562a5763e2bac635645265e0dc61ddc317f")
                    + version);
        }
    }

    /**
     * Validation comes first, so a malformed version throws before context is passed to the call
     * under code 210.
     */
    private void validateAndInitialize(String version, Context context) {
        validateVersionFormat(version);
        ReflectionDispatcher.obfuscate(210, null,
                new Object[]{context,
                StringDecryptor.decryptString("78092ee4159f9429c10fe84d7450655bf3ede8b6fe0667cf8f3a641f90c970d33d21f74a3152a613d3a7359395790014")});
    }

    String getVersion() {
        return StringDecryptor.decryptString("1627d1e196f1cdfb5071af4ec6582ed7");
    }

    void setActivated(boolean value) {
        activated = value;
    }

    /**
     * Only the major parts are compared, so versions that differ after the separator count as the
     * same. getVersion's own value is also validated on each call.
     */
    boolean isSameVersion(String version) {
        return parseMajorVersion(getVersion()) == parseMajorVersion(version);
    }

    int parseMajorVersion(String version) {
        validateVersionFormat(version);
        // The limit of 2 splits at the first separator only. Integer.parseInt throws
        // NumberFormatException when the first token is not an integer.
        String[] tokens = version.split(StringDecryptor.decryptString("324b88895438de83839683ac3767936e"), 2);
        return Integer.parseInt(tokens[0]);
    }

    boolean isActivated() {
        return activated;
    }

    /**
     * Returns whether the majors match even when setup has already run. activated is set before
     * the four calls, so if one of them throws, the setup is not retried on this instance.
     */
    boolean activate(String version, Context context) {
        validateAndInitialize(version, context);

        boolean matches = isSameVersion(version);
        if (matches) {
            if (!isActivated()) {
                setActivated(true);
                ReflectionDispatcher.obfuscate(213, (FloatSupplier) ReflectionDispatcher.obfuscate(212, null, null),
                        new Object[]{context});
                ReflectionDispatcher.obfuscate(215, (ScriptLoader) ReflectionDispatcher.obfuscate(214, null, null),
                        new Object[]{context});
                ReflectionDispatcher.obfuscate(216, null, new Object[]{context});
                ReflectionDispatcher.obfuscate(218, (AppContextProvider) ReflectionDispatcher.obfuscate(217, null, null),
                        new Object[]{context});
            }
        }
        return matches;
    }
}
