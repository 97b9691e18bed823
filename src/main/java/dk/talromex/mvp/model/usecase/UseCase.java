/*
 * Base for use cases: run stores the response thread and callback and then calls execute on the
 * caller's thread, and subclasses report results through the notify methods, which post to the
 * response thread.
 */
package dk.talromex.mvp.model.usecase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;

public abstract class UseCase<T> {

    private UseCaseCallback<T> useCaseCallback;
    private UseCaseResponseThread responseThread;

    public void run(@NonNull UseCaseResponseThread responseThread, @NonNull UseCaseCallback<T> caseCallback) {
        this.responseThread = responseThread;
        useCaseCallback = caseCallback;
        execute();
    }

    protected void notifySuccess() {
        notifySuccess(null);
    }

    protected void notifySuccess(@Nullable final T loadedData) {
        if (useCaseCallback != null) {
            // The callback runs on the response thread even though execute ran on the caller's
            // thread; with no callback the result is dropped.
            responseThread.post(() -> useCaseCallback.onSuccess(loadedData));
        }
    }

    protected void notifyError(@Nullable ErrorData errorData) {
        if (useCaseCallback != null) {
            responseThread.post(() -> useCaseCallback.onFailure(errorData));
        }
    }

    protected abstract void execute();
}
