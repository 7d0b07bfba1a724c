/*
 * Acts as the client side of a one-method Binder interface. sendBundle writes the interface token
 * and an optional Bundle into a parcel, sends it to the remote object as FIRST_CALL_TRANSACTION
 * and reads back an optional Bundle. This wire layout must match what BundleServiceStub.onTransact
 * reads and writes.
 */
package app.ipc.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

class BundleServiceProxy implements BundleService {
    private IBinder remote;
    private IBinder remoteBackup;
    private IBinder remoteCache;

    BundleServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public Bundle sendBundle(Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token must equal the descriptor the stub passes to enforceInterface, or the
            // receiving side rejects the call.
            _data.writeInterfaceToken(StringDecryptor.decryptString("9f1e14fb453e8aa87646c8f92f657a1b9f53cfb0234f9868896e22dfa774af530b3ca300fa44e16a5355892cfcd59c945a15ae6d77a03864953539ac1ecfcc87501663a9953f1c5d30f381a924d25d91"));
            // A leading int flags whether a bundle follows
            if (bundle != null) {
                _data.writeInt(1);
                bundle.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
            // Rethrows any exception the remote side wrote into the reply; otherwise it consumes
            // the no-exception marker so the presence flag is read next.
            _reply.readException();
            if (_reply.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(_reply);
            } else {
                bundle = null;
            }
            return bundle;
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }
}
