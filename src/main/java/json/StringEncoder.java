package json;

import a8.g_2;

import java.io.IOException;

/**
 * Writes a String as a bare JSON string value through the value context.
 */
public final class StringEncoder implements a8.f_2 {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override // a8.f_2
    public final void a(Object value, Object context) throws IOException {
        String str = (String) value;
        g_2 valueContext = (g_2) context;
        JsonEncoderConfig.DateEncoder dateEncoder = JsonEncoderConfig.dateEncoder;
        valueContext.d(str);
    }
}
