/*
 * Checked exception that carries the lower-level cause together with the ErrorData describing the
 * failure, read back through getErrorData.
 */
package dk.talromex.mvp.model.data.api.errors;

import dk.talromex.talromex.entities.ErrorData;

public class ApiException extends Exception {
    private ErrorData errorData;

    public ApiException(Throwable throwable, ErrorData errorData) {
        super(throwable);
        this.errorData = errorData;
    }

    public ErrorData getErrorData() {
        return errorData;
    }
}
