/*
 * Marker binder interface with no members beyond those IInterface declares.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
