/*
 * Fills the injected presenter and mailValidator fields of a LoginActivity from two providers. The
 * constructor and create hold the providers; injectMembers sets both fields at once, while the
 * static helpers set one field each.
 */
package dk.talromex.mvp.view.activity;

import dagger.MembersInjector;

import dk.talromex.mvp.presenter.LoginPresenter;
import dk.talromex.mvp.presenter.validator.AndroidMailValidator;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<LoginPresenter> presenterProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<AndroidMailValidator> mailValidatorProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> presenterProvider,
      Provider<AndroidMailValidator> mailValidatorProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider fails later
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mailValidatorProvider != null;
    this.mailValidatorProvider = mailValidatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<AndroidMailValidator> mailValidatorProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, mailValidatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the same instance comes back depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.mailValidator = mailValidatorProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check on instance, so a null instance fails with a
   * plain NullPointerException.
   */
  public static void injectPresenter(LoginActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectMailValidator(LoginActivity instance, Provider<AndroidMailValidator> mailValidatorProvider) {
    instance.mailValidator = mailValidatorProvider.get();
  }
}
