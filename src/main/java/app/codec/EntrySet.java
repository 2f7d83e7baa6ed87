/*
 * Entry-set view of an AbstractImmutableMap, backed by a flat array that holds length key/value
 * pairs. Membership is answered through the map's get. Iteration and copying go through an
 * EntryList that is created lazily and cached in cachedList.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySet extends ImmutableSetBase {
    public final transient AbstractImmutableMap source;
    public final transient Object[] entries;
    public final transient int length;

    public EntrySet(AbstractImmutableMap source, Object[] entries, int length) {
        this.source = source;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            Object v1 = e.getKey();
            Object v2 = e.getValue();
            // An entry counts as present only when its value is non-null and equals the map's
            // value for its key, so an entry with a null value is never reported.
            if (v2 != null && v2.equals(source.get(v1))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // The EntryList is made on first use and stored, so later calls reuse the same list.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(offset, dst);
    }

    @Override
    public Iterator iterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final ValueListIterator valueListIterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public int size() {
        return length;
    }
}
