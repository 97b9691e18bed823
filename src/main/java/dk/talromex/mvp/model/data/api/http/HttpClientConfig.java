/*
 * Shared constants for the HTTP client: timeouts in seconds, response cache size and file name,
 * and cache max age; the class cannot be instantiated.
 */
package dk.talromex.mvp.model.data.api.http;

import java.util.concurrent.TimeUnit;

public final class HttpClientConfig {

    public static final int CONNECT_TIMEOUT_SECONDS = 20;
    public static final int READ_TIMEOUT_SECONDS = 30;
    public static final int WRITE_TIMEOUT_SECONDS = 30;
    /**
     * 15 * 1024 * 1024 = 15728640 bytes.
     */
    public static final int CACHE_SIZE_IN_BYTES = 15 * 1024 * 1024;
    /**
     * 96 hours is 345600 seconds.
     */
    public static final long REQUEST_MAX_AGE = TimeUnit.HOURS.toSeconds(96);
    public static final String CACHE_FILE_NAME = "responses";

    private HttpClientConfig() {
    }
}
