package sdk.measurement.core.library.internal.reference;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a View, so that a session never keeps a view alive.
 */
public final class ViewReference extends WeakReference<View> {

    public ViewReference(View view) {
        super(view);
    }
}
