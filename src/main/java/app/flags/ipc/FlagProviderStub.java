/*
 * Decodes incoming Binder transactions for the flag provider interface and forwards each to a
 * FlagProviderImpl, which this object must be. Code 1 passes a wrapped binder to init; codes 2 to
 * 5 read a name, a default and an int, call the matching typed getter, and write the result after
 * writeNoException.
 */
package app.flags.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that dispatches incoming flag requests to the provider implementation.
 */
public class FlagProviderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Codes above 16777215 are offered to Binder's own handling first and skip the descriptor
        // check; if Binder does not handle one, it matches none of the cases below and false is
        // returned.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel's interface token does not
            // match this stub's descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // The cast throws ClassCastException unless this object is a FlagProviderImpl.
        app.flags.FlagProvider forwardStub = ((app.flags.FlagProviderImpl)this);
        if (code == 1) {
            // init
            forwardStub.init(app.wrapper.RemoteObject.Adapter.fromBinder(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        } else if (code == 2) {
            // Fetch boolean value
            String name = data.readString();
            int classInit = ParcelCompat.classInit;
            // Booleans travel as ints: any nonzero value reads as true, and the reply writes 1 or
            // 0.
            boolean defaultValue = data.readInt() != 0;
            int attempts = data.readInt();
            boolean result = forwardStub.getBooleanFlagValue(name, defaultValue, attempts);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        } else if (code == 3) {
            // Fetch int value
            String name = data.readString();
            int defaultValue = data.readInt();
            int attempts = data.readInt();
            int result = forwardStub.getIntFlagValue(name, defaultValue, attempts);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        } else if (code == 4) {
            // Fetch long value
            String name = data.readString();
            long defaultValue = data.readLong();
            int attempts = data.readInt();
            long result = forwardStub.getLongFlagValue(name, defaultValue, attempts);
            reply.writeNoException();
            reply.writeLong(result);
            return true;
        } else if (code == 5) {
            // Fetch String value
            String name = data.readString();
            // Fields are read in the order the caller wrote them, name, default, then int;
            // changing that order on one side only breaks the exchange.
            String defaultValue = data.readString();
            int attempts = data.readInt();
            String result = forwardStub.getStringFlagValue(name, defaultValue, attempts);
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }
        return false;
    }
}
