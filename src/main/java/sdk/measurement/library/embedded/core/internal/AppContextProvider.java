/*
 * Holds one process-wide context, written by setContext and read by getContext, which returns null
 * until the first set.
 */
package sdk.measurement.library.embedded.core.internal;

import android.content.Context;

/**
 * Keeps the application context that the library was activated with.
 */
public final class AppContextProvider {

    private static final AppContextProvider instance = new AppContextProvider();

    private Context context;

    public static AppContextProvider getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so an activity passed in is not retained; a null
        // argument throws NullPointerException.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
