/*
 * Declares a binder interface with two remote calls that each return a boolean, plus a client
 * proxy that carries them over an IBinder. Each proxy method fills an obtained Parcel with the
 * interface token and its argument, sends it with its own transaction code, rethrows any exception
 * the remote side wrote, and reads an int reply as the result.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    boolean transactLong(long value) throws RemoteException;

    boolean bindCallback(CustomTabsCallback callback) throws RemoteException;

    abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
        public static final int NONE = 0;

        public static class CustomTabsServiceProxy implements CustomTabsService {
            /**
             * Binder that every transaction goes to; asBinder returns it unchanged.
             */
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean transactLong(long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(value);
                    // Flags of 0 make the call wait until the reply Parcel has been filled.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true, so a reply of 1 gives true and 0 gives
                    // false.
                    result = 0 != reply.readInt();
                } finally {
                    // Recycling in finally returns both parcels even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }


            @Override
            public boolean bindCallback(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast requires callback to be a CustomTabsCallbackStub; any other
                    // implementation throws ClassCastException here.
                    data.writeStrongBinder((CustomTabsCallback.CustomTabsCallbackStub) callback);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
