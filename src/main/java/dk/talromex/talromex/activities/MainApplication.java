package dk.talromex.talromex.activities;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.push.GcmTokenUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.SessionUtils;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.mvp.dependencyinjection.components.ApplicationComponent;
import dk.talromex.mvp.dependencyinjection.components.DaggerApplicationComponent;
import dk.talromex.mvp.dependencyinjection.modules.ApplicationModule;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Custom application class used to initialise singletons and other
 * application-wide components.
 */
public class MainApplication extends Application{
    private static final int TRACK_APP_OPENING_DELAY = 10; // Milliseconds delay

    private ApplicationComponent applicationComponent;

    @Inject Tracker tracker;

    private boolean _appStartingOrResuming = true;

    private boolean intercomInialized;

    protected boolean testingEnvironment; // If testing then we dont want that some singletons gets initialized from here

    @Override
    public void onCreate() {
        super.onCreate();

        initDependencyInjection();

        Preferences.init(this.getApplicationContext());
        SessionUtils.init(this.getApplicationContext());
        Localize.setContext(this.getApplicationContext());
        FacebookSdk.sdkInitialize(getApplicationContext());

        if (!testingEnvironment) {
            EventTracker.getInstance().init(this);

            Fabric.with(this, new Crashlytics());

            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    MapsInitializer.initialize(MainApplication.this);
                    return null;
                }
            }.execute();


            initializeIntercom();

            trackAppOpening();
        }
    }

    private void initDependencyInjection(){
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent(){
        return applicationComponent;
    }

    private void trackAppOpening(){
        // Track an app open event after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.OPEN);
            }
        }, TRACK_APP_OPENING_DELAY);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);


        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            _appStartingOrResuming = true;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void onActivityResume() {
        // Track opening event if this activity is the first or if the activity was resumed after TRIM_MEMORY_UI_HIDDEN was called
        if (_appStartingOrResuming) {
            _appStartingOrResuming = false;
            EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.OPEN);
        }
    }


    public void initializeIntercom() {
        // If the Intercom library is not initialized then we initialize it
        if(!intercomInialized) {
            // If a user is logged in, then we log the user in so that the app id is updated
            if (Preferences.getCurrentUser() != null && Preferences.getCurrentUser().getCountry() != null) {
                try {
                    User user = Preferences.getCurrentUser();
                    Intercom.initialize(this, user.getCountry().getIntercomApiKey(), user.getCountry().getIntercomAppid());

                    /** We register the user as an identified user by the user id **/
                    Intercom.client().registerIdentifiedUser(new Registration().withUserId(String.valueOf(user.getId())));
                    Map<String, String> map = new HashMap<>();
                    map.put("name", user.getFullName());
                    map.put("email", user.getEmail());
                    Intercom.client().updateUser(map);

                    /** Update Google Cloud Messaging Registration **/
                    String gcmRegistrationId = GcmTokenUtils.getRegistrationId(getApplicationContext());
                    if (gcmRegistrationId != null) {
                        Intercom.client().setupGCM(gcmRegistrationId, R.drawable.icon_notification);
                    }
                    Log.d("TalroMex", "Initialized Intercom.");

                    // Set the flag to true so we only do this once
                    intercomInialized = true;
                }
                catch(Exception e){
                    ErrorLogger.logException(e);
                }
            }
        }
    }

    public void resetIntercom(){
        Intercom.client().reset();
        // Setting this back to false so Intercom is initialized again on the next call
        intercomInialized = false;
    }

}
