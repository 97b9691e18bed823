/*
 * Routes credential retrieval and clearing to whichever credential provider a ProviderFactory
 * finds. Each operation builds a fresh factory, asks it for a provider, and either hands the
 * request over unchanged or reports an error. A missing provider is therefore reported through the
 * callback rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;

public final class CredentialProviderBridge implements CredentialManagerApi {
	public final Context context;

	/**
	 * 创建一个新的CredentialProviderBridge
	 * @param activity 其Context用于查找凭据提供者.
	 */
	public CredentialProviderBridge(final Activity activity) {
		super();
		// getClass throws NullPointerException for a null activity, before anything is stored.
		activity.getClass();
		this.context = activity;
	}

	// getCredentialAsync
	// -------------------------------------------------------------------------------------------------

	/**
	 * @see CredentialManagerApi#getCredentialAsync
	 */
	@Override
	public final void getCredentialAsync(final Context context, final CredentialRequest request, final CancellationSignal cancellationSignal, final CallbackExecutor executor, final GetCredentialCallback callback) {
		context.getClass();

		// The factory uses the context passed to this call, not the one stored by the constructor.
		final ProviderFactory providerFactory = new ProviderFactory(context);
		final CredentialProvider provider = ProviderFactory.findProvider(providerFactory, request);
		if (provider == null) {
			callback.onError(new GetCredentialFailure("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
		} else {
			provider.onGetCredential(context, request, cancellationSignal, executor, callback);
		}
	}

	// clearCredentialStateAsync
	// -------------------------------------------------------------------------------------------------

	/**
	 * @see CredentialManagerApi#clearCredentialStateAsync
	 */
	@Override
	public final void clearCredentialStateAsync(final ClearCredentialRequest request, final CancellationSignal cancellationSignal, final CallbackExecutor executor, final ClearCredentialCallback callback) {
		final ProviderFactory providerFactory = new ProviderFactory(this.context);
		// Here the stored context is used, and the provider is chosen from the request's options.
		final CredentialProvider provider = ProviderFactory.findProvider(providerFactory, request.options);
		if (provider == null) {
			callback.onError(new ClearCredentialFailure());
		} else {
			provider.onClearCredential(request, cancellationSignal, executor, callback);
		}
	}

}
