/*
 * Declares the singleton application graph, built from ApplicationModule, that the activity
 * components depend on. Its accessor methods are the only application objects those dependent
 * components can see: the analytics tracker, feature flags, use-case threading, both validators,
 * the two API services, and local user and token storage. The inject method fills the application
 * object's injectable fields.
 */
package dk.talromex.mvp.dependencyinjection.components;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import dagger.Component;

import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule;
import dk.talromex.mvp.model.data.api.endpoint.MessagesService;
import dk.talromex.mvp.model.data.api.endpoint.SessionService;
import dk.talromex.mvp.model.data.local.TokenStorage;
import dk.talromex.mvp.model.data.local.UserManager;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.model.usecase.threading.UseCaseInvoker;
import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;
import dk.talromex.mvp.presenter.validator.AndroidMailValidator;
import dk.talromex.mvp.presenter.validator.PasswordValidator;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(MainApplication application);

    Application applicationContext();

    FeatureFlagProvider featureFlagProvider();
    Tracker analyticsTracker();

    UseCaseInvoker invoker();
    UseCaseResponseThread useCaseResponseThread();

    AndroidMailValidator mailValidator();
    PasswordValidator passwordValidator();

    MessagesService messagesService();
    SessionService sessionService();
    UserManager userManager();
    TokenStorage tokenStorage();
}
