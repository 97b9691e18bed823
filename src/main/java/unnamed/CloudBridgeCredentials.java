/*
 * Stores a dataset id, an endpoint and an access key, taken from a map, into their own
 * SharedPreferences file for later use when app events are sent. It writes only when the
 * preferences object is non-null and all three map entries are non-null, and each value is saved
 * as its toString() text.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;

/** Saves information needed for app events to send to cloud bridge. */
public final class CloudBridgeCredentials {
	
	/**
	 * Shared instance of the class; saveCredentials is static and does not use it.
	 */
	public static final CloudBridgeCredentials INSTANCE = new CloudBridgeCredentials();
	public static boolean savedFlag;
	
	public static final String TAG = CloudBridgeCredentials.class.getCanonicalName();
	
	public static void saveCredentials(HashMap credentials) {
		SharedPreferences sharedPreferences = com.facebook.g.a()
				.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
		if (sharedPreferences != null) {
			Object datasetid = credentials.get("dataset_id");
			Object endpuoint = credentials.get("endpoint");
			Object accesskey = credentials.get("access_key");
			// If any of the three keys is absent or maps to null, nothing is written, so this
			// method never stores only part of a credential set.
			if (datasetid != null && endpuoint != null && accesskey != null) {
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("dataset_id", datasetid.toString());
				editor.putString("endpoint", endpuoint.toString());
				editor.putString("access_key", accesskey.toString());
				// apply() updates the in-memory preferences at once and writes to disk in the
				// background, so the caller does not wait for the write.
				editor.apply();
				SdkLogger.Companion flag = SdkLogger.Companion;
				synchronized (com.facebook.g.c) {
				}
				
			}
		}
	}
}
