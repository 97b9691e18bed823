/*
 * Supplies the auth token, read from Preferences each time it is asked.
 */
package dk.talromex.mvp.model.data.api.authentication;

import dk.talromex.talromex.utils.Preferences;

public class AuthProvider {

    public String getAuthToken() {
        return Preferences.getToken();
    }
}
