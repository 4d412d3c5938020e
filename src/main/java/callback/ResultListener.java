package callback;

/**
 * Receives each result a source delivers, such as the coordinates from LocationClient.
 */
public interface ResultListener<T> {
    /**
     * Called for each delivered result; a source may call it more than once.
     */
    void onResult(T result);
}
