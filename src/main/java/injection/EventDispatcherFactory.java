/*
 * Creates a new EventDispatcher on every get(); the component wraps it in DoubleCheck, giving one
 * per component.
 */
package injection;

import events.EventDispatcher;

import dagger.internal.Factory;

public final class EventDispatcherFactory implements Factory {
  private final AppModule module;

  public EventDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new EventDispatcher();
  }
}
