/*
 * Sets a boolean flag on a controller's remote service. It returns Unit on success, or null after
 * passing a RemoteException to Logger3.report.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteBooleanSetter2 implements Function2 {

	@Override
	public final Object invoke(Object p1, Object p2) {
		RemoteController controller = (RemoteController)p1;
		// Unboxing fails on a null flag before any remote call is made.
		boolean booleanValue = (Boolean)p2;
		RemoteDelegate delegate = controller.delegate;
		try {
			// keeps the checked catch below valid
			if (false) {
				throw (RemoteException) null;
			}
			delegate.service.setEnabled(booleanValue);
		} catch (RemoteException e) {
			Logger3.report(e);
			return null;
		}
		return Unit.INSTANCE;
	}
}
