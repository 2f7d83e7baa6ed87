/*
 * Yields the keys of a map of collections by walking its entry iterator, and on remove drops the
 * current entry and clears its collection. lastEntry holds the entry from the latest next() and
 * remove resets it to null, so each remove needs a next() before it.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** Iterates over the keys of the backing map; removing a key also clears its collection. */
public final class MultimapKeyIterator implements Iterator {
  @CheckForNull public Map.Entry lastEntry;
  public final KeySetView3 owner;
  public final Iterator entryIterator;

  public MultimapKeyIterator(KeySetView3 multimapKeySet, Iterator entryIterator) {
    this.owner = multimapKeySet;
    this.entryIterator = entryIterator;
  }

  @Override
  public boolean hasNext() {
    return entryIterator.hasNext();
  }

  @Override
  public Object next() {
    Map.Entry entry = (Map.Entry) entryIterator.next();
    lastEntry = entry;
    return entry.getKey();
  }

  @Override
  public void remove() {
    if (lastEntry == null) {
      throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
    // The value is fetched before the entry is removed, so it can still be cleared after it leaves
    // the map.
    Collection collection = (Collection) lastEntry.getValue();
    entryIterator.remove();
    collection.size();
    collection.clear();
    lastEntry = null;
  }
}
