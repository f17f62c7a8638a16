package app.api;

/**
 * Where the app reaches the maker's HTTP backend, and the key it sends there. The base address
 * is read at each request from the setting precisionpro.api.baseUrl (a system property,
 * e.g. "http://127.0.0.1:PORT/" of the local backend that the start command and the tests start
 * on a free port); without it the address is this machine's port 1, where nothing answers, so
 * every call fails and the app goes on with what it holds. Paths are added below the base
 * address, which always ends with '/'. apiKey is set by AppStartupRunnable from the provisioned
 * secret at start-up.
 */
public final class ApiConfig {
    /** The API key sent with each request; null until start-up has provisioned it. */
    public static String apiKey;
    /** Base address of the backend, ending with '/'. */
    public static String getBaseUrl() {
        return withSlash(System.getProperty("precisionpro.api.baseUrl", "http://127.0.0.1:1/"));
    }

    private ApiConfig() {
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
