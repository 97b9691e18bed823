/*
 * Runs as a background task that refreshes the auto event setup state held in com.facebook.q.h. It
 * returns at once if ExceptionGuard has disabled com.facebook.q. It goes on only when
 * com.facebook.q.g_2.a() is true and the fetched app settings allow auto event setup. When an
 * advertiser ID is available, it builds a request carrying that ID and one requested field. It
 * then copies the boolean answer and the constructor's timestamp into com.facebook.q.h.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class AutoEventSetupChecker implements Runnable {
    public final long timestamp;

    public AutoEventSetupChecker(long j) {
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.timestamp;
        if (ExceptionGuard.disabledClasses.contains(com.facebook.q.class)) {
            return;
        }
        try {
            if (com.facebook.q.g_2.a()) {
                AppSettings appSettings = AppSettingsManager.querySettings(com.facebook.g.b(), false);
                if (appSettings != null && appSettings.autoEventSetupAllowed) {
                    AdvertisingIdentifiers identifiers = ((AdvertisingIdentifiers.Loader) null).load(com.facebook.g.a());
                    String str;
                    if (identifiers != null && identifiers.getAdvertiserId() != null) {
                        str = identifiers.getAdvertiserId();
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("advertiser_id", str);
                        bundle.putString("fields", "auto_event_setup_enabled");
                        String str2 = com.facebook.h.j;
                        com.facebook.h request = com.facebook.h.c.g(null, "app", null);
                        request.d = bundle;
                        JSONObject jSONObject = request.c().b_3;
                        if (jSONObject != null) {
                            com.facebook.q.a setupState = com.facebook.q.h;
                            // A missing field in the JSON answer counts as false.
                            setupState.c = jSONObject.optBoolean("auto_event_setup_enabled", false);
                            setupState.d = j;
                            com.facebook.q.a.m(setupState);
                        }
                    }
                }
            }
            // Reached as well when any check above fails, but skipped when something throws; the
            // catch hands the throwable to ExceptionGuard instead of letting it escape run().
            com.facebook.q.d.set(false);
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(com.facebook.q.class, th);
        }
    }
}
