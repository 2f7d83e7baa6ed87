/*
 * Fans each published Event out to every sink in children. The constructor adds an EventPublisher
 * only when the Source is enabled; otherwise the list starts empty.
 */
package app.codec;

import android.content.Context;

import java.util.ArrayList;

public final class Broadcaster implements EventSink {

    public final ArrayList children = new ArrayList();

    public Broadcaster(Context context, Source configuration) {
        if (configuration.isEnabled()) {
            this.children.add(new EventPublisher(context, configuration));
        }
    }

    @Override
    public final void publish(Event event) {
        for (EventSink eventSink : (ArrayList<EventSink>) this.children) {
            eventSink.publish(event);
        }
    }

}
