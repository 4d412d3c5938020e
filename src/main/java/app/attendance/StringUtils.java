package app.attendance;

/**
 * String joining used by the to-do pages to build comma-separated answers.
 */
public final class StringUtils {
    /**
     * Adds no separator, so callers supply the comma. A null first argument throws, and a null
     * second appends "null".
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
