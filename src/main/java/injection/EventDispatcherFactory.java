package injection;

import event.EventDispatcher;

/**
 * Returns a fresh EventDispatcher on every get call.
 */
public final class EventDispatcherFactory implements w8.d_2 {
  private final AppModule module;

  public EventDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new EventDispatcher();
  }
}
