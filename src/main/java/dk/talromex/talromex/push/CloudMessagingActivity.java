package dk.talromex.talromex.push;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import dk.talromex.talromex.activities.TalroMexAppCompatActivity;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.PushTokenRequest;
import dk.talromex.talromex.utils.Preferences;

import java.io.IOException;

import okhttp3.Response;

/**
 * Registers the device for GCM push messages and sends the token to the backend.
 */
public class CloudMessagingActivity extends TalroMexAppCompatActivity {

  /**
   * GCM sender ID.
   */
  private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

  private GoogleCloudMessaging gcm;
  private String regid;
  private Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getApplicationContext();

    // Check device for Play Services APK. If check succeeds, proceed with
    //  GCM registration.
    if (checkPlayServices()) {
      gcm = GoogleCloudMessaging.getInstance(this);
      // GcmTokenUtils returns the stored registration ID; an empty value means this device has not
      // registered yet, so a new one is requested from GCM, otherwise the stored one is sent to
      // the backend again.
      regid = GcmTokenUtils.getRegistrationId(context);

      if (regid.isEmpty()) {
        registerInBackground();
      } else {
        // Add the regId to the backend
        sendRegistrationIdToBackend();
      }

    }
  }

  /**
   * Registers the application with GCM servers asynchronously and stores
   * the registration ID.
   */
  private void registerInBackground() {
    new AsyncTask<Void, Void, String>() {
      @Override
      protected String doInBackground(Void... params) {
        String msg = "";
        try {
          // The field is set in onCreate only when Play Services is available, so it is created
          // here from the application context if still unset.
          if (gcm == null) {
            gcm = GoogleCloudMessaging.getInstance(context);
          }
          // gcm.register blocks on the network, which is why it runs in doInBackground rather than
          // on the main thread.
          regid = gcm.register(SENDER_ID);
          msg = "Device registered, registration ID=" + regid;

          // Add the regId to the backend
          sendRegistrationIdToBackend();

          // Persist the regID - no need to register again.
          GcmTokenUtils.storeRegistrationId(context, regid);
        } catch (IOException ex) {
          msg = "Error :" + ex.getMessage();
        }
        return msg;
      }

      @Override
      protected void onPostExecute(String msg) {}
    }.execute(null, null, null);
  }

  /**
   * Sends the registration ID to the backend.
   */
  private void sendRegistrationIdToBackend() {
    new AsyncTask<Void, Void, Boolean>() {

      @Override
      protected Boolean doInBackground(Void... arg0) {
        // The environment name sent with the token depends on which API endpoint is active,
        // "production" or "staging".
        Boolean productionEnvironment = Server.INSTANCE.isProductionApiEndPoint();
        Boolean success;
        try {
          final Response response = PushTokenRequest.setPushToken(
            Server.INSTANCE.getV2EndPoint(),
            Preferences.getToken(),
            regid,
            productionEnvironment ? "production" : "staging",
            "talromex".toLowerCase()
          );
          // A null response or a non-2xx status both count as failure, the same as an IOException.
          success = response != null && response.isSuccessful();
        } catch (IOException e) {
          success = false;
        }

        return success;
      }

      @Override
      protected void onPostExecute(Boolean success) {

        if (success) {
          Log.d("GCM", "Added GCM token to server");
        } else {
          // TODO: Send error to server error log service.
          Log.d("GCM", "Failed adding GCM token to server");
        }
        super.onPostExecute(success);
      }
    }.execute();
  }

  /**
   * Check the device to make sure it has the Google Play Services APK.
   */
  private boolean checkPlayServices() {
    // TODO: Handle play services missing
    int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
    return resultCode == ConnectionResult.SUCCESS;
  }
}
