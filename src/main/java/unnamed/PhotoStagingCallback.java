/*
 * Handles completion for one photo in a batch of staging requests running concurrently. Each
 * instance owns slot index in the shared staged URI array and in the shared errors array, and
 * counts down a latch shared by the batch. Once every request has reported, a waiting thread can
 * read both arrays.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class PhotoStagingCallback implements com.facebook.h.b {

    public final String[] staged;

    public final int index;

    public final PhotoStaging.Errors errors;

    public final CountDownLatch signal;

    public PhotoStagingCallback(String[] staged, int index, PhotoStaging.Errors errors, CountDownLatch signal) {
        this.staged = staged;
        this.index = index;
        this.errors = errors;
        this.signal = signal;
    }

    @Override
    public final void b(com.facebook.l response) {
        String[] staged = this.staged;
        int index = this.index;
        // Any failure lands in errors at this index and leaves staged[index] unset. That covers a
        // response error, a missing JSON body or a missing uri.
        try {
            com.facebook.f error = response.c_3;
            if (error != null) {
                String message = error.a();
                // An error with a null message falls back to the generic text.
                if (message == null) {
                    message = "Error staging photo.";
                }
                throw new StagingRequestException(response, message);
            }
            JSONObject jsonObject = response.b_3;
            if (jsonObject == null) {
                throw new StagingException("Error staging photo.");
            }
            String uri = jsonObject.optString("uri", null);
            // optString with a null fallback returns null for a missing key, so this check
            // catches an absent URI.
            if (uri == null) {
                throw new StagingException("Error staging photo.");
            }
            staged[index] = uri;
        } catch (Exception e) {
            this.errors.values[index] = e;
        }
        // Reached both on success and after a caught exception, so a failed photo still releases
        // the latch.
        this.signal.countDown();
    }
}
