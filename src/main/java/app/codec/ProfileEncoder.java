/*
 * Singleton EventEncoder for Profile values. Its class initializer chains tags 1 and 2 through
 * Protos.propertyOf on EventSchema and finishes with the second.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class ProfileEncoder implements EventEncoder {

    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument of another type fails these casts with ClassCastException.
        Profile profile = (Profile) obj;
        DataWriter writer = (DataWriter) obj2;
        throw null;
    }

    static {
        TagBuilder tagBuilderE = new TagBuilder(2);
        tagBuilderE.tag = 1;
        TagBuilder tagBuilder =
                Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilderE.build()), 2);
        tagBuilder.tag = 2;
        Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilder.build()));
    }

}
