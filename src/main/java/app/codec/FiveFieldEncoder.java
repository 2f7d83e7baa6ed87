/*
 * Builds, in a static initializer, a chain of EventSchema settings with tags 1 to 5 and registers
 * the last one. It provides a shared INSTANCE as the ObjectEncoder whose encode takes a
 * FiveFieldMessage and an EncoderContext.
 */
package app.codec;

import java.io.IOException;

import b5.TagBuilder;
import h.Protobufs;
import descriptor.EncoderContext;
import descriptor.ObjectEncoder;

public final class FiveFieldEncoder implements ObjectEncoder {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        // Each step builds the previous TagBuilder, wraps the result in a map under
        // EventSchema.class and gets the next builder from that map before setting its tag, so
        // register receives only the map holding tag 5.
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        TagBuilder tagBuilder2 = Protobufs.builderFor(Protobufs.mapOf(EventSchema.class, tagBuilder.build()), 2);
        tagBuilder2.tag = 2;
        TagBuilder tagBuilder3 = Protobufs.builderFor(Protobufs.mapOf(EventSchema.class, tagBuilder2.build()), 2);
        tagBuilder3.tag = 3;
        TagBuilder tagBuilder4 = Protobufs.builderFor(Protobufs.mapOf(EventSchema.class, tagBuilder3.build()), 2);
        tagBuilder4.tag = 4;
        TagBuilder tagBuilder5 = Protobufs.builderFor(Protobufs.mapOf(EventSchema.class, tagBuilder4.build()), 2);
        tagBuilder5.tag = 5;
        Protobufs.register(Protobufs.mapOf(EventSchema.class, tagBuilder5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FiveFieldMessage fiveFieldMessage = (FiveFieldMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
