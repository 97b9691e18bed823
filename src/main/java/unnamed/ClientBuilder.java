/*
 * Builds a ClientImpl from the context, looper, params and both callbacks it is given, casting the
 * untyped options argument to ClientOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ServiceApi.ClientFactory {
	@Override
	public final ServiceApi.ServiceClient buildClient(Context context, Looper looper, ClientParams clientParams, Object obj, ClientCallback connectionCallback, ClientCallback failureCallback) {
		// A non-null obj that is not a ClientOptions throws ClassCastException here.
		ClientOptions clientOptions = (ClientOptions) obj;
		return new ClientImpl(context, looper, clientParams, clientOptions, connectionCallback, failureCallback);
	}
}
