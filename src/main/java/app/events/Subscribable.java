package app.events;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Interface defining ability to subscribe a {@link ObjectEncoder descriptor}
 * for a given type.
 *
 * @param <T> If you want to chain your subscribable methods, just
 *            make sure to specify your implementor's classType here
 */
public interface Subscribable<T extends Subscribable<T>> {
    /**
     * Subscribes a descriptor for the given type.
     *
     * @param descriptorClazz type the descriptor is subscribed for
     * @param descriptor      descriptor for values of that type
     * @param <U>             descriptor's target param type
     * @return type implementing this interface
     */
    <U> T subscribe(Class<U> descriptorClazz, ObjectEncoder<? super U> descriptor);
}
