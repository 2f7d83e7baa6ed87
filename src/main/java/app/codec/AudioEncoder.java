/*
 * Singleton EventEncoder for Audio values. Its class initializer chains four tag builders,
 * numbered 1 to 4, and passes each built tag through Protos.propertyOf with EventSchema before
 * Protos.finish closes the chain.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class AudioEncoder implements EventEncoder {

    public static final AudioEncoder INSTANCE = new AudioEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so a non-null value that is not an Audio, or a writer that is
        // not a DataWriter, fails with ClassCastException.
        Audio audio = (Audio) obj;
        DataWriter writer = (DataWriter) obj2;
        throw null;
    }


    static {
        TagBuilder tagBuilderE = new TagBuilder(2);
        tagBuilderE.tag = 1;
        TagBuilder tagBuilder =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderE.build()), 2);
        tagBuilder.tag = 2;
        TagBuilder tagBuilder3 =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilder.build()), 2);
        tagBuilder3.tag = 3;
        TagBuilder tagBuilder4 =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilder3.build()), 2);
        tagBuilder4.tag = 4;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilder4.build()));
    }

}
