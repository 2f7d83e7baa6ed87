/*
 * Singleton EventEncoder for Clip values. Its class initializer chains five tag builders, numbered
 * 1 to 5, and wraps each built tag with Protos.propertyOf on EventSchema.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class ClipEncoder implements EventEncoder {

    public static final ClipEncoder INSTANCE = new ClipEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument of the wrong type fails these casts with ClassCastException.
        Clip clip = (Clip) obj;
        DataWriter writer = (DataWriter) obj2;
        throw null;
    }

    static {
        TagBuilder tagBuilderE = new TagBuilder(2);
        tagBuilderE.tag = 1;
        TagBuilder tagBuilderB =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderE.build()), 2);
        tagBuilderB.tag = 2;
        TagBuilder tagBuilderF =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderB.build()), 2);
        tagBuilderF.tag = 3;
        TagBuilder tagBuilderA =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderF.build()), 2);
        tagBuilderA.tag = 4;
        // The fifth builder, with tag 5, ends the chain: its built property goes to Protos.finish
        // rather than to another newTagBuilder call.
        TagBuilder tagBuilderB2 =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderA.build()), 2);
        tagBuilderB2.tag = 5;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilderB2.build()));
    }

}
