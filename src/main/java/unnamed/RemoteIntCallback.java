/*
 * Two-argument callback that sends a request's id to a remote service. It uses the session only
 * for a null check.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteIntCallback implements Function2 {
    public final RemoteHolder remote;

    public RemoteIntCallback(RemoteHolder remote) {
        this.remote = remote;
    }

    @Override
    public final Object invoke(Object session, Object request) {
        Request request2 = (Request) request;
        ((Session) session).getClass();
        request2.getClass();
        int id = request2.id;
        RemoteHolder remote = this.remote;
        remote.getClass();
        try {
            remote.service.send(id);
        } catch (RemoteException e) {
            // A RemoteException goes to the logger, and the callback then returns null instead of
            // Unit.
            Logger3.handleRemoteException(e);
            return null;
        }

        return Unit.INSTANCE;
    }
}
