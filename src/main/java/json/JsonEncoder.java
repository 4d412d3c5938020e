/*
 * Encodes one value to a Writer: each call builds a fresh JsonValueWriter from the config's
 * encoder tables, fallback encoder and null setting, writes the value, checks the writer is still
 * active, then flushes.
 */
package json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {
    public final JsonEncoderConfig config;

    public JsonEncoder(JsonEncoderConfig jsonEncoderConfig) {
        this.config = jsonEncoderConfig;
    }


    public final void encode(Object obj, Writer writer) throws IOException {
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, this.config.objectEncoders, this.config.valueEncoders, this.config.fallbackEncoder, this.config.ignoreNullValues);
        jsonValueWriter.writeValue(obj);
        jsonValueWriter.checkActive();
        // Flushing the JsonWriter pushes its buffered text through to the caller's Writer; the
        // Writer is left open.
        jsonValueWriter.writer.flush();
    }
}
