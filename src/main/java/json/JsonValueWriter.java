/*
 * Walks a value tree and writes it as JSON through Android's JsonWriter, and also serves as the
 * context that object and value encoders call back into. writeValue picks a form by runtime type:
 * nulls, numbers, arrays, collections and maps are written directly, and other objects go to a
 * registered object encoder, then a value encoder, then an enum name, then the fallback encoder.
 * Encoders reach the stream through the add methods, which write a named field or a bare value.
 * add with an Object recurses into writeValue.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public boolean active = true;
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final boolean ignoreNullValues;
    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * The order of tests matters: Number and array checks run before any encoder lookup, so
     * registering an encoder for Integer or int[] has no effect.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            // A byte array becomes one Base64 string, not a JSON array, written with NO_WRAP
            // so the string has no line breaks.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            jsonWriter.beginArray();
            // Each int is widened to long so the long overload of value is used.
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value((long) i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                // Nested arrays recurse here, so int[][] becomes an array of arrays.
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // The cast fails for any non-String key, such as an Integer, and is rethrown
                    // as EncodingException. A null key passes the cast, but writing it as a name
                    // fails inside JsonWriter.
                    String name = (String) key;
                    writeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered class finds
            // no encoder here.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            ValueEncoder valueEncoder;
            if (objectEncoder != null) {
                // The object encoder adds fields between these calls, so the begin and end wrap
                // whatever fields it writes.
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            // A value encoder writes one bare value, such as the string form of a Date, without
            // any wrapping object.
            valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            } else {
                // The fallback throws, so endObject is never reached and the stream is left inside
                // an open object.
                jsonWriter.beginObject();
                fallbackEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    /**
     * The HashMaps from JsonEncoderConfig are stored as given, so changes to the config show up in
     * this writer.
     */
    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, UnknownTypeEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final JsonValueWriter add(FieldDescriptor field, int i) throws IOException {
        String name = field.getName();
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(i);
        return this;
    }

    @Override
    public final JsonValueWriter add(FieldDescriptor field, long j) throws IOException {
        String name = field.getName();
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(j);
        return this;
    }

    @Override
    public final JsonValueWriter add(String name, int i) throws IOException {
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(i);
        return this;
    }

    @Override
    public final JsonValueWriter add(FieldDescriptor field, Object obj) throws IOException {
        // The field name comes from the descriptor, and the value then takes the same null
        // handling and type dispatch as a map value.
        return writeField(obj, field.getName());
    }

    @Override
    public final JsonValueWriter add(FieldDescriptor field, boolean z) throws IOException {
        String name = field.getName();
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(z);
        return this;
    }

    // With ignoreNullValues a null value writes neither the name nor the value
    public final JsonValueWriter writeField(Object obj, String property) throws IOException {
        if (ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.writer.name(property);
            return writeValue(obj);
        } else {
            // Without ignoreNullValues the name is always written first, and a null value becomes
            // an explicit JSON null.
            checkActive();
            this.writer.name(property);
            if (obj == null) {
                this.writer.nullValue();
                return this;
            }
            return writeValue(obj);
        }
    }

    @Override
    public final JsonValueWriter add(String property, Object obj) throws IOException {
        return writeField(obj, property);
    }

    @Override
    public final JsonValueWriter add(String str) throws IOException {
        checkActive();
        writer.value(str);
        return this;
    }

    @Override
    public final JsonValueWriter add(boolean z) throws IOException {
        checkActive();
        writer.value(z);
        return this;
    }

    /**
     * Guards nearly every write that these methods make directly. No method in this class sets
     * active to false.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
