/*
 * Registers, in a static initializer, an EventSchema setting with tag 1, and provides a shared
 * INSTANCE as the ObjectEncoder whose encode takes a SingleFieldMessage.
 */
package app.codec;

import java.io.IOException;

import b5.TagBuilder;
import h.Protobufs;
import descriptor.EncoderContext;
import descriptor.ObjectEncoder;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        Protobufs.register(Protobufs.mapOf(EventSchema.class, tagBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SingleFieldMessage singleFieldMessage = (SingleFieldMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
