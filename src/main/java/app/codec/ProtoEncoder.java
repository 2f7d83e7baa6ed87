/*
 * Writes objects in protobuf wire format to an OutputStream, acting as the EncoderContext that
 * object encoders call back into through add, addInt, addLong and addBoolean. encodeValue picks
 * the wire form from the value's runtime type. It takes the field number and integer encoding from
 * the EventSchemaConfig stored under EventSchema.class in the descriptor's properties. Nested
 * messages go through encodeNested, which runs the encoder once against a byte counter to learn
 * the length prefix and then again against the real stream, so out is swapped and restored around
 * the first pass. When the boolean flag on the encode methods is true, zeros, empty strings or
 * arrays and empty nested messages are left out.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;

import b5.TagBuilder;
import h.Protobufs;
import descriptor.EncoderContext;
import descriptor.FieldDescriptor;
import descriptor.ObjectEncoder;
import descriptor.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoEncoder implements EncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptors named key and value, carrying field numbers 1 and 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    /**
     * Looked up by the value's exact class, so a subclass of a registered class does not match and
     * falls through to the later branches.
     */
    public final Map objectEncoders;
    /**
     * Not final because encodeNested points it at a byte counter during the sizing pass.
     */
    public OutputStream out;
    public final ObjectEncoder fallbackEncoder;
    /**
     * A single context reused for every value-encoder call; its fields are overwritten just before
     * each call.
     */
    public final NestedContext nestedContext = new NestedContext(this);
    public final Map valueEncoders;

    static {
        TagBuilder keyTag = new TagBuilder(2);
        keyTag.tag = 1;
        HashMap keyProperties = Protobufs.mapOf(EventSchema.class, keyTag.build());
        KEY_DESCRIPTOR = new FieldDescriptor("key", Protobufs.unmodifiable(keyProperties));
        TagBuilder valueTag = new TagBuilder(2);
        valueTag.tag = 2;
        HashMap valueProperties = Protobufs.mapOf(EventSchema.class, valueTag.build());
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Protobufs.unmodifiable(valueProperties));
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public ProtoEncoder(ByteArrayOutputStream byteArrayOutputStream, Map map, Map map2, ObjectEncoder objectEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Reads the tag from the field's EventSchemaConfig; a field without one fails with
     * EncodingException rather than being skipped.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        EventSchema eventSchema = (EventSchema) fieldDescriptor.properties.get(EventSchema.class);
        if (eventSchema != null) {
            return ((EventSchemaConfig) eventSchema).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // add passes true, so default values of singular fields are left out of the output.
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // Null values write nothing, whatever the flag.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            // Length-delimited key: field 3 gives (3 << 3) | 2 = 26, followed by the UTF-8 byte
            // count and then the bytes.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                // Each element is written under the same field with its own key, and the flag is
                // forced false so zeros and empty strings inside a repeated field still appear.
                encodeValue(fieldDescriptor, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                // Each map entry becomes its own length-delimited nested message under this field,
                // written even when it is empty.
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        // Double and Float are tested before Number; otherwise they would take the integer path
        // and lose their fraction.
        if (obj instanceof Double) {
            double dDoubleValue = ((Double) obj).doubleValue();
            if (z && dDoubleValue == 0.0d) {
                return;
            }
            // Wire type 1 is followed by eight little-endian bytes.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(dDoubleValue).array());
            return;
        }
        if (obj instanceof Float) {
            float fFloatValue = ((Float) obj).floatValue();
            if (z && fFloatValue == 0.0f) {
                return;
            }
            // Wire type 5 is followed by four little-endian bytes.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fFloatValue).array());
            return;
        }
        if (obj instanceof Number) {
            // The remaining Number types, such as Integer, Long or Short, go through the 64-bit
            // integer path via longValue.
            encodeInt64(fieldDescriptor, ((Number) obj).longValue(), z);
            return;
        }
        if (obj instanceof Boolean) {
            // true is written as 1 and false as 0, which the flag may suppress.
            encodeInt32(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(bArr.length);
            this.out.write(bArr);
            return;
        }
        Class<?> cls = obj.getClass();
        // Registered object encoders win over value encoders, which in turn win over the enum and
        // fallback branches.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
        if (objectEncoder != null) {
            encodeNested(objectEncoder, fieldDescriptor, obj, z);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            NestedContext nestedContext = this.nestedContext;
            nestedContext.nested = false;
            nestedContext.fieldDescriptor = fieldDescriptor;
            nestedContext.skipDefault = z;
            valueEncoder.encode(obj, nestedContext);
            return;
        }
        // ProtoEnumValue is checked before Enum so that its declared number, not its ordinal, is
        // written; both branches pass true, so a number or ordinal of 0 is never written, whatever
        // the caller's flag.
        if (obj instanceof ProtoEnumValue) {
            encodeInt32(fieldDescriptor, ((ProtoEnumValue) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            encodeInt32(fieldDescriptor, ((Enum) obj).ordinal(), true);
        } else {
            // Any other value is handed to the fallback encoder and written as a nested message.
            encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
        }
    }

    @Override
    public final EncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt32(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final EncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        encodeInt64(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Chooses the form from the ordinal of intEncoding: 0 is a plain varint and 1 a zigzag varint,
     * both with wire type 0, and 2 is a fixed 32-bit value with wire type 5; any other ordinal
     * writes nothing.
     */
    public final void encodeInt32(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        EventSchema eventSchema = (EventSchema) fieldDescriptor.properties.get(EventSchema.class);
        if (eventSchema == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        EventSchemaConfig config = (EventSchemaConfig) eventSchema;
        int ordinal = config.intEncoding.ordinal();
        int tag = config.tag;
        if (ordinal == 0) {
            writeVarint32(tag << 3);
            writeVarint32(i);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(tag << 3);
            // Zigzag maps signed values to unsigned so that small negatives stay short: -1 gives
            // (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2, and -2 gives (-1) ^ (-4) = 3.
            writeVarint32((i >> 31) ^ (i + i));
        } else {
            if (ordinal != 2) {
                return;
            }
            writeVarint32((tag << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    @Override
    public final EncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt32(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    /**
     * Same scheme as encodeInt32 for 64-bit values, except that the fixed form uses wire type 1
     * and eight bytes.
     */
    public final void encodeInt64(FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
        if (z && j == 0) {
            return;
        }
        EventSchema eventSchema = (EventSchema) fieldDescriptor.properties.get(EventSchema.class);
        if (eventSchema == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        EventSchemaConfig config = (EventSchemaConfig) eventSchema;
        int ordinal = config.intEncoding.ordinal();
        int tag = config.tag;
        if (ordinal == 0) {
            writeVarint32(tag << 3);
            writeVarint64(j);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(tag << 3);
            // On 64 bits, j >> 63 is all ones for negatives, so -1 becomes 1 and 1 becomes 2.
            writeVarint64((j >> 63) ^ (j + j));
        } else {
            if (ordinal != 2) {
                return;
            }
            writeVarint32((tag << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        }
    }

    /**
     * The encoder runs twice and must write the same bytes both times; otherwise the length prefix
     * written here will not match the body that follows.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // a first pass into a counting stream measures the nested message's length
        CountingOutputStream countingOutputStream = new CountingOutputStream(0);
        long byteCount;
        try {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restores the real stream even if the encoder throws, so later writes do not go
                // to the counter.
                this.out = outputStream;
            }
            byteCount = countingOutputStream.byteCount;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th2, th3);
                } catch (Exception unused) {
                }
            }
            throw th2;
        }
        countingOutputStream.close();
        // With the flag set, a nested message that wrote no bytes is left out entirely, including
        // its key and length.
        if (z && byteCount == 0) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(byteCount);
        objectEncoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, low bits first, setting the top bit on every byte but the last:
     * 300 becomes 0xAC then 0x02. The unsigned shift lets the loop end for negative values, which
     * take five bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            long j = i;
            if ((j & (-128)) == 0) {
                this.out.write(((int) j) & 127);
                return;
            } else {
                this.out.write((((int) j) & 127) | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Same scheme for long values; a negative value takes ten bytes because all 64 bits are
     * emitted.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }
}
