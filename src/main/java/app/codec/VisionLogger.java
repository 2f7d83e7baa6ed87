/*
 * Creates a LoggingClient for the given Android context, using logging options whose api is set to
 * "mlkit:vision", and keeps a lastSendTime counter that starts at -1.
 */
package app.codec;

import android.content.Context;

import logclient.LoggingClient;
import telemetry.LoggingOptions;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionLogger {
  public final LoggingClient clearcutLogger;

  public final AtomicLong lastSendTime = new AtomicLong(-1L);

  public VisionLogger(Context context) {
    LoggingOptions defaults = LoggingOptions.DEFAULT;
    LoggingOptions.Builder builder = new LoggingOptions.Builder();
    builder.api = "mlkit:vision";

    // Only the api string from the builder is passed into LoggingOptions.
    LoggingOptions options = new LoggingOptions(builder.api);
    this.clearcutLogger = new LoggingClient(context, options);
  }
}
