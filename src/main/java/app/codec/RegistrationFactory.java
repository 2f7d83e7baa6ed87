/*
 * InstanceFactory whose kind decides what create builds. Kind 0 reads the value as a Source and
 * returns an EventLogger; any other kind reads a SecondarySource and returns a
 * SecondaryEventLogger. Both paths take context and CoreComponent from ComponentRegistry, wrap the
 * input in a matching broadcaster and pass its name to the logger.
 */
package app.codec;

import android.content.Context;

public final class RegistrationFactory extends cache.InstanceFactory {
    public final int kind;

    public RegistrationFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object create(Object value) {
        String name;
        int i = kind;
        components.ComponentRegistry registry;
        Context context;
        if (i == 0) {
            // The value must match the kind, or this cast throws ClassCastException.
            final Source source = (Source) value;
            registry = components.ComponentRegistry.getInstance();
            context = components.ComponentRegistry.getInstance().getContext();
            final Broadcaster broadcaster = new Broadcaster(context, source);
            name = source.getName();
            final Context context2 = registry.getContext();
            // CoreComponent is fetched by class on every create call.
            final components.CoreComponent coreComponent = registry.get(components.CoreComponent.class);
            return new EventLogger(context2, coreComponent, broadcaster, name);
        }
        final secondary.SecondarySource input = (secondary.SecondarySource) value;
        registry = components.ComponentRegistry.getInstance();
        context = components.ComponentRegistry.getInstance().getContext();
        final secondary.SecondaryBroadcaster broadcaster2 = new secondary.SecondaryBroadcaster(context, input);
        name = input.getName();
        final Context context3 = registry.getContext();
        final components.CoreComponent coreComponent2 = registry.get(components.CoreComponent.class);
        return new secondary.SecondaryEventLogger(context3, coreComponent2, broadcaster2, name);
    }
}
