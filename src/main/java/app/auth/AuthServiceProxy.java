/*
 * Wraps an IBinder as an AuthServiceInterface for AuthServiceClient, keeping the binder and
 * returning it from asBinder.
 */
package app.auth;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceProxy implements AuthServiceInterface, IInterface {
    public final IBinder binder;

    public AuthServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
