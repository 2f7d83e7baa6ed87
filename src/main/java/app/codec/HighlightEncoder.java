/*
 * Singleton EventEncoder for Highlight values. Its class initializer chains tags 1 to 3, wrapping
 * each built tag with Protos.propertyOf on EventSchema.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class HighlightEncoder implements EventEncoder {

    public static final HighlightEncoder INSTANCE = new HighlightEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument that is not a Highlight or not a DataWriter fails these casts with
        // ClassCastException.
        Highlight highlight = (Highlight) obj;
        DataWriter writer = (DataWriter) obj2;
        throw null;
    }

    static {
        TagBuilder tagBuilderSix = new TagBuilder(2);
        tagBuilderSix.tag = 1;
        TagBuilder tagBuilderSeven =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderSix.build()), 2);
        tagBuilderSeven.tag = 2;
        TagBuilder tagBuilderEight =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderSeven.build()), 2);
        // The third builder ends the chain, and its property is handed to Protos.finish.
        tagBuilderEight.tag = 3;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilderEight.build()));
    }
}
