/*
 * Contract for checking a mail address; true means the string is accepted.
 */
package dk.talromex.mvp.presenter.validator;

public interface MailValidator {

    boolean validate(final String mail);
}
