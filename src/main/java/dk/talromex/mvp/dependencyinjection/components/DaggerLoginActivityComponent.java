/*
 * Wires up the objects the login screen needs. initialize creates one provider per dependency and
 * chains them, so LoginPresenter's factory receives providers for the use cases, validators,
 * navigation pages and feature flags. inject(LoginActivity) then hands the presenter and the mail
 * validator to the activity. The Activity and Context come from LoginActivityModule through
 * DoubleCheck, so each component instance creates them once, while the shared services are fetched
 * from the ApplicationComponent on every get(). The Builder must receive both the module and the
 * ApplicationComponent before build(), and the constructor then runs initialize once.
 */
package dk.talromex.mvp.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityContextFactory;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityFactory;
import dk.talromex.mvp.dependencyinjection.modules.LoginActivityModule;
import dk.talromex.mvp.model.data.api.SessionApiClient;
import dk.talromex.mvp.model.data.api.SessionApiClient_Factory;
import dk.talromex.mvp.model.data.api.endpoint.SessionService;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.model.usecase.LoginUseCase;
import dk.talromex.mvp.model.usecase.LoginUseCase_Factory;
import dk.talromex.mvp.model.usecase.RefreshSettingsUseCase;
import dk.talromex.mvp.model.usecase.RefreshSettingsUseCase_Factory;
import dk.talromex.mvp.model.usecase.SaveUserSessionUseCase;
import dk.talromex.mvp.model.usecase.SaveUserSessionUseCase_Factory;
import dk.talromex.mvp.model.usecase.threading.UseCaseInvoker;
import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;
import dk.talromex.mvp.presenter.LoginPresenter;
import dk.talromex.mvp.presenter.LoginPresenter_Factory;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage_Factory;
import dk.talromex.mvp.presenter.navigation.ForgotPasswordPage;
import dk.talromex.mvp.presenter.navigation.ForgotPasswordPage_Factory;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage_Factory;
import dk.talromex.mvp.presenter.validator.AndroidMailValidator;
import dk.talromex.mvp.presenter.validator.PasswordValidator;
import dk.talromex.mvp.view.activity.LoginActivity;
import dk.talromex.mvp.view.activity.LoginActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Every field is assigned once in initialize and never reassigned, so all calls on one component
 * instance share the same providers.
 */
public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the Activity from the module and later
   * calls return that same object; the page providers and activity() all read through it.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<UseCaseInvoker> invokerProvider;

  private Provider<UseCaseResponseThread> useCaseResponseThreadProvider;

  private Provider<AndroidMailValidator> mailValidatorProvider;

  private Provider<PasswordValidator> passwordValidatorProvider;

  private Provider<ForgotPasswordPage> forgotPasswordPageProvider;

  private Provider<SessionService> sessionServiceProvider;

  private Provider<SessionApiClient> sessionApiClientProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<SaveUserSessionUseCase> saveUserSessionUseCaseProvider;

  private Provider<RefreshSettingsUseCase> refreshSettingsUseCaseProvider;

  private Provider<MainActivityPage> mainActivityPageProvider;

  private Provider<BottomBarActivityPage> bottomBarActivityPageProvider;

  private Provider<FeatureFlagProvider> featureFlagProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set; the assert only fires when assertions are enabled.
   */
  private DaggerLoginActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must be assigned before it is passed to a later factory.
   * For example, provideActivityProvider comes before forgotPasswordPageProvider and the page
   * providers, and sessionServiceProvider comes before sessionApiClientProvider, which comes
   * before loginUseCaseProvider. Moving a line earlier would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.loginActivityModule));
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.loginActivityModule));
    // The component reference is copied from the builder when this factory is created, so the
    // Builder is not kept afterwards. Each get() asks the ApplicationComponent again instead of
    // caching, and a null answer makes checkNotNull throw a NullPointerException carrying the
    // message below. The later ApplicationComponent-backed providers follow the same pattern.
    this.invokerProvider =
        new Factory<UseCaseInvoker>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UseCaseInvoker get() {
            return Preconditions.checkNotNull(
                applicationComponent.invoker(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.useCaseResponseThreadProvider =
        new Factory<UseCaseResponseThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UseCaseResponseThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.useCaseResponseThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mailValidatorProvider =
        new Factory<AndroidMailValidator>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AndroidMailValidator get() {
            return Preconditions.checkNotNull(
                applicationComponent.mailValidator(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.passwordValidatorProvider =
        new Factory<PasswordValidator>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PasswordValidator get() {
            return Preconditions.checkNotNull(
                applicationComponent.passwordValidator(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built on the cached activity provider, so the Activity handed to this factory is the same
    // one activity() returns.
    this.forgotPasswordPageProvider = ForgotPasswordPage_Factory.create(provideActivityProvider);
    this.sessionServiceProvider =
        new Factory<SessionService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SessionService get() {
            return Preconditions.checkNotNull(
                applicationComponent.sessionService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Login chain: SessionService from the application graph feeds SessionApiClient, which feeds
    // LoginUseCase. The noOp members injector does no field injection on the created object.
    this.sessionApiClientProvider =
        SessionApiClient_Factory.create(MembersInjectors.<SessionApiClient>noOp(), sessionServiceProvider);
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(MembersInjectors.<LoginUseCase>noOp(), sessionApiClientProvider);
    // These two use cases take no providers, only a noOp members injector.
    this.saveUserSessionUseCaseProvider =
        SaveUserSessionUseCase_Factory.create(MembersInjectors.<SaveUserSessionUseCase>noOp());
    this.refreshSettingsUseCaseProvider =
        RefreshSettingsUseCase_Factory.create(MembersInjectors.<RefreshSettingsUseCase>noOp());
    this.mainActivityPageProvider = MainActivityPage_Factory.create(provideActivityProvider);
    this.bottomBarActivityPageProvider = BottomBarActivityPage_Factory.create(provideActivityProvider);
    this.featureFlagProvider =
        new Factory<FeatureFlagProvider>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public FeatureFlagProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Combines eleven providers. The result is not wrapped in DoubleCheck here, so this component
    // keeps no presenter of its own, and whether get() builds a new one each time is left to
    // LoginPresenter_Factory.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            invokerProvider,
            useCaseResponseThreadProvider,
            mailValidatorProvider,
            passwordValidatorProvider,
            forgotPasswordPageProvider,
            loginUseCaseProvider,
            saveUserSessionUseCaseProvider,
            refreshSettingsUseCaseProvider,
            mainActivityPageProvider,
            bottomBarActivityPageProvider,
            featureFlagProvider);
    // The activity gets the presenter provider plus the same mail validator provider the presenter
    // uses, so both ask the ApplicationComponent for it.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, mailValidatorProvider);
  }

  /**
   * Overload for the general activity type, which injects nothing. Java picks the overload by
   * static type, so a LoginActivity passed as an AppCompatActivity lands here and receives no
   * presenter.
   */
  @Override
  public void inject(AppCompatActivity activity) {
    MembersInjectors.<AppCompatActivity>noOp().injectMembers(activity);
  }

  /**
   * Returns the Activity cached by DoubleCheck; activityContext() below works the same way with
   * its own cached provider.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Injects the presenter and mail validator into the activity; the providers exist because
   * build() refused to construct the component without both inputs.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, then the ApplicationComponent, and throws IllegalStateException
     * naming the first one that is missing; only after both pass does the constructor run
     * initialize.
     */
    public LoginActivityComponent build() {
      if (loginActivityModule == null) {
        throw new IllegalStateException(LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull with a NullPointerException; calling it twice
     * keeps the last module passed.
     */
    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the stored component backs every
     * ApplicationComponent-based provider.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
