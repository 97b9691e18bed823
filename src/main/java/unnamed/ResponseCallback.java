/*
 * Completion handler for a GraphRequest over a fixed list of pending entries, keyed through
 * PendingEntryStore.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Marks every pending entry as sent once the response reports success.
public final class ResponseCallback implements GraphRequest.Callback {
    public final List items;

    public ResponseCallback(List list) {
        this.items = list;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        Iterable items = this.items;
        try {
            if (response.getError() == null) {
                JSONObject d = response.getJSONObject();
                // getBoolean throws JSONException when "success" is missing or cannot be read as a
                // boolean. The catch below swallows it, so nothing is marked and no error
                // surfaces.
                if (d != null && d.getBoolean("success")) {
                    for (PendingEntry item : (Iterable<PendingEntry>) items) {
                        PendingEntryStore.markSent(item.key);
                    }
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
