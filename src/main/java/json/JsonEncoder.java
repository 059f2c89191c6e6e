/*
 * Streams objects as JSON through an Android JsonWriter, acting as both the object context and the
 * value context handed to encoders. writeValue picks a form by runtime type. Object encoders write
 * their fields back through addValue, addLong and writeField, which recurse into writeValue, while
 * value encoders write one bare value through addString or addBoolean. Both encoder maps are
 * looked up by exact class, and anything unmatched goes to fallbackEncoder.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class JsonEncoder implements ObjectEncoderContext, ValueEncoderContext {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, writeField omits both the name and the value of a null field; when false, it
     * writes the name followed by JSON null.
     */
    public final boolean ignoreNullValues;
    public final JsonWriter jsonWriter;
    public final boolean active = true;

    public JsonEncoder(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders,
            MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Writes a name and then a value, so it is only valid while an object is open, as it is during
     * objectEncoder.encode inside writeValue.
     */
    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        checkActive();
        this.jsonWriter.name(name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * No name is written here: value encoders call this to emit the entire value at the writer's
     * current position.
     */
    @Override
    public final ValueEncoderContext addString(String value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addValue(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeField(obj, fieldDescriptor.name);
        return this;
    }

    public final JsonEncoder writeField(Object obj, String name) throws IOException {
        if (this.ignoreNullValues) {
            if (obj != null) {
                checkActive();
                this.jsonWriter.name(name);
                writeValue(obj);
            }
            return this;
        }
        checkActive();
        this.jsonWriter.name(name);
        if (obj == null) {
            this.jsonWriter.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    public final JsonEncoder writeValue(Object obj) throws IOException {
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            this.jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            // Byte arrays become one Base64 string, not a JSON array. Flag 2 is Base64.NO_WRAP, so
            // the text has no line breaks.
            if (obj instanceof byte[]) {
                checkActive();
                this.jsonWriter.value(Base64.encodeToString((byte[]) obj, 2));
                return this;
            }
            this.jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    // int elements are widened to long so that JsonWriter's long overload writes
                    // them unchanged; for example, int[]{1, 2} becomes [1,2].
                    this.jsonWriter.value((long) value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkActive();
                    this.jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    this.jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    this.jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                // Other object arrays recurse per element, so nested arrays become nested JSON
                // arrays and null elements become null.
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            this.jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            this.jsonWriter.beginArray();
            for (Object element : (Collection) obj) {
                writeValue(element);
            }
            this.jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            this.jsonWriter.beginObject();
            // Map keys must be Strings; a non-String key makes the cast throw, and that is
            // rethrown as EncodingException naming the key and its class. Null values follow
            // writeField, so with ignoreNullValues {"a": null} encodes as {}, and otherwise as
            // {"a":null}.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                try {
                    writeField(entry.getValue(), (String) entry.getKey());
                } catch (ClassCastException e) {
                    Object key = entry.getKey();
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            this.jsonWriter.endObject();
            return this;
        } else {
            // The lookup uses the exact class, so an encoder registered for a superclass is not
            // used for a subclass. The encoder's fields are wrapped in beginObject/endObject here.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                this.jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                this.jsonWriter.endObject();
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                addString(((Enum) obj).name());
                return this;
            } else {
                // Anything left reaches fallbackEncoder inside an object. With MapEntryEncoder
                // kind 1 that yields key and value fields, and any other kind throws
                // EncodingException.
                this.jsonWriter.beginObject();
                this.fallbackEncoder.encode(obj, this);
                this.jsonWriter.endObject();
                return this;
            }
        }
    }
}
