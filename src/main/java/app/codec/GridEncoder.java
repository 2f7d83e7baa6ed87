/*
 * Singleton EventEncoder for Grid values. Its class initializer builds a single tag 1, wraps it
 * with Protos.propertyOf on EventSchema, and hands it straight to Protos.finish, so no
 * newTagBuilder step occurs.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class GridEncoder implements EventEncoder {

    public static final GridEncoder INSTANCE = new GridEncoder();

    @Override
    public final void encode(Object grid, Object dataWriter) throws IOException {
        Grid value = (Grid) grid;
        DataWriter writer = (DataWriter) dataWriter;
        throw null;
    }

    static {
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilder.build()));
    }
}
