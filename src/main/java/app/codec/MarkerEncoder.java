package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

/**
 * Encoder for Marker; encode always throws, so only the static schema setup runs.
 */
public final class MarkerEncoder implements EventEncoder {

    public static final MarkerEncoder INSTANCE = new MarkerEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Marker marker = (Marker) obj;
        DataWriter writer = (DataWriter) obj2;
        throw null;
    }

    static {
        // A single property with tag 1 finishes the schema.
        TagBuilder tagBuilderE = new TagBuilder(2);
        tagBuilderE.tag = 1;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilderE.build()));
    }
}
