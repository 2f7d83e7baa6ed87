/*
 * Singleton ValueEncoder for SixStepRecord. Loading the class runs a static block that builds a
 * FieldTag map per tag from 1 to 6. Each next TagBuilder is derived from the previous map by
 * FieldMaps.next, and the sixth map is passed to FieldMaps.finish.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class SixStepEncoder implements ValueEncoder {
    public static final SixStepEncoder INSTANCE = new SixStepEncoder();

    // Field tags 1 to 6.
    static {
        // Each builder is configured with 2 and gets its tag before build(), so the maps carry 1,
        // 2, 3 in turn.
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
        TagBuilder tagBuilder6 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder5.build()), 2);
        tagBuilder6.tag = 6;
        FieldMaps.finish(FieldMaps.mapOf(FieldTag.class, tagBuilder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value other than SixStepRecord fails the cast with ClassCastException.
        SixStepRecord record = (SixStepRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
