/*
 * Binder stub bound to a remote object and interface descriptor; it adds nothing to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class MapsStub extends RemoteStub implements StubInterface {
    public MapsStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
