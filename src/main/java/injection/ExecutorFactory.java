package injection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Supplies the I/O thread pool shared by both HTTP clients, Picasso and the Rx schedulers.
 */
public final class ExecutorFactory implements w8.d_2 {
  private final AppModule module;

  public ExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Twice the core count plus one; for example, 8 cores give 17 threads.
    int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    // The counter is shared by all threads this factory creates.
    AtomicInteger threadCounter = new AtomicInteger();
    ExecutorService executor =
        Executors.newFixedThreadPool(poolSize, new androidx.emoji2.text.a_2(threadCounter, 1));
    return executor;
  }
}
