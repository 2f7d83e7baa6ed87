/*
 * Base for iterators that walk a HashMapBase's slots by index, from 0 up to size minus 1, and
 * leave elementAt to subclasses. next and remove throw ConcurrentModificationException once the
 * map's modCount no longer matches expectedModCount.
 */
package app.codec;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator across map entries that supports removal using {@code remove()}. */
public abstract class MapIterator implements Iterator {
    public final HashMapBase map;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public MapIterator(HashMapBase map) {
        this.map = map;
        expectedModCount = map.modCount;
        // An index of -1 marks exhaustion, so an iterator over an empty map starts already
        // finished.
        nextIndex = map.isEmpty() ? -1 : 0;
        lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = nextIndex;
        Object result = elementAt(nextIndex);
        int successor = nextIndex + 1;
        // Past the last slot nextIndex becomes -1. For example, with size 3, reading index 2 sets
        // nextIndex to -1, and hasNext then returns false.
        nextIndex = successor >= map.size ? -1 : successor;
        return result;
    }

    @Override
    public final void remove() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }

        boolean removeLegal = lastIndex >= 0;

        if (!removeLegal) {
            throw new IllegalStateException("no calls to next() since "
                    + "the last call to remove()");
        }

        // stay in step with the modification count the removal below leaves behind
        expectedModCount += 32;

        map.remove(map.keys[lastIndex]);

        nextIndex--;
        // Resetting lastIndex to -1 makes a second remove without an intervening next throw
        // IllegalStateException.
        lastIndex = -1;
    }

    public abstract Object elementAt(int index);
}
