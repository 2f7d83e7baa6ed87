/*
 * Writes a Settings value as three fields: key with tag 1, count with tag 2 and extras with tag 3.
 * The static block builds one descriptor per field from a frozen FieldTag map, and encode adds the
 * three values to the EncoderContext in tag order.
 */
package app.codec;

import descriptor.EncoderContext;
import descriptor.FieldDescriptor;
import descriptor.ValueEncoder;
import tags.TagBuilder;
import util.FieldMaps;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventStatsEncoder implements ValueEncoder {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();
    public static final FieldDescriptor EVENT_NAME_DESCRIPTOR;
    public static final FieldDescriptor EVENT_DATA_DESCRIPTOR;
    public static final FieldDescriptor INFERENCE_STATS_DESCRIPTOR;

    static {
        // Each descriptor gets a fresh TagBuilder made with 2 and its own map.
        TagBuilder tagBuilder = new TagBuilder(2);
        tagBuilder.tag = 1;
        HashMap map = FieldMaps.mapOf(FieldTag.class, tagBuilder.build());
        // The descriptor's name is the string here, not the constant's name, so
        // EVENT_DATA_DESCRIPTOR is named eventCount.
        EVENT_NAME_DESCRIPTOR = new FieldDescriptor("logEventKey", FieldMaps.freeze(map));
        TagBuilder tagBuilder2 = new TagBuilder(2);
        tagBuilder2.tag = 2;
        HashMap map2 = FieldMaps.mapOf(FieldTag.class, tagBuilder2.build());
        EVENT_DATA_DESCRIPTOR = new FieldDescriptor("eventCount", FieldMaps.freeze(map2));
        TagBuilder tagBuilder3 = new TagBuilder(2);
        tagBuilder3.tag = 3;
        HashMap map3 = FieldMaps.mapOf(FieldTag.class, tagBuilder3.build());
        INFERENCE_STATS_DESCRIPTOR = new FieldDescriptor("inferenceDurationStats", FieldMaps.freeze(map3));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a Settings instance, else ClassCastException.
        Settings statsEvent = (Settings) value;
        EncoderContext writer = (EncoderContext) context;
        writer.add(EVENT_NAME_DESCRIPTOR, statsEvent.key);
        writer.add(EVENT_DATA_DESCRIPTOR, statsEvent.count);
        writer.add(INFERENCE_STATS_DESCRIPTOR, statsEvent.extras);
    }
}
