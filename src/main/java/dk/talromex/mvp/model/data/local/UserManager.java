/*
 * Answers session questions from two stored pieces, the token in TokenStorage and the current user
 * in Preferences, and passes user reads, writes and refreshes straight to Preferences.
 */
package dk.talromex.mvp.model.data.local;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.internal.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserManager {

    @NonNull private final TokenStorage mTokenStorage;

    @Inject UserManager(@NonNull TokenStorage tokenStorage) {
        mTokenStorage = Preconditions.get(tokenStorage);
    }

    public boolean isUserAuthenticated() {
        // Needs both a non-empty token and a stored user; with no token this and isUserOutdated
        // are both false, and at most one of the two is ever true.
        return !TextUtils.isEmpty(mTokenStorage.getToken()) && Preferences.getCurrentUser() != null;
    }

    /** @return true if the user is logged in, but the user model has not been put into storage. */
    public boolean isUserOutdated() {
        return !TextUtils.isEmpty(mTokenStorage.getToken()) && Preferences.getCurrentUser() == null;
    }

    public User getUser() {
        return Preferences.getCurrentUser();
    }

    public void setUser(User user) {
        Preferences.setCurrentUser(user);
    }

    public void refreshUser(@Nullable Preferences.RefreshUserListener refreshUserListener) {
        Preferences.refreshCurrentUser(refreshUserListener);
    }
}
