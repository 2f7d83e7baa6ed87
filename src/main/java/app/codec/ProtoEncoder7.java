/*
 * Holds the shared ProtoEncoder7 instance for ProtoRecord7; its static initializer declares a
 * single field with protobuf tag 1 as an EventSchema property and closes the FieldChain at once,
 * with no next step.
 */
package app.codec;

import descriptor.ObjectEncoder;
import descriptor.ObjectEncoderContext;
import fields.FieldChain;
import proto.ProtobufBuilder;

import java.io.IOException;

public final class ProtoEncoder7 implements ObjectEncoder<ProtoRecord7> {

  public static final ProtoEncoder7 INSTANCE;

  static {
    INSTANCE = new ProtoEncoder7();
    // Protobuf tag of the encoded field.
    ProtobufBuilder constructor = new ProtobufBuilder(2);
    constructor.tag = 1;
    FieldChain.end(FieldChain.withProperty(EventSchema.class, constructor.build()));
  }

  @Override
  public void encode(ProtoRecord7 value, ObjectEncoderContext encoderContext) throws IOException {
    throw null;
  }
}
