/*
 * Singleton ValueEncoder for ThreeStepRecord. The static block builds FieldTag maps for tags 1, 2
 * and 3, linking each to the next through FieldMaps.next and ending with FieldMaps.finish on the
 * third.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class ThreeStepEncoder implements ValueEncoder {
    public static final ThreeStepEncoder INSTANCE = new ThreeStepEncoder();

    // Field tags 1 to 3.
    static {
        // Every tag is set on its builder before build() is called.
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        TagBuilder tagBuilder2 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder.build()), 2);
        tagBuilder2.tag = 2;
        TagBuilder tagBuilder3 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder2.build()), 2);
        tagBuilder3.tag = 3;
        FieldMaps.finish(FieldMaps.mapOf(FieldTag.class, tagBuilder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts need a ThreeStepRecord and an EncoderContext, else ClassCastException.
        ThreeStepRecord record = (ThreeStepRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
