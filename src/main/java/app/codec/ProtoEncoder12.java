/*
 * Holds the shared ProtoEncoder12 instance for ProtoRecord12; class loading declares two fields,
 * tagged 1 and 2, through a FieldChain of EventSchema properties.
 */
package app.codec;

import descriptor.ObjectEncoder;
import descriptor.ObjectEncoderContext;
import fields.FieldChain;
import proto.ProtobufBuilder;

import java.io.IOException;

public final class ProtoEncoder12 implements ObjectEncoder<ProtoRecord12> {

  public static final ProtoEncoder12 INSTANCE;

  static {
    INSTANCE = new ProtoEncoder12();
    // Protobuf tags of the encoded fields, in order.
    ProtobufBuilder constructor = new ProtobufBuilder(2);
    constructor.tag = 1;
    // next follows the property for tag 1 with a new builder, which is tagged 2 before it is
    // built.
    ProtobufBuilder constructor2 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor.build()), 2);
    constructor2.tag = 2;
    FieldChain.end(FieldChain.withProperty(EventSchema.class, constructor2.build()));
  }

  @Override
  public void encode(ProtoRecord12 value, ObjectEncoderContext encoderContext) throws IOException {
    throw null;
  }
}
