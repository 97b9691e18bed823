/*
 * Base for API clients. It runs a Retrofit call synchronously on the calling thread and returns
 * the response body. Any IOException becomes an ApiException carrying the ErrorHandler's result.
 */
package dk.talromex.mvp.model.data.api;

import android.support.annotation.NonNull;

import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.mvp.model.data.api.errors.ApiException;
import dk.talromex.mvp.model.data.api.errors.ErrorHandler;

import java.io.IOException;

import okhttp3.HttpUrl;

import retrofit2.Call;

public class ApiClient {
    private final ErrorHandler errorHandler = new ErrorHandler();

    @NonNull
    protected <ReturnType> ReturnType executeRequest(@NonNull Call<ReturnType> call) throws ApiException {
        // Uses ErrorData as the error class given to the handler when the caller names none.
        return executeRequest(call, ErrorData.class);
    }

    @NonNull
    protected <ReturnType> ReturnType executeRequest(@NonNull Call<ReturnType> call, @NonNull Class errorClass) throws ApiException {
        // Read before executing so the URL of a failed request can still be passed to the handler.
        HttpUrl requestUrl = call.request().url();
        try {
            return call.execute().body();
        } catch (IOException e) {
            //noinspection ThrowableResultOfMethodCallIgnored
            throw new ApiException(e, errorHandler.handle(e, true, errorClass, requestUrl));
        }
    }
}
