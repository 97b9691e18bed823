/*
 * Runnable that performs one of two jobs selected by kind. Kind 0 hands its payload, a credential
 * callback, to the credential provider's callback routine; any other kind saves a
 * PersistedStringQueue into SharedPreferences as one joined string under the queue's key.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.Iterator;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable4(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ((CredentialCallback) this.payload);
                return;
            default:
                PersistedStringQueue storage = (PersistedStringQueue) this.payload;
                // Holding the items' lock keeps other code that locks the same collection from
                // changing it during iteration and the write.
                synchronized (storage.items) {
                    SharedPreferences.Editor editor = storage.prefs.edit();
                    String key = storage.key;
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = storage.items.iterator();
                    while (iterator.hasNext()) {
                        // Each item is followed by the separator, so items "a" and "b" with
                        // separator "," are stored as "a,b," with a trailing separator.
                        builder.append((String) iterator.next()).append(storage.separator);
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.putString(key, builder.toString()).apply();
                    return;
                }
        }
    }
}
