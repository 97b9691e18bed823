/*
 * Injectable singleton that reads and writes the session token by delegating to the static
 * Preferences helper.
 */
package dk.talromex.mvp.model.data.local;

import android.support.annotation.NonNull;

import dk.talromex.talromex.utils.Preferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TokenStorage {

    @Inject
    TokenStorage() {
    }

    public void setToken(String token) {
        Preferences.setToken(token);
    }

    @NonNull
    public String getToken() {
        return Preferences.getToken();
    }

}
