package auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by their scope URI string.
 */
public final class ScopeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        // Throws a NullPointerException if either scope has a null scope URI.
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
