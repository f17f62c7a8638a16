package results;

/** Called with a result once it is provided (see providers.LayupInfoEvent). */
public interface ResultListener {
    void onResult(Object result);
}
