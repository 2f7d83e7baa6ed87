package auth.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by their scope URI string; a shared singleton is provided.
 */
public final class ScopeKeyComparator implements Comparator {
    public static final ScopeKeyComparator INSTANCE = new ScopeKeyComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        // The creator is read into a local but never used, so the comparison depends only on the scope
        // URI.
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
