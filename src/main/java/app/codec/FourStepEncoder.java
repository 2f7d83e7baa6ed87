/*
 * Singleton ValueEncoder for FourStepRecord whose static block builds four chained FieldTag maps,
 * tags 1 to 4. Each next builder comes from FieldMaps.next on the previous map, and the last map
 * is passed to FieldMaps.finish.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class FourStepEncoder implements ValueEncoder {
    public static final FourStepEncoder INSTANCE = new FourStepEncoder();

    // Field tags 1 to 4.
    static {
        // Each builder's tag is set before build(), so each map carries its own number.
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        TagBuilder tagBuilder2 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder.build()), 2);
        tagBuilder2.tag = 2;
        TagBuilder tagBuilder3 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder2.build()), 2);
        tagBuilder3.tag = 3;
        TagBuilder tagBuilder4 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder3.build()), 2);
        tagBuilder4.tag = 4;
        FieldMaps.finish(FieldMaps.mapOf(FieldTag.class, tagBuilder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        FourStepRecord record = (FourStepRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
