/*
 * Singleton EventEncoder for Report values. Its class initializer chains tags 1 to 3 through
 * Protos and wraps each built tag with Protos.propertyOf on EventSchema.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class ReportEncoder implements EventEncoder {

    public static final ReportEncoder INSTANCE = new ReportEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Report report = (Report) obj;
        DataWriter writer = (DataWriter) obj2;
        throw null;
    }

    static {
        TagBuilder tagBuilderE = new TagBuilder(2);
        tagBuilderE.tag = 1;
        TagBuilder tagBuilderB =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderE.build()), 2);
        tagBuilderB.tag = 2;
        // The third builder comes from the second tag's property, and its own property goes to
        // Protos.finish to end the chain.
        TagBuilder tagBuilderF =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderB.build()), 2);
        tagBuilderF.tag = 3;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilderF.build()));
    }

}
