package sdk.measurement.library.embedded.core.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adsession.AdSession;
import sdk.measurement.core.library.internal.dispatch.EventDispatcher;
import sdk.measurement.core.library.internal.volume.VolumeCalculator;
import sdk.measurement.core.library.internal.volume.VolumeListener;
import sdk.measurement.core.library.internal.volume.VolumeObserver;

/**
 * Holds the last system volume and passes each change to the active sessions.
 */
public final class FloatSupplier implements VolumeListener {

    private static final FloatSupplier instance = new FloatSupplier();

    private float volume;

    public static FloatSupplier getInstance() {
        return instance;
    }

    /**
     * Starts watching the system volume; the current value is reported at once.
     */
    public void init(Context context) {
        new VolumeObserver(new Handler(Looper.getMainLooper()), context, new VolumeCalculator(), this).register();
    }

    public Float getVolume() {
        return volume;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
        for (AdSession session : EventDispatcher.getInstance().getActiveSessions()) {
            session.getEvents().notifyZoom(volume);
        }
    }
}
