/*
 * Use case that stores a session token and user in Preferences; setSessionData must be called
 * before run.
 */
package dk.talromex.mvp.model.usecase;

import android.support.annotation.NonNull;

import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.Preferences;

import javax.inject.Inject;

public class SaveUserSessionUseCase extends UseCase<Void> {

    private String token;
    private User user;


    @Inject SaveUserSessionUseCase() {
    }

    public void setSessionData(@NonNull String token, @NonNull User user) {
        this.token = token;
        this.user = user;
    }


    @Override
    protected void execute() {
        // The token is written before the user, so between the two writes
        // UserManager.isUserOutdated would report true.
        Preferences.setToken(token);
        Preferences.setCurrentUser(user);
    }


}
