/*
 * Task that saves a user data string in the shared preferences held by UserDataCache under a fixed
 * key. It initialises the cache first when needed, and reports any failure instead of throwing.
 */
package unnamed;

import android.content.SharedPreferences;

public final class UserDataStoreWriter implements Runnable {
    public final String userData;

    public UserDataStoreWriter(String str) {
        this.userData = str;
    }

    @Override
    public final void run() {
        String value = userData;
        // When the cache class is on the ignore list, the write is skipped entirely.
        if (ErrorReporter3.ignoredClasses.contains(UserDataCache.class)) {
            return;
        }
        try {
            if (!UserDataCache.initialized.get()) {
                UserDataCache.INSTANCE.initStore();
            }
            SharedPreferences preferences = UserDataCache.sharedPreferences;
            if (preferences != null) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                preferences.edit().putString("com.facebook.appevents.UserDataStore.internalUserData", value).apply();
                return;
            } else {
                // The exception thrown here is caught below and reported like any other failure.
                ObjectUtilsKt.throwUninitialized("sharedPreferences");
                throw null;
            }
        } catch (Throwable th) {
            ErrorReporter3.report(UserDataCache.class, th);
        }
    }
}
