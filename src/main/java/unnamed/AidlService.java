/*
 * Marker binder interface: it extends IInterface and declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface AidlService extends IInterface {}
