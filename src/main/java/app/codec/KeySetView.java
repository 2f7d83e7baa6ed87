/*
 * Live key set of a HashMapBase. size, contains and clear go straight to the map. Iteration and
 * removal use the map's backingMap when it returns one, and otherwise use the map's own index
 * lookup and KeyIterator.
 */
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetView extends AbstractSet {
    public final HashMapBase map;

    public KeySetView(HashMapBase map) {
        this.map = map;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        return map.containsKey(o);
    }

    @Override
    public Iterator iterator() {
        Map delegate = map.backingMap();
        // A null backing map means the keys live in the map's own arrays, which KeyIterator walks.
        return delegate != null ? delegate.keySet().iterator() : new KeyIterator(map);
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
        Map delegate = map.backingMap();
        if (delegate != null) {
            return delegate.keySet().remove(o);
        } else {
            // Without a backing map, this removes the key from the map's own arrays when it is
            // present.
            if (map.indexOf(o) == HashMapBase.NOT_FOUND) {
                return false;
            }
            map.remove(o);
            return true;
        }
    }

    @Override
    public int size() {
        return map.size();
    }
}
