package json;

/**
 * Fallback for types with no registered encoder; it always throws, naming the value's canonical
 * class name.
 */
public final class UnknownTypeEncoder implements a8.d {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override // a8.d
    public final void a(Object value, Object context) {
        a8.e_2 encoderContext = (a8.e_2) context;
        JsonEncoderConfig.DateEncoder dateEncoder = JsonEncoderConfig.dateEncoder;
        throw new a8.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
