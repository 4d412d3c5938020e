/*
 * The fallback object encoder: it always throws EncodingException naming the value's canonical
 * class, so encoding a type with no registered encoder stops with that message.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnknownTypeEncoder implements ObjectEncoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
