/*
 * Unchecked exception that carries both a detail message and the cause that triggered it.
 */
package dk.talromex.mvp.presenter.internal;

public class PresenterNotAccessibleException extends RuntimeException {

    public PresenterNotAccessibleException(final String detailMessage, final Throwable e) {
        super(detailMessage, e);
    }

}
