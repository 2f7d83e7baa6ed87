/*
 * Holds the shared ProtoEncoder11 instance for ProtoRecord11 and, at class load, declares four
 * fields with protobuf tags 1 through 4, each built and attached to a FieldChain as an EventSchema
 * property.
 */
package app.codec;

import descriptor.ObjectEncoder;
import descriptor.ObjectEncoderContext;
import fields.FieldChain;
import proto.ProtobufBuilder;

import java.io.IOException;

public final class ProtoEncoder11 implements ObjectEncoder<ProtoRecord11> {

  public static final ProtoEncoder11 INSTANCE;

  static {
    INSTANCE = new ProtoEncoder11();
    // Protobuf tags of the encoded fields, in order.
    ProtobufBuilder constructor = new ProtobufBuilder(2);
    constructor.tag = 1;
    // The chain runs one step per field: build the current builder, attach it with withProperty,
    // then call next for the builder of the following tag; end after tag 4 closes it.
    ProtobufBuilder constructor2 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor.build()), 2);
    constructor2.tag = 2;
    ProtobufBuilder constructor3 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor2.build()), 2);
    constructor3.tag = 3;
    ProtobufBuilder constructor4 = FieldChain.next(FieldChain.withProperty(EventSchema.class, constructor3.build()), 2);
    constructor4.tag = 4;
    FieldChain.end(FieldChain.withProperty(EventSchema.class, constructor4.build()));
  }

  @Override
  public void encode(ProtoRecord11 value, ObjectEncoderContext encoderContext) throws IOException {
    throw null;
  }
}
