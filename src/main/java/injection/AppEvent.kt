package injection

/**
 * Events sent through events.EventDispatcher. ErrorInterceptor sends LogOut (HTTP 401/403) and
 * Error (a server "error" message); MainViewModel listens for those and MailChanged.
 */
sealed class AppEvent {
    /**
     * There is a single instance, so listeners can compare it by identity.
     */
    object LogOut : AppEvent()

    data class Error(val value: String) : AppEvent()

    data class MailChanged(val value: String) : AppEvent()

    /**
     * This is a plain class, so two instances never compare equal.
     */
    class EmptyResultEvent : AppEvent()

    data class SearchClickedEvent(val value: String) : AppEvent()
}
