package app.codec;

import java.io.Serializable;

/**
 * An implementation of {@code Map.Entry} with final key and value fields.
 * Calls into the {@code set} methods of any of these entries result in
 * {@link UnsupportedOperationException}.
 */
public final class ImmutableEntry extends BaseMapEntry implements Serializable {
  public final Object key;
  public final Object value;

  /**
   * The value is stored as given and is never copied.
   */
  public ImmutableEntry(Object key, WrappedList value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  /** Throws {@link UnsupportedOperationException}. */
  @Override
  public final Object setValue(Object value) {
    // Entries are fixed once built, so any attempt to replace the value is rejected.
    throw new UnsupportedOperationException();
  }
}
