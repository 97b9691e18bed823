/*
 * Runnable that records that proxy notifications were initialised and then sets or clears Google
 * Play services as the app's notification delegate. It acts only when the calling uid matches the
 * app's own uid; otherwise it logs an error. The result callback is completed with null in every
 * case.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

public final class ProxyNotificationSetup implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final ResultCallback resultCallback;

    public ProxyNotificationSetup(Context context, boolean enabled, ResultCallback resultCallback) {
        this.context = context;
        this.enabled = enabled;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        boolean enabled = this.enabled;
        ResultCallback resultCallback = this.resultCallback;
        boolean isOwnApp = false;
        try {
            // Outside a binder transaction, getCallingUid returns this process's own uid, so local
            // calls pass this check.
            if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                isOwnApp = true;
            }
            if (!isOwnApp) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package ".concat(String.valueOf(context.getPackageName())));
                return;
            }
            SharedPreferences.Editor edit = ProxyPreferences.get(context).edit();
            // The flag is written before the delegate changes; apply saves it asynchronously.
            edit.putBoolean("proxy_notification_initialized", true);
            edit.apply();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            if (enabled) {
                notificationManager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                notificationManager.setNotificationDelegate((String) null);
            }
        } finally {
            // Runs after the early return or an exception too, so anyone waiting on the callback
            // is always released.
            resultCallback.trySetResult(null);
        }
    }
}
