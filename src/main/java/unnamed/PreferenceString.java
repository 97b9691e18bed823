/*
 * String preference with a lazy cache: the first read loads the key from shared preferences, and
 * each write updates both storage and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceString {
    public String cachedValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore store;

    public PreferenceString(PreferenceStore store, String str) {
        this.store = store;
        NullCheck.check(str);
        this.key = str;
    }

    public final String getValue() {
        // The loaded flag, not a null check, marks the first read, so a missing key's null is
        // cached and not read again.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.store.getSharedPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String newValue) {
        SharedPreferences.Editor edit = this.store.getSharedPreferences().edit();
        edit.putString(this.key, newValue);
        // Because apply saves asynchronously, the cache is updated immediately without waiting for
        // the write.
        edit.apply();
        this.cachedValue = newValue;
    }
}
