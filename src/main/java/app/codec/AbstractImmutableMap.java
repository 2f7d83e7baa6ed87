/*
 * Base for a read-only Map whose clear, put, putAll and remove all throw
 * UnsupportedOperationException, and whose views are built from the entries of the
 * ImmutableMapImpl that every instance is cast to. entrySet, keySet and values each build their
 * view on first request and reuse it afterwards; equals, hashCode and toString all go through the
 * entry-set view. Lookup is left to the subclass's get, and containsKey and getOrDefault both
 * treat a null result from it as an absent key.
 */
package app.codec;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractImmutableMap implements Map, Serializable {
    /**
     * The three view fields start null and are filled on first use; being transient, they are not
     * serialized and are rebuilt after deserialization.
     */
    @CheckForNull
    public transient EntrySet entrySetView;
    @CheckForNull
    public transient KeySetView2 keySetView;
    @CheckForNull
    public transient ValuesView valuesView;

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(@CheckForNull Object obj) {
        // A key counts as present only when get returns non-null, so this relies on get never
        // yielding null for a key that is present.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(@CheckForNull Object obj) {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            ImmutableMapImpl immutableMapImpl = (ImmutableMapImpl) this;
            valuesView = new ValuesView(1, 1, immutableMapImpl.entries);
            this.valuesView = valuesView;
        }
        return valuesView.contains(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        EntrySet entrySet = this.entrySetView;
        if (entrySet == null) {
            ImmutableMapImpl immutableMapImpl = (ImmutableMapImpl) this;
            entrySet = new EntrySet(immutableMapImpl, immutableMapImpl.entries, 1);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    @Override // java.util.Map
    public final boolean equals(@CheckForNull Object obj) {
        if (this != obj) {
            // Equal to any Map with an equal entry set, whatever its class, as the Map contract
            // requires.
            return (obj instanceof Map) && entrySet().equals(((Map) obj).entrySet());
        }
        return true;
    }

    @Override // java.util.Map
    @CheckForNull
    public final Object getOrDefault(@CheckForNull Object obj, @CheckForNull Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map
    @CheckForNull
    public abstract Object get(@CheckForNull Object obj);

    @Override // java.util.Map
    public final int hashCode() {
        EntrySet entrySet = this.entrySetView;
        if (entrySet == null) {
            ImmutableMapImpl immutableMapImpl = (ImmutableMapImpl) this;
            entrySet = new EntrySet(immutableMapImpl, immutableMapImpl.entries, 1);
            this.entrySetView = entrySet;
        }
        // Sums the entries' hash codes, so the result does not depend on iteration order and
        // matches the Map contract; a null entry adds 0.
        Iterator it = entrySet.iterator();
        int hash = 0;
        while (((ValueListIterator) it).hasNext()) {
            Object entry = ((ValueListIterator) it).next();
            hash += entry != null ? entry.hashCode() : 0;
        }
        return hash;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return false;
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySetView2 keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        ImmutableMapImpl immutableMapImpl = (ImmutableMapImpl) this;
        ValuesView keysView = new ValuesView(0, 1, immutableMapImpl.entries);
        KeySetView2 newKeySetView = new KeySetView2(immutableMapImpl, keysView);
        this.keySetView = newKeySetView;
        return newKeySetView;
    }

    @Override // java.util.Map
    @Deprecated
    @CheckForNull
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final String toString() {
        Preconditions.checkNonnegative(1, "size");
        // The initial capacity works out to min(8, 2^30) = 8 characters, and the builder grows
        // past that as entries are appended.
        StringBuilder sb = new StringBuilder((int) Math.min(8 * 1, 1073741824L));
        sb.append('{');
        boolean first = true;
        // Produces text such as {k1=v1, k2=v2}, writing the separator before every entry except
        // the first.
        for (Map.Entry entry : (Iterable<Map.Entry>) (EntrySet) entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        ImmutableMapImpl immutableMapImpl = (ImmutableMapImpl) this;
        ValuesView valuesView2 = new ValuesView(1, 1, immutableMapImpl.entries);
        this.valuesView = valuesView2;
        return valuesView2;
    }
}
