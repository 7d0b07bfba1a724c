/*
 * Forms the receiving side of the Bundle interface. A Binder subclass unpacks an optional Bundle,
 * passes it to the subclass's sendBundle and writes the optional result back. asInterface picks
 * either the local object or a BundleServiceProxy for a given IBinder. Every step is keyed by the
 * same decoded descriptor string, which ties the token checks of proxy and stub together.
 */
package app.ipc.bundle;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

public abstract class BundleServiceStub extends Binder implements BundleService {
    /**
     * Registering this object under the descriptor lets queryLocalInterface in asInterface find
     * it, so same-process callers reach sendBundle directly without parceling.
     */
    public BundleServiceStub() {
        attachInterface(this, StringDecryptor.decryptString("9f1e14fb453e8aa87646c8f92f657a1b9f53cfb0234f9868896e22dfa774af530b3ca300fa44e16a5355892cfcd59c945a15ae6d77a03864953539ac1ecfcc87501663a9953f1c5d30f381a924d25d91"));
    }

    public static BundleService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(StringDecryptor.decryptString("9f1e14fb453e8aa87646c8f92f657a1b9f53cfb0234f9868896e22dfa774af530b3ca300fa44e16a5355892cfcd59c945a15ae6d77a03864953539ac1ecfcc87501663a9953f1c5d30f381a924d25d91"));
        // A remote binder, or a local one registered under this descriptor with another type, is
        // wrapped in a proxy. Only a matching local BundleService is returned as is.
        if (iin == null || !(iin instanceof BundleService)) {
            return new BundleServiceProxy(obj);
        }
        return (BundleService) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle _arg0;
        // The code must match the one the proxy passes to transact.
        switch (code) {
            case FIRST_CALL_TRANSACTION:
                // Throws if the caller's token differs from this descriptor, before any argument
                // is read.
                data.enforceInterface(StringDecryptor.decryptString("9f1e14fb453e8aa87646c8f92f657a1b9f53cfb0234f9868896e22dfa774af530b3ca300fa44e16a5355892cfcd59c945a15ae6d77a03864953539ac1ecfcc87501663a9953f1c5d30f381a924d25d91"));
                if (data.readInt() != 0) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                Bundle _result = sendBundle(_arg0);
                // Writes the no-exception marker that the proxy's readException consumes, ahead of
                // the 1/0 presence flag.
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the bundle as a return value rather than
                    // an argument.
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case INTERFACE_TRANSACTION:
                // Interface descriptor query
                reply.writeString(StringDecryptor.decryptString("9f1e14fb453e8aa87646c8f92f657a1b9f53cfb0234f9868896e22dfa774af530b3ca300fa44e16a5355892cfcd59c945a15ae6d77a03864953539ac1ecfcc87501663a9953f1c5d30f381a924d25d91"));
                return true;
            default:
                // Any other code is left to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
