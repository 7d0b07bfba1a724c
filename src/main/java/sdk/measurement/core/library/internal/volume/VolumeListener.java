package sdk.measurement.core.library.internal.volume;

/**
 * Receives the system volume whenever VolumeObserver reports it.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
