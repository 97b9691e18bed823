/*
 * Receives a use case's result: the loaded data on success, or the ErrorData on failure.
 */
package dk.talromex.mvp.model.usecase;

import dk.talromex.talromex.entities.ErrorData;

public interface UseCaseCallback<T> {

    void onSuccess(T loadedData);

    void onFailure(ErrorData errorData);

}
