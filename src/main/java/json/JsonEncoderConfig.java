/*
 * Holds the encoder tables that JsonEncoder hands to each JsonValueWriter. A class sits in at most
 * one table, because adding it to one removes it from the other. String, Boolean and Date start as
 * value encoders, and registerEncoder moves a class into the object table. Dates are written as
 * UTC ISO-8601 text with milliseconds.
 */
package json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoderConfig {
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final UnknownTypeEncoder fallbackEncoder = UnknownTypeEncoder.INSTANCE;
    /**
     * When true, JsonValueWriter.writeField drops a null field entirely instead of writing name:
     * null.
     */
    public boolean ignoreNullValues = false;

    public JsonEncoderConfig() {
        valueEncoders.put(String.class, StringEncoder.INSTANCE);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BooleanEncoder.INSTANCE);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    /**
     * Registering String here would override the built-in string value encoder, since
     * JsonValueWriter tries object encoders first.
     */
    public final void registerEncoder(Class cls, ObjectEncoder encoder) {
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
    }

    public static final class DateEncoder implements ValueEncoder {
        /**
         * One formatter is held in a static field and used by every DateEncoder.
         */
        public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // Without the UTC zone, the pattern's literal 'Z' would follow the local-time digits.
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
            Date date = (Date) value;
            ((ValueEncoderContext) context).add(isoFormat.format(date));
        }
    }
}
