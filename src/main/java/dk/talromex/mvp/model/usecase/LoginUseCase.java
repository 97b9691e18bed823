/*
 * Logs a user in with an email and password through SessionApiClient and reports either the
 * LoginData or a readable error reason to the UseCase callback.
 */
package dk.talromex.mvp.model.usecase;

import android.support.annotation.NonNull;

import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.utils.NetworkErrorUtils;
import dk.talromex.mvp.model.data.api.SessionApiClient;
import dk.talromex.mvp.model.data.api.errors.ApiException;

import javax.inject.Inject;

public class LoginUseCase extends UseCase<LoginData> {

    private final SessionApiClient apiClient;
    private String email;
    private String password;

    @Inject
    LoginUseCase(@NonNull SessionApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Must be called before run, because execute reads these fields.
     */
    public void setCredentials(@NonNull String email, @NonNull String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    protected void execute() {
        try {
            // Runs synchronously on the thread that called run; only ApiException is caught, so
            // any other exception leaves run without a callback.
            LoginData loginData = (LoginData) apiClient.login(email, password).getData();
            notifySuccess(loginData);
        } catch (ApiException e) {
            // Only a readable reason derived from the status code is passed on; the other fields
            // of the original ErrorData are not.
            ErrorData errorData = new ErrorData();
            errorData.setReason(buildErrorData(e));
            notifyError(errorData);
        }
    }

    private String buildErrorData(@NonNull ApiException e) {
        return NetworkErrorUtils.getReadableError(e.getErrorData().getStatusCode(), NetworkErrorUtils.NetworkRequestType.LOGIN);
    }

}
