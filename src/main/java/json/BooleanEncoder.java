package json;

import a8.g_2;

import java.io.IOException;

/**
 * Writes a Boolean as a bare JSON true or false through the value context.
 */
public final class BooleanEncoder implements a8.f_2 {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override // a8.f_2
    public final void a(Object value, Object context) throws IOException {
        Boolean bool = (Boolean) value;
        g_2 valueContext = (g_2) context;
        JsonEncoderConfig.DateEncoder dateEncoder = JsonEncoderConfig.dateEncoder;
        valueContext.e(bool);
    }
}
