package json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a String as a bare JSON string by handing it to the context's add(String); one shared
 * instance is kept in INSTANCE.
 */
public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        String str = (String) value;
        ValueEncoderContext valueContext = (ValueEncoderContext) context;
        valueContext.add(str);
    }
}
