package events

import injection.AppEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.reflect.KClass

/**
 * App-wide event bus: listeners register for event classes, and dispatch hands an event to every
 * listener registered for its class, on the calling thread (which may be an OkHttp thread).
 */
class EventDispatcher {

    interface EventListener {
        fun onEvent(event: AppEvent)
    }

    /**
     * Copy-on-write sets let listeners be added or removed during a dispatch. A dispatch goes over
     * the set as it was when it began.
     */
    private val listeners = ConcurrentHashMap<KClass<out AppEvent>, CopyOnWriteArraySet<EventListener>>()

    fun register(eventClass: KClass<out AppEvent>, listener: EventListener) {
        listeners.getOrPut(eventClass) { CopyOnWriteArraySet() }.add(listener)
    }

    // Removes the listener from every event class it was registered for.
    fun unregister(listener: EventListener) {
        // Sets left empty stay in the map.
        listeners.values.forEach { it.remove(listener) }
    }

    fun dispatch(event: AppEvent) {
        // The exact class is matched, so listeners registered for a parent class get nothing. A
        // listener registered twice for a class runs once, because the set holds it once.
        listeners[event::class]?.forEach { it.onEvent(event) }
    }
}
