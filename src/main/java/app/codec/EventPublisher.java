/*
 * Publishes events through one of two transports made from a single RemoteDestination factory, and
 * sources of any nonzero priority use the default transport. The JSON transport is built only when
 * RemoteDestination lists a json encoding. buildEvent wraps the serialized bytes in a
 * TransportEvent whose priority follows the event's mode.
 */
package app.codec;

import android.content.Context;

public final class EventPublisher implements EventSink {
    public final lazy.Lazy defaultPublisher;
    /**
     * Left null when the json encoding is absent; publish checks it for null before use.
     */
    public lazy.Lazy jsonPublisher;
    public final Source eventSource;

    public EventPublisher(Context context, Source source) {
        this.eventSource = source;
        destination.RemoteDestination remoteDestination = destination.RemoteDestination.INSTANCE;
        runtime.TransportRuntime.initialize(context);
        androidx.navigation.m_2 transportFactory = runtime.TransportRuntime.getInstance().newFactory(remoteDestination);
        if (destination.RemoteDestination.SUPPORTED_ENCODINGS.contains(new transport.PayloadEncoding("json"))) {
            this.jsonPublisher = new lazy.Lazy(new providers.JsonTransportSupplier(transportFactory, 1));
        }
        this.defaultPublisher = new lazy.Lazy(new providers.DefaultTransportSupplier(transportFactory, 1));
    }

    public static transport.TransportEvent buildEvent(Source source, Event event) {
        int priority = source.getPriority();
        // Every Event given here must be a SerializedEvent, or the cast throws ClassCastException.
        SerializedEvent serializedEvent = (SerializedEvent) event;
        // Nonzero mode sends at DEFAULT and mode 0 at VERY_LOW; the source priority only goes into
        // encodeBytes.
        if (serializedEvent.mode != 0) {
            return new transport.TransportEvent(serializedEvent.encodeBytes(priority), transport.Priority.DEFAULT);
        }
        return new transport.TransportEvent(serializedEvent.encodeBytes(priority), transport.Priority.VERY_LOW);
    }

    // Sources of priority 0 only publish when the JSON transport is available.
    @Override
    public final void publish(Event event) {
        final Source source = eventSource;
        if (source.getPriority() == 0) {
            if (jsonPublisher != null) {
                ((transport.Transport) jsonPublisher.get()).send(buildEvent(source, event));
                return;
            }
            // With no JSON transport the event is dropped.
            return;
        }
        ((transport.Transport) defaultPublisher.get()).send(buildEvent(source, event));
    }
}
