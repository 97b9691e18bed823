/*
 * Logs the current user out in two phases on an AsyncTask. The background step revokes the server
 * session, signs out of the Facebook login SDK, wipes stored preferences and drops the API service
 * instances. The main-thread step resets state, cancels notifications, opens onboarding on a fresh
 * task and then calls the listener. init must run first, because the second step uses the stored
 * context.
 */
package dk.talromex.talromex.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.facebook.login.LoginManager;

import dk.talromex.talromex.activities.onboarding.OnboardingActivity;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.DeleteSessionRequest;

public class SessionUtils {

    /**
     * Set by init; used after logout to reach system services and to start the onboarding
     * activity.
     */
    private static Context context;

    public interface SessionListener {
        void onLogout();
    }

    public static void init(Context context) {
        SessionUtils.context = context;
    }

    public static void logoutCurrentUser(SessionListener listener) {
        AsyncTask<Void, Void, Void> logout = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                logout();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                UnreadNotifier.INSTANCE.updateUnreadCount(0);
                RideCreator.INSTANCE.clear();

                NotificationManager notification = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                notification.cancelAll();

                Intent intent = new Intent(context, OnboardingActivity.class);
                // NEW_TASK lets the stored context, which need not be an activity, start the
                // screen; together with CLEAR_TASK it removes the signed-in screens from the back
                // stack.
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);

                // Runs last, after navigation has been started; a null listener is allowed.
                if (listener != null) {
                    listener.onLogout();
                }

            }
        };
        logout.execute();
    }


    private static void logout() {
        // Invalidate the token in the server when signing out the user
        try {
            // The token must be read before Preferences.clear runs below. A missing or empty token
            // skips the server call, and any exception is logged so that local logout still
            // continues.
            String token = Preferences.getToken();
            if (token != null && !token.isEmpty()) {
                DeleteSessionRequest.deleteSessionRequest(token, Server.INSTANCE.getV2EndPoint());
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        LoginManager.getInstance().logOut();
        Preferences.clear();

        // Unsets the rest service and the occurrence in the singleton
        APIService.setRestService(null);
        APIService.setServiceWrapper(null);
        EventTracker.getInstance().clearCustomerId();
    }


}
