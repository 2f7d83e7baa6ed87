/*
 * Builds the fixed-size thread pool the component shares as its io executor.
 */
package injection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import dagger.internal.Factory;

public final class ExecutorFactory implements Factory {
  private final AppModule module;

  public ExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Twice the processor count plus one: with 4 processors the pool holds 9 threads.
    int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    // Starts at 0 and increments per new thread, so threads are named io-1, io-2 and so on.
    AtomicInteger threadCounter = new AtomicInteger();
    ExecutorService executor =
        Executors.newFixedThreadPool(poolSize, runnable -> new Thread(runnable, "io-" + threadCounter.incrementAndGet()));
    return executor;
  }
}
