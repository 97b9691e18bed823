/*
 * Carries the login response: the token under "token" and the user under "user", with unknown keys
 * ignored. Jackson uses the empty constructor; the two-argument one builds an instance directly.
 */
package dk.talromex.talromex.entities.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Entity dedicated to making JSON parsing of login data easier
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginData {

    @JsonProperty("token")
    String mToken;

    @JsonProperty("user")
    User mUser;

    public LoginData() {
    }

    public LoginData(User user, String token) {
        this.mUser = user;
        this.mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public User getUser() {
        return mUser;
    }
}
