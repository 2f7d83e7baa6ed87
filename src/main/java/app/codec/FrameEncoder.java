/*
 * Singleton EventEncoder for Frame values. Its class initializer chains tags 1 to 3, wraps each
 * built tag with Protos.propertyOf on EventSchema, and passes the last one to Protos.finish.
 */
package app.codec;

import descriptor.DataWriter;
import descriptor.EventEncoder;
import encoding.TagBuilder;
import schema.Protos;

import java.io.IOException;

public final class FrameEncoder implements EventEncoder {

	public static final FrameEncoder INSTANCE = new FrameEncoder();

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		// A non-null argument that is not a Frame or not a DataWriter fails with
		// ClassCastException.
		Frame frame = (Frame) obj;
		DataWriter writer = (DataWriter) obj2;
		throw null;
	}

	static {
		TagBuilder tagBuilder = new TagBuilder(2);
		tagBuilder.tag = 1;
		TagBuilder tagBuilder2 =
				Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilder.build()), 2);
		tagBuilder2.tag = 2;
		TagBuilder tagBuilder3 =
				Protos.newTagBuilder(Protos.propertyOf(EventSchema.class, tagBuilder2.build()), 2);
		tagBuilder3.tag = 3;
		Protos.finish(Protos.propertyOf(EventSchema.class, tagBuilder3.build()));
	}

}
