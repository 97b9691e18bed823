/*
 * A callback that receives a String key together with an Android Bundle value.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
	void onResult(String key, Bundle value);
}
