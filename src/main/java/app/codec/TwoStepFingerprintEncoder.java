/*
 * Singleton ValueEncoder for FingerprintRecord. On class load it builds a FieldTag map for tag 1,
 * gets the next builder through FieldMaps.next, sets tag 2 and hands that map to FieldMaps.finish.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class TwoStepFingerprintEncoder implements ValueEncoder {
    public static final TwoStepFingerprintEncoder INSTANCE = new TwoStepFingerprintEncoder();

    // Field tags 1 and 2.
    static {
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        TagBuilder tagBuilder2 = FieldMaps.next(FieldMaps.mapOf(FieldTag.class, tagBuilder.build()), 2);
        tagBuilder2.tag = 2;
        FieldMaps.finish(FieldMaps.mapOf(FieldTag.class, tagBuilder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a FingerprintRecord throws ClassCastException here.
        FingerprintRecord record = (FingerprintRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
