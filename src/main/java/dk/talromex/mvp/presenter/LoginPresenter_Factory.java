/*
 * Builds LoginPresenter instances for Dagger. It holds one javax.inject Provider per constructor
 * dependency plus a MembersInjector. Each get() call pulls a value from every provider, passes the
 * values to the LoginPresenter constructor, then runs members injection on the new object before
 * returning it. The static create method is a shorthand for the constructor, so a component can
 * hold the factory as a Factory<LoginPresenter> and call get() whenever a presenter is needed.
 * Providers are stored, not resolved, at construction, so no dependency is obtained until get()
 * runs.
 */
package dk.talromex.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.model.usecase.LoginUseCase;
import dk.talromex.mvp.model.usecase.RefreshSettingsUseCase;
import dk.talromex.mvp.model.usecase.SaveUserSessionUseCase;
import dk.talromex.mvp.model.usecase.threading.UseCaseInvoker;
import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.ForgotPasswordPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;
import dk.talromex.mvp.presenter.validator.AndroidMailValidator;
import dk.talromex.mvp.presenter.validator.PasswordValidator;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Applied to each presenter after its constructor has run, so field or method injection sees a
   * fully constructed object; it does not supply constructor parameters.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  /**
   * Each of the eleven providers below feeds exactly one LoginPresenter constructor argument, in
   * the same order as the constructor parameters. get() is called on them afresh for every
   * presenter built, and whether that yields a shared or a new object depends on how the provider
   * is bound.
   */
  private final Provider<UseCaseInvoker> invokerProvider;
  private final Provider<UseCaseResponseThread> responseThreadProvider;
  private final Provider<AndroidMailValidator> mailValidatorProvider;
  private final Provider<PasswordValidator> passwordValidatorProvider;
  private final Provider<ForgotPasswordPage> forgotPasswordPageProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<SaveUserSessionUseCase> saveUserSessionUseCaseProvider;
  private final Provider<RefreshSettingsUseCase> refreshSettingsUseCaseProvider;
  private final Provider<MainActivityPage> mainActivityPageProvider;
  private final Provider<BottomBarActivityPage> bottomBarActivityPageProvider;
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<UseCaseInvoker> invokerProvider,
      Provider<UseCaseResponseThread> responseThreadProvider,
      Provider<AndroidMailValidator> mailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<ForgotPasswordPage> forgotPasswordPageProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SaveUserSessionUseCase> saveUserSessionUseCaseProvider,
      Provider<RefreshSettingsUseCase> refreshSettingsUseCaseProvider,
      Provider<MainActivityPage> mainActivityPageProvider,
      Provider<BottomBarActivityPage> bottomBarActivityPageProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // The null checks are Java assert statements, so they only run when assertions are enabled in
    // the JVM; otherwise a null provider is stored and fails later with a NullPointerException
    // when get() calls it.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert invokerProvider != null;
    this.invokerProvider = invokerProvider;
    assert responseThreadProvider != null;
    this.responseThreadProvider = responseThreadProvider;
    assert mailValidatorProvider != null;
    this.mailValidatorProvider = mailValidatorProvider;
    assert passwordValidatorProvider != null;
    this.passwordValidatorProvider = passwordValidatorProvider;
    assert forgotPasswordPageProvider != null;
    this.forgotPasswordPageProvider = forgotPasswordPageProvider;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert saveUserSessionUseCaseProvider != null;
    this.saveUserSessionUseCaseProvider = saveUserSessionUseCaseProvider;
    assert refreshSettingsUseCaseProvider != null;
    this.refreshSettingsUseCaseProvider = refreshSettingsUseCaseProvider;
    assert mainActivityPageProvider != null;
    this.mainActivityPageProvider = mainActivityPageProvider;
    assert bottomBarActivityPageProvider != null;
    this.bottomBarActivityPageProvider = bottomBarActivityPageProvider;
    assert featureFlagProvider != null;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order,
    // for example the UseCaseInvoker before the FeatureFlagProvider. If any provider throws, no
    // presenter is created and members injection is skipped. injectMembers hands back the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            invokerProvider.get(),
            responseThreadProvider.get(),
            mailValidatorProvider.get(),
            passwordValidatorProvider.get(),
            forgotPasswordPageProvider.get(),
            loginUseCaseProvider.get(),
            saveUserSessionUseCaseProvider.get(),
            refreshSettingsUseCaseProvider.get(),
            mainActivityPageProvider.get(),
            bottomBarActivityPageProvider.get(),
            featureFlagProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<LoginPresenter>; the arguments are passed through unchanged and in the same order.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<UseCaseInvoker> invokerProvider,
      Provider<UseCaseResponseThread> responseThreadProvider,
      Provider<AndroidMailValidator> mailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<ForgotPasswordPage> forgotPasswordPageProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SaveUserSessionUseCase> saveUserSessionUseCaseProvider,
      Provider<RefreshSettingsUseCase> refreshSettingsUseCaseProvider,
      Provider<MainActivityPage> mainActivityPageProvider,
      Provider<BottomBarActivityPage> bottomBarActivityPageProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector,
        invokerProvider,
        responseThreadProvider,
        mailValidatorProvider,
        passwordValidatorProvider,
        forgotPasswordPageProvider,
        loginUseCaseProvider,
        saveUserSessionUseCaseProvider,
        refreshSettingsUseCaseProvider,
        mainActivityPageProvider,
        bottomBarActivityPageProvider,
        featureFlagProvider);
  }
}
