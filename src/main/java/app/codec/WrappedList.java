/*
 * Presents the values stored under one key of an AbstractMultimap as a List, forwarding each call
 * to the delegate list held by WrappedCollection. Most operations call refreshIfEmpty before
 * touching the delegate. Adding calls addToMapIfEmpty only when the list goes from empty to
 * non-empty, and remove calls removeIfEmpty afterwards. Sublists and iterators are new wrappers
 * over the same backing data.
 */
package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class WrappedList extends WrappedCollection implements List {
    public final AbstractMultimap multimap;

    public WrappedList(AbstractMultimap abstractMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super(abstractMultimap, obj, list, wrappedCollection);
        this.multimap = abstractMultimap;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness must be read before inserting, since afterwards the list is never empty; this
        // way addToMapIfEmpty runs only for the first element.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.multimap.getClass();
        if (wasEmpty) {
            addToMapIfEmpty();
        }
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        // An empty argument returns false without touching the delegate or the map bookkeeping.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean added = ((List) this.delegate).addAll(i, collection);
        if (!added) {
            return false;
        }
        this.delegate.size();
        this.multimap.getClass();
        // A list that already had elements needs nothing further; only a change from zero elements
        // to some reaches addToMapIfEmpty.
        if (size != 0) {
            return true;
        }
        addToMapIfEmpty();
        return added;
    }

    @Override // java.util.List
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.delegate).get(i);
    }

    @Override // java.util.List
    public final int indexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        refreshIfEmpty();
        Object removed = ((List) this.delegate).remove(i);
        this.multimap.getClass();
        // Called after every single removal, however many elements remain.
        removeIfEmpty();
        return removed;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).set(i, obj);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        List subListView = ((List) this.delegate).subList(i, i2);
        // A sublist records the outermost wrapper as its ancestor, or this list when there is
        // none, so nested sublists share one root.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        AbstractMultimap abstractMultimap = this.multimap;
        abstractMultimap.getClass();
        // RandomAccess is kept by choosing RandomAccessList when the delegate's sublist supports
        // it.
        return subListView instanceof RandomAccess ? new RandomAccessList(abstractMultimap, this.key, subListView, wrappedCollection) : new WrappedList(abstractMultimap, this.key, subListView, wrappedCollection);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }
}
