/*
 * Receives an HTTP call's outcome: an IOException on failure, or the server response.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException exception);

    void onResponse(HttpCall call, ServerResponse response);
}
