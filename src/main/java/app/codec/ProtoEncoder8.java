/*
 * Holds the shared ProtoEncoder8 instance for ProtoRecord8 and, when the class loads, declares six
 * fields with protobuf tags 1 through 6, each built and attached to a FieldChain as an EventSchema
 * property.
 */
package app.codec;

import descriptor.ObjectEncoder;
import descriptor.ObjectEncoderContext;
import fields.FieldChain;
import proto.ProtobufBuilder;

import java.io.IOException;

public final class ProtoEncoder8 implements ObjectEncoder<ProtoRecord8> {

  public static final ProtoEncoder8 INSTANCE;

  static {
    INSTANCE = new ProtoEncoder8();
    // Protobuf tags of the encoded fields, in order.
    ProtobufBuilder constructor = new ProtobufBuilder(2);
    constructor.tag = 1;
    // Every step builds the current builder, wraps it with withProperty and calls next for the
    // builder of the following field, whose tag is set one higher before its own build().
    ProtobufBuilder constructor2 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor.build()), 2);
    constructor2.tag = 2;
    ProtobufBuilder constructor3 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor2.build()), 2);
    constructor3.tag = 3;
    ProtobufBuilder constructor4 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor3.build()), 2);
    constructor4.tag = 4;
    ProtobufBuilder constructor5 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor4.build()), 2);
    constructor5.tag = 5;
    ProtobufBuilder constructor6 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor5.build()), 2);
    constructor6.tag = 6;
    // The chain is closed by end only after the sixth field, tagged 6.
    FieldChain.end(FieldChain.withProperty(EventSchema.class, constructor6.build()));
  }

  @Override
  public void encode(ProtoRecord8 value, ObjectEncoderContext encoderContext) throws IOException {
    throw null;
  }
}
