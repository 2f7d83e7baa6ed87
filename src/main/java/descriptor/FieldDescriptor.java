/*
 * Describes one named field plus a map of properties keyed by class, with equality and hashing
 * over both. The Builder holds at most one property, stored under the EventSchema class key, and
 * build() freezes a copy so later builder changes never reach a built descriptor.
 */
package descriptor;

import app.codec.EventSchema;
import app.codec.ProtobufTag;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  /**
   * Uses the shared empty map, so this equals a descriptor built from a Builder whose setProperty
   * was never called.
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only the property values, not their class keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }

  public static final class Builder {

    public final String name;
    public HashMap properties;

    public Builder(String name) {
      this.properties = null;
      this.name = name;
    }

    /**
     * Every call writes the same EventSchema key, so a second call replaces the first tag instead
     * of adding one.
     */
    public final void setProperty(ProtobufTag protobufTag) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      properties.put(EventSchema.class, protobufTag);
    }

    public final FieldDescriptor build() {
      Map<Class<?>, Object> descriptors =
          properties == null
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties));
      return new FieldDescriptor(name, descriptors);
    }
  }
}
