/*
 * Singleton ValueEncoder for OneStepRecord. Its static block builds one FieldTag map carrying tag
 * 1 and passes it straight to FieldMaps.finish, with no FieldMaps.next step.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class OneStepEncoder implements ValueEncoder {
    public static final OneStepEncoder INSTANCE = new OneStepEncoder();

    // Field tag 1.
    static {
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        FieldMaps.finish(FieldMaps.mapOf(FieldTag.class, tagBuilder.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Casts require a OneStepRecord and an EncoderContext.
        OneStepRecord record = (OneStepRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
