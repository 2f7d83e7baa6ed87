/*
 * WrappedList marked RandomAccess; it passes its four constructor arguments to the superclass
 * unchanged.
 */
package app.codec;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {
    public RandomAccessList(CollectionMap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
