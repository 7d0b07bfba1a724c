package app.ipc.bundle;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Sends a bundle to a service and returns its answer.
 */
public interface BundleService extends IInterface {
    Bundle sendBundle(Bundle bundle) throws RemoteException;
}
