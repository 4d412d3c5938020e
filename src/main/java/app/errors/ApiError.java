package app.errors;

/**
 * Why an upload failed: message tells what happened, detail which kind of failure it was
 * ("connectionError", "responseFromServerError" or "parseError").
 */
public class ApiError extends Exception {
    /**
     * Same text as getMessage(). The cause is null when the server answered with an error status.
     */
    public final String message;
    public final String detail;

    public ApiError(String message, String detail, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.detail = detail;
    }
}
