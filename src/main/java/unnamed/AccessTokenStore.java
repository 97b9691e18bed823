/*
 * Holds the private SharedPreferences file that the Facebook SDK's application context opens under
 * the access-token manager's name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

public final class AccessTokenStore {
    public final SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
}
