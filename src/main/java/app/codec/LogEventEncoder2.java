/*
 * Singleton ValueEncoder for LogEventRecord. Its static initializer runs once per class load,
 * building a FieldTag map for each tag 1 through 5. The maps are linked with FieldMaps.next before
 * FieldMaps.finish closes the fifth.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class LogEventEncoder2 implements ValueEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    // Field tags 1 to 5.
    static {
        // Every step passes 2 to the builder and sets tag before build(), so each map carries the
        // next number.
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
        // encode expects a LogEventRecord value and an EncoderContext; anything else throws
        // ClassCastException.
        LogEventRecord record = (LogEventRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
