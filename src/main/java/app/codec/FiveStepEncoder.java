/*
 * Singleton ValueEncoder for FiveStepRecord. Its static block builds a FieldTag map for each tag
 * from 1 to 5. Each next TagBuilder is derived from the previous map via FieldMaps.next, and the
 * last map goes to FieldMaps.finish.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class FiveStepEncoder implements ValueEncoder {
    public static final FiveStepEncoder INSTANCE = new FiveStepEncoder();

    // Field tags 1 to 5.
    static {
        // Every builder gets 2, here or through next, and its tag is set before build() is called.
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        TagBuilder tagBuilder2 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder.build()), 2);
        tagBuilder2.tag = 2;
        TagBuilder tagBuilder3 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder2.build()), 2);
        tagBuilder3.tag = 3;
        TagBuilder tagBuilder4 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder3.build()), 2);
        tagBuilder4.tag = 4;
        TagBuilder tagBuilder5 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder4.build()), 2);
        tagBuilder5.tag = 5;
        FieldMaps.finish(FieldMaps.mapOf(FieldTag.class, tagBuilder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Casts fail with ClassCastException for any other value or context type.
        FiveStepRecord record = (FiveStepRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
