/*
 * Singleton EventEncoder for Tile values. Its class initializer chains tags 1 and 2, wraps each
 * built tag with Protos.propertyOf on EventSchema, and finishes with the second.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class TileEncoder implements EventEncoder {

    public static final TileEncoder INSTANCE = new TileEncoder();

    @Override
    public final void encode(Object tile, Object dataWriter) throws IOException {
        // A non-null argument of the wrong type fails these casts with ClassCastException.
        Tile value = (Tile) tile;
        DataWriter writer = (DataWriter) dataWriter;
        throw null;
    }

    static {
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        TagBuilder tagBuilder2 =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilder.build()), 2);
        tagBuilder2.tag = 2;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilder2.build()));
    }
}
