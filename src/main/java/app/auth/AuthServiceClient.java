/*
 * Connects to a bound auth service through the ServiceClient base class, which receives the
 * context, looper, a fixed integer, the connection settings and both listeners. The subclass
 * supplies the service descriptor and start action strings, a minimum version number, and an
 * extras Bundle that starts empty. When a binder arrives, createServiceInterface turns it into
 * either a local AuthServiceInterface or an AuthServiceProxy. isSignInReady reads the account, the
 * per-API settings and the scopes from the connection settings.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import authapi.AuthApi;
import authapi.AuthOptions;
import client.ApiSettings;
import client.ConnectionSettings;
import client.ServiceClient;

/**
 * A {@link ServiceClient} bound to the
 * {@link AuthServiceInterface} service.
 */
public final class AuthServiceClient extends ServiceClient {
    /**
     * Created once in the constructor and returned by getExtras, so every call hands out this same
     * instance.
     */
    public final Bundle extras;

    public AuthServiceClient(Context context,
                             Looper looper,
                             ConnectionSettings clientSettings,
                             AuthOptions options,
                             com.google.android.gms.common.api.c_2.a_2 connectedListener,
                             com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
        super(context, looper, 16, clientSettings,
                connectedListener, connectionFailedListener);

        if (options != null) {
            throw new NoSuchMethodError();
        }
        this.extras = new Bundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean isSignInReady() {
        // TextUtils.isEmpty treats null as empty, so a missing account, a null name or an empty
        // name all return false.
        if (!(TextUtils.isEmpty(this.clientSettings.account != null ? this.clientSettings.account.name : null))) {
            com.google.android.gms.common.api.a_2 apiKey = AuthApi.API;
            ApiSettings apiOptions = (ApiSettings) this.clientSettings.apiSettings.get(apiKey);
            if (apiOptions != null) {
                throw null;
            } else if (!this.clientSettings.scopes.isEmpty()) {
                // Reached only when no settings are registered under AuthApi.API and at least one
                // scope is requested.
                return true;
            }
        }
        return false;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IInterface iface;
        if (binder == null) {
            iface = null;
        } else {
            // A binder from this process may expose a local AuthServiceInterface, which is used
            // directly; otherwise calls go through a proxy that wraps the binder.
            iface = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            iface = iface instanceof AuthServiceInterface ? (AuthServiceInterface) iface : new AuthServiceProxy(binder);
        }
        return iface;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }
}
