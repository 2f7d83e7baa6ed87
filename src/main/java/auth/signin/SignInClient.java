/*
 * A GoogleApi client bound to Auth.GOOGLE_SIGN_IN_API with the given options. It works out an
 * availability code once and keeps it in a static field shared by all instances.
 */
package auth.signin;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.dynamite.DynamiteModule;

public final class SignInClient extends com.google.android.gms.common.api.GoogleApi<GoogleSignInOptions> {
    /**
     * 1 means not yet checked; checkAvailability replaces it with 2, 3 or 4, after which the check
     * is not repeated.
     */
    public static int availabilityState = 1;

    public SignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, Auth.GOOGLE_SIGN_IN_API, googleSignInOptions, new ApiExceptionMapper());
    }

    public final synchronized int checkAvailability() {
        if (availabilityState == 1) {
            Context appContext = getApplicationContext();
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int status = availability.isGooglePlayServicesAvailable(appContext, 12451000);
            // Status 0 gives 4; otherwise the result is 2 if a resolution intent exists or the
            // fallback module's local version is 0, and 3 in any other case.
            availabilityState = status == 0 ? 4 : availability.getErrorResolutionIntent(appContext, status, null) != null || DynamiteModule.getLocalVersion(appContext, "com.google.android.gms.auth.api.fallback") == 0 ? 2 : 3;
        }
        return availabilityState;
    }
}
