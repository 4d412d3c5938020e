/*
 * Writes a Boolean as a bare JSON true or false by handing it to the context's add(boolean); one
 * shared instance is kept in INSTANCE.
 */
package json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Boolean bool = (Boolean) value;
        ValueEncoderContext valueContext = (ValueEncoderContext) context;
        valueContext.add(bool);
    }
}
