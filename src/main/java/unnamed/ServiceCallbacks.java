/*
 * Binder interface for controlling a remote session's lifecycle, receiving results as a Bundle and
 * registering a callback binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {

    RemoteObjectWrapper getSession();

    void stop();

    void release();

    void pause();

    void reconnect();

    void onResult(Bundle bundle);

    void onLowMemory();

    void setCallback(CallbackBinder callback);

    void disconnect();
}
