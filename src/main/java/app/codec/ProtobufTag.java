/*
 * An EventSchema value carrying a protobuf tag number and an int encoding, with equality on both,
 * a hash that mixes both with fixed constants, and a toString in annotation form.
 */
package app.codec;

/** Runtime instance of the protobuf tag annotation. */
public final class ProtobufTag implements EventSchema {

  public final int tag;

  public final Encoding intEncoding;

  public ProtobufTag(int tag, Encoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class annotationType() {
    return EventSchema.class;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof EventSchema)) {
      return false;
    }

    ProtobufTag other = (ProtobufTag) obj;
    return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
  }

  @Override
  public int hashCode() {
    // For tag 1 the left term is 1 ^ 0xde0d66 = 0xde0d67; the encoding's hash is mixed the same
    // way and the two terms are added.
    return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
