/*
 * True for the same reference, including both null, or when a.equals(b).
 */
package app.codec;

import javax.annotation.CheckForNull;

public final class Equality {

    public static boolean equalNullable(@CheckForNull Object a, @CheckForNull Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
