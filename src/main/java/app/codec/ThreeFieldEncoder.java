/*
 * Builds, in a static initializer, a chain of EventSchema settings with tags 1 to 3 and registers
 * the last one, and provides a shared INSTANCE as the ObjectEncoder whose encode takes a
 * ThreeFieldMessage.
 */
package app.codec;

import java.io.IOException;

import b5.TagBuilder;
import h.Protobufs;
import descriptor.EncoderContext;
import descriptor.ObjectEncoder;

public final class ThreeFieldEncoder implements ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        // Each builder's result is wrapped under EventSchema.class and used to get the next
        // builder, so register receives only the map holding tag 3.
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        TagBuilder tagBuilder2 = Protobufs.builderFor(Protobufs.mapOf(EventSchema.class, tagBuilder.build()), 2);
        tagBuilder2.tag = 2;
        TagBuilder tagBuilder3 = Protobufs.builderFor(Protobufs.mapOf(EventSchema.class, tagBuilder2.build()), 2);
        tagBuilder3.tag = 3;
        Protobufs.register(Protobufs.mapOf(EventSchema.class, tagBuilder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThreeFieldMessage threeFieldMessage = (ThreeFieldMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
