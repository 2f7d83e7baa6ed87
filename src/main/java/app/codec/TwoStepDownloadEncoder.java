/*
 * Singleton ValueEncoder for DownloadRecord. Its static block builds a FieldTag map with tag 1,
 * derives the tag-2 builder from it via FieldMaps.next, and finishes the second map.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;

public final class TwoStepDownloadEncoder implements ValueEncoder {
    public static final TwoStepDownloadEncoder INSTANCE = new TwoStepDownloadEncoder();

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
        // Only a DownloadRecord value passes this cast; other types throw ClassCastException.
        DownloadRecord record = (DownloadRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
