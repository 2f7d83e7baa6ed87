/*
 * Turns the current log event into bytes, either as JSON text in UTF-8 or as protobuf. encodeBytes
 * builds a LoggingConfig from the shared configBuilder and stores it on the event builder. It then
 * snapshots that builder into a LogRecord and writes the record either through a JSON encoder
 * context into a StringWriter or through the LogRecord object encoder into a byte stream. Both
 * builders are fields changed on every call, so calls on one instance share and overwrite that
 * state.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;

import config.CollectionsHelper;
import descriptor.Encoder;
import descriptor.ObjectEncoder;
import json.JsonEncoderBuilder;
import json.JsonEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventEncoder implements Event {
  public final int mode;

  public LoggingConfigBuilder configBuilder = new LoggingConfigBuilder();

  public final LogEventBuilder context;

  public LogEventEncoder(LogEventBuilder context, int mode) {
    this.context = context;
    CollectionUtil.check();
    this.mode = mode;
  }

  /** Encodes the log event as JSON when {@code format} is 0, otherwise as protobuf. */
  public final byte[] encodeBytes(int format) {
    // (format ^ 1) == 1 holds only for format 0, so 0 sets jsonMode true, while 1 gives 0 and 2
    // gives 3, both false.
    configBuilder.jsonMode = (format ^ 1) == 1;
    LoggingConfigBuilder builder = this.configBuilder;
    builder.extraFlag = Boolean.FALSE;
    LoggingConfig config = new LoggingConfig(builder);
    LogEventBuilder event = this.context;
    // The config has to be on the event builder before a LogRecord is made, since LogRecord copies
    // builder.config when it is constructed.
    event.config = config;
    try {
      CollectionUtil.check();
      if (format == 0) {
        LogRecord record = new LogRecord(event);
        JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
        CollectionsHelper.INSTANCE.configure(jsonBuilder);
        // Set after configure, so this value replaces anything configure left there.
        jsonBuilder.ignoreNullValues = true;
        StringWriter stringWriter = new StringWriter();
        try {
          JsonEncoderContext jsonContext = new JsonEncoderContext(stringWriter, jsonBuilder.objectEncoders, jsonBuilder.valueEncoders, jsonBuilder.fallbackEncoder, jsonBuilder.ignoreNullValues);
          jsonContext.add(record);
          jsonContext.close();
          jsonContext.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString().getBytes("utf-8");
      } else {
        LogRecord logRecord = new LogRecord(event);
        ProtoEncoderBuilder protoBuilder = new ProtoEncoderBuilder();
        CollectionsHelper.INSTANCE.configure(protoBuilder);
        // The encoder context gets its own copies of the builder's encoder maps.
        HashMap hashMap = new HashMap<>(protoBuilder.objectEncoders);
        HashMap hashMap2 = new HashMap<>(protoBuilder.valueEncoders);
        FallbackEncoder fallbackEncoder = protoBuilder.fallbackEncoder;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
          ProtoEncoderContext encoder = new ProtoEncoderContext(byteArrayOutputStream, hashMap, hashMap2, fallbackEncoder);
          // Without a registered LogRecord encoder this raises EncodingException instead of
          // writing anything.
          Encoder encoder2 = (ObjectEncoder) hashMap.get(LogRecord.class);
          if (encoder2 == null) {
            throw new EncodingException("No encoder for ".concat(String.valueOf(LogRecord.class)));
          }
          encoder2.encode(logRecord, encoder);
        } catch (IOException unused2) {
        }
        return byteArrayOutputStream.toByteArray();
      }
    } catch (UnsupportedEncodingException e) {
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }
  }
}
