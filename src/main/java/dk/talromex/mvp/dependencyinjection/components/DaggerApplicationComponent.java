/*
 * Implements ApplicationComponent by wiring one Provider per exposed type in initialize, which the
 * constructor runs once from the Builder. The Builder must receive an ApplicationModule before
 * build; that module feeds the tracker, application, response-thread and API service providers.
 * Most providers are wrapped in DoubleCheck, so each one caches its first instance for the
 * component's lifetime. The two API services and both validators are instead created fresh on each
 * call. Accessors simply call get on the matching provider.
 */
package dk.talromex.mvp.dependencyinjection.components;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.MainApplication_MembersInjector;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule_ProvideApplicationContextFactory;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule_ProvideGoogleApplicationTrackerFactory;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule_ProvideMessagesServiceFactory;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule_ProvideSessionServiceFactory;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule_UseCaseResponseThreadFactory;
import dk.talromex.mvp.model.data.api.endpoint.MessagesService;
import dk.talromex.mvp.model.data.api.endpoint.SessionService;
import dk.talromex.mvp.model.data.local.TokenStorage;
import dk.talromex.mvp.model.data.local.TokenStorage_Factory;
import dk.talromex.mvp.model.data.local.UserManager;
import dk.talromex.mvp.model.data.local.UserManager_Factory;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider_Factory;
import dk.talromex.mvp.model.usecase.threading.UseCaseInvoker;
import dk.talromex.mvp.model.usecase.threading.UseCaseInvoker_Factory;
import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;
import dk.talromex.mvp.presenter.validator.AndroidMailValidator;
import dk.talromex.mvp.presenter.validator.PasswordValidator;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached tracker provider, shared by analyticsTracker and the MainApplication injector, so both
   * see the same Tracker.
   */
  private Provider<Tracker> provideGoogleApplicationTrackerProvider;

  private MembersInjector<MainApplication> mainApplicationMembersInjector;

  private Provider<Application> provideApplicationContextProvider;

  private Provider<FeatureFlagProvider> featureFlagProvider;

  private Provider<UseCaseInvoker> useCaseInvokerProvider;

  private Provider<UseCaseResponseThread> useCaseResponseThreadProvider;

  /**
   * Not wrapped in DoubleCheck, so each get calls the module's provide method again.
   */
  private Provider<MessagesService> provideMessagesServiceProvider;

  private Provider<SessionService> provideSessionServiceProvider;

  private Provider<TokenStorage> tokenStorageProvider;

  private Provider<UserManager> userManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    // Only Builder.build calls this constructor, so the builder is non-null; the assert runs only
    // when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first because the members injector built next reads this provider; reordering would
    // hand it a null provider.
    this.provideGoogleApplicationTrackerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGoogleApplicationTrackerFactory.create(
                builder.applicationModule));

    this.mainApplicationMembersInjector =
        MainApplication_MembersInjector.create(provideGoogleApplicationTrackerProvider);

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // Needs no module because its factory takes no arguments, and DoubleCheck keeps the first
    // instance.
    this.featureFlagProvider =
        DoubleCheck.provider(
            FeatureFlagProvider_Factory.create());

    this.useCaseInvokerProvider =
        DoubleCheck.provider(
            UseCaseInvoker_Factory.create());

    // Cached like the other scoped providers, so every caller shares one response thread.
    this.useCaseResponseThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_UseCaseResponseThreadFactory.create(
                builder.applicationModule));

    this.provideMessagesServiceProvider =
        ApplicationModule_ProvideMessagesServiceFactory.create(
            builder.applicationModule);

    this.provideSessionServiceProvider =
        ApplicationModule_ProvideSessionServiceFactory.create(
            builder.applicationModule);

    // Must be assigned before userManagerProvider, whose factory receives this provider. Because
    // of the DoubleCheck cache, UserManager and tokenStorage() share one TokenStorage instance.
    this.tokenStorageProvider =
        DoubleCheck.provider(
            TokenStorage_Factory.create());

    this.userManagerProvider =
        DoubleCheck.provider(
            UserManager_Factory.create(tokenStorageProvider));
  }

  @Override
  public void inject(MainApplication application) {
    // Delegates to the injector built in initialize, which supplies the tracker from the cached
    // provider.
    mainApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public Application applicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public FeatureFlagProvider featureFlagProvider() {
    return featureFlagProvider.get();
  }

  @Override
  public Tracker analyticsTracker() {
    return provideGoogleApplicationTrackerProvider.get();
  }

  @Override
  public UseCaseInvoker invoker() {
    return useCaseInvokerProvider.get();
  }

  @Override
  public UseCaseResponseThread useCaseResponseThread() {
    return useCaseResponseThreadProvider.get();
  }

  @Override
  public AndroidMailValidator mailValidator() {
    // No provider backs the validators: each call returns a new instance.
    return new AndroidMailValidator();
  }

  @Override
  public PasswordValidator passwordValidator() {
    return new PasswordValidator();
  }

  @Override
  public MessagesService messagesService() {
    return provideMessagesServiceProvider.get();
  }

  @Override
  public SessionService sessionService() {
    return provideSessionServiceProvider.get();
  }

  @Override
  public UserManager userManager() {
    return userManagerProvider.get();
  }

  @Override
  public TokenStorage tokenStorage() {
    return tokenStorageProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when applicationModule was never set, for example
     * builder().build() with no module call.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with an exception instead of at build time.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
