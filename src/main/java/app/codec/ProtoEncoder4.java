/*
 * Holds the shared ProtoEncoder4 instance for ProtoRecord4; its static initializer lays out three
 * fields tagged 1, 2 and 3 as a FieldChain of EventSchema properties, closed by FieldChain.end.
 */
package app.codec;

import descriptor.ObjectEncoder;
import descriptor.ObjectEncoderContext;
import fields.FieldChain;
import proto.ProtobufBuilder;

import java.io.IOException;

public final class ProtoEncoder4 implements ObjectEncoder<ProtoRecord4> {

  public static final ProtoEncoder4 INSTANCE;

  static {
    INSTANCE = new ProtoEncoder4();
    // Protobuf tags of the encoded fields, in order.
    ProtobufBuilder constructor = new ProtobufBuilder(2);
    constructor.tag = 1;
    // Each tag is set before the builder's build() call, and next returns a fresh builder for the
    // following field.
    ProtobufBuilder constructor2 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor.build()), 2);
    constructor2.tag = 2;
    ProtobufBuilder constructor3 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor2.build()), 2);
    constructor3.tag = 3;
    FieldChain.end(FieldChain.withProperty(EventSchema.class, constructor3.build()));
  }

  @Override
  public void encode(ProtoRecord4 value, ObjectEncoderContext encoderContext) throws IOException {
    throw null;
  }
}
