/*
 * Holds the Application and supplies app-wide objects: the Application itself, an analytics
 * Tracker and a main-thread UseCaseResponseThread as singletons, plus two network services that
 * are unscoped. Both services are built from the endpoint of Server.INSTANCE with a new
 * AuthProvider and the application context, and only the session service sets
 * useAnonymousClient(true).
 */
package dk.talromex.mvp.dependencyinjection.modules;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Module;
import dagger.Provides;

import dk.talromex.R;
import dk.talromex.talromex.networking.Server;
import dk.talromex.mvp.model.data.api.authentication.AuthProvider;
import dk.talromex.mvp.model.data.api.endpoint.EndpointBuilder;
import dk.talromex.mvp.model.data.api.endpoint.MessagesService;
import dk.talromex.mvp.model.data.api.endpoint.SessionService;
import dk.talromex.mvp.model.usecase.threading.AndroidMainThread;
import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    Tracker provideGoogleApplicationTracker() {
        // Because of the Singleton scope, one Tracker is created from the global_tracker XML
        // configuration and reused for the whole component.
        return GoogleAnalytics.getInstance(application).newTracker(R.xml.global_tracker);
    }

    @Provides
    @Singleton
    UseCaseResponseThread useCaseResponseThread() {
        return new AndroidMainThread();
    }

    /**
     * Without a scope annotation this method runs on every request, so each injection point
     * receives a fresh MessagesService with its own AuthProvider.
     */
    @Provides
    MessagesService provideMessagesService() {
        return EndpointBuilder.withBaseUrl(Server.INSTANCE.getEndpoint())
                .withAuthProvider(new AuthProvider())
                .withContext(application)
                .build(MessagesService.class);
    }

    @Provides
    SessionService provideSessionService() {
        return EndpointBuilder.withBaseUrl(Server.INSTANCE.getEndpoint())
                .withAuthProvider(new AuthProvider())
                .withContext(application)
                .useAnonymousClient(true)
                .build(SessionService.class);
    }

}
