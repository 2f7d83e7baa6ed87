/*
 * A key-set view over a map whose values are collections, where removing a key also empties that
 * key's collection. Iteration goes through MultimapKeyIterator over the map's entries, while
 * containsAll, equals and hashCode defer to the map's own keySet.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetView3 extends MapKeySet {
  public final AbstractMultimap multimap;

  public KeySetView3(AbstractMultimap multimap, Map map) {
    super(map);
    this.multimap = multimap;
  }

  @Override
  public void clear() {
    // clear relies on iterator() returning a MultimapKeyIterator, so each key it removes also has
    // its value collection cleared.
    Iterator it = iterator();
    while (true) {
      MultimapKeyIterator keyIterator = (MultimapKeyIterator) it;
      if (!keyIterator.hasNext()) {
        return;
      }
      keyIterator.next();
      keyIterator.remove();
    }
  }

  @Override
  public boolean containsAll(Collection collection) {
    return map.keySet().containsAll(collection);
  }

  @Override
  public boolean equals(@CheckForNull Object obj) {
    return this == obj || map.keySet().equals(obj);
  }

  @Override
  public int hashCode() {
    return map.keySet().hashCode();
  }

  @Override
  public Iterator iterator() {
    Iterator it = map.entrySet().iterator();
    return new MultimapKeyIterator(this, it);
  }

  @Override
  public boolean remove(@CheckForNull Object obj) {
    // Returns true only when the removed collection held values: a key mapped to an empty
    // collection is still removed but yields false, and an absent key yields false.
    Collection collection = (Collection) map.remove(obj);
    if (collection != null) {
      int size = collection.size();

      collection.clear();
      return size > 0;
    }
    return false;
  }
}
