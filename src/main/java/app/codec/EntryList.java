/*
 * Read-only list view of an EntrySet that turns its flat key/value array into immutable map
 * entries.
 */
package app.codec;

import java.util.AbstractMap;

@SuppressWarnings("serial")
public final class EntryList extends ImmutableListBase {
    public final EntrySet parent;

    public EntryList(EntrySet parent) {
        this.parent = parent;
    }

    @Override
    public final Object get(int index) {
        ArrayChecks.checkElementIndex(index, parent.length);
        // Entry i sits at slots 2i and 2i+1, so index 3 reads entries[6] as the key and entries[7]
        // as the value.
        int offset = index * 2;
        Object keyOrValue = parent.entries[offset];
        // A null key or value fails here with NullPointerException.
        keyOrValue.getClass();
        Object keyOrValue1 = parent.entries[offset + 1];
        keyOrValue1.getClass();
        return new AbstractMap.SimpleImmutableEntry(keyOrValue, keyOrValue1);
    }

    @Override
    public final int size() {
        return parent.length;
    }
}
