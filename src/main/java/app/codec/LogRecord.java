/*
 * Holds the six parts of a LogEventBuilder, cast to their concrete types at construction, so a
 * builder field of another type throws ClassCastException here and a null field stays null.
 */
package app.codec;

public final class LogRecord {
  public final LoggingConfig config;

  public final TimingInfo timing;

  public final SamplingInfo sampling;

  public final NetworkInfo network;

  public final DeviceInfo device;

  public final Settings extras;

  public LogRecord(LogEventBuilder builder) {
    config = (LoggingConfig) builder.config;
    timing = (TimingInfo) builder.timing;
    sampling = (SamplingInfo) builder.sampling;
    network = (NetworkInfo) builder.network;
    device = (DeviceInfo) builder.device;
    extras = (Settings) builder.extras;
  }
}
