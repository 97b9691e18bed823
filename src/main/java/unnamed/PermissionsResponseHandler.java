/*
 * Reads a permissions response and sorts each permission name into the granted, declined or
 * expired set, all three supplied by the caller. The success flag is also shared with the caller.
 * It becomes true only when the response's JSON object has a "data" array. Because the sets are
 * HashSets, a permission listed twice is kept once.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PermissionsResponseHandler implements com.facebook.h.b {
    public final AtomicBoolean permissionsCallSucceeded;
    public final HashSet grantedPermissions;
    public final HashSet declinedPermissions;
    public final HashSet expiredPermissions;

    public PermissionsResponseHandler(AtomicBoolean atomicBoolean, HashSet set, HashSet set2, HashSet set3) {
        this.permissionsCallSucceeded = atomicBoolean;
        this.grantedPermissions = set;
        this.declinedPermissions = set2;
        this.expiredPermissions = set3;
    }

    @Override
    public final void b(com.facebook.l response) {
        JSONObject jSONObject = response.d;
        // With no JSON object, or no "data" array, the method returns before the flag is set, so
        // the caller still sees false.
        if (jSONObject != null) {
            JSONArray optJSONArray = jSONObject.optJSONArray("data");
            if (optJSONArray == null) {
                return;
            }
            // The flag is set even when the array is empty, since only the presence of "data" is
            // checked.
            this.permissionsCallSucceeded.set(true);
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                // Entries that are not objects, or that have an empty or missing permission or
                // status, are skipped without logging.
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("permission");
                    String optString2 = optJSONObject.optString("status");
                    if (!TextUtil.isNullOrEmpty(optString) && !TextUtil.isNullOrEmpty(optString2)) {
                        Locale locale = Locale.US;
                        // Locale.US keeps lowercasing independent of the device locale, so
                        // "GRANTED" matches "granted".
                        String status = optString2.toLowerCase(locale);
                        switch (status) {
                            case "declined":
                                this.declinedPermissions.add(optString);
                                break;
                            case "granted":
                                this.grantedPermissions.add(optString);
                                break;
                            case "expired":
                                this.expiredPermissions.add(optString);
                                break;
                            default:
                                // An unknown status is logged, and its permission goes into none
                                // of the sets.
                                Log.w("AccessTokenManager", "Unexpected status: ".concat(status));
                                break;
                        }
                    }
                }
            }
        }
    }
}
