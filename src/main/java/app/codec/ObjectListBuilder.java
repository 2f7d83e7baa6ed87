/*
 * Collects objects into a growable array and hands it to an ArrayImmutableList without copying.
 * build sets shared, so the next grow clones the array before push or pushAll write to it, and the
 * built list stays unchanged.
 */
package app.codec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ObjectListBuilder extends CollectionBuilder {
    public boolean shared;
    public Object[] items;
    public int size;

    public ObjectListBuilder() {
        this.items = new Object[4];
        this.size = 0;
    }

    public final void push(Object item) {
        // getClass() throws NullPointerException on a null item before size changes.
        item.getClass();
        grow(this.size + 1);
        Object[] items = this.items;
        int i = this.size;
        this.size = i + 1;
        items[i] = item;
    }

    public final void pushAll(Collection collection) {
        // A null collection fails this test and then throws at iterator().
        if (collection instanceof Collection) {
            int size = this.size;
            grow(collection.size() + size);
            // A CopyableCollection copies straight into items and returns the new size; other
            // collections are pushed one at a time.
            if (collection instanceof CopyableCollection) {
                this.size = ((CopyableCollection) collection).copyInto(this.size, this.items);
                return;
            }
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            push(it.next());
        }
    }

    // Grows the array by about half, or copies it once it has been handed to a built list.
    public final void grow(int minCapacity) {
        Object[] current = this.items;
        if (current.length >= minCapacity) {
            if (this.shared) {
                this.items = (Object[]) current.clone();
                this.shared = false;
                return;
            }
            return;
        }
        int length = current.length;
        // Grows by half plus one, so 4 becomes 7. If that is short, twice
        // highestOneBit(minCapacity - 1) is the power of two at or above minCapacity, so 20 gives
        // 32.
        int i = length + (length >> 1) + 1;
        if (i < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            i = highestOneBit + highestOneBit;
        }
        // A negative value means the sum overflowed int, so capacity is clamped.
        if (i < 0) {
            i = Integer.MAX_VALUE;
        }
        this.items = Arrays.copyOf(current, i);
        this.shared = false;
    }

    public final ArrayImmutableList build() {
        this.shared = true;
        Object[] items = this.items;
        int size = this.size;
        ValueListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        // An empty builder returns the EMPTY list.
        return size == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(size, items);
    }
}
