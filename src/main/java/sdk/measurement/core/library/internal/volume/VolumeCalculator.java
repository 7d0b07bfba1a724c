package sdk.measurement.core.library.internal.volume;

/**
 * Turns a stream volume and its maximum into one value, from 0 to 1.
 */
public final class VolumeCalculator {

    public float toVolume(int current, int max) {
        return (float) current / max;
    }
}
