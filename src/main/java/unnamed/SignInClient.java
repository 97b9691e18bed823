/*
 * Client for an identity sign-in API. The API is defined once as a static Api with a builder and a
 * client key, and each instance gets a generated session id. Reading a credential from an intent
 * first decodes a serialized status. Only a successful status leads on to decoding a serialized
 * credential. Every other path throws ApiException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInClient extends GoogleApi {

	public static final Api API;
	public final String sessionId = SessionIds.generate();

	static {
		Api.ClientKey clientKey = new Api.ClientKey<>();
		API = new Api<>("Auth.Api.Identity.SignIn.API", new SignInClientBuilder(), clientKey);
	}

	public SignInClient(Context c, SignInConfig signInConfig) {
		super(c, null, SignInClient.API, signInConfig, GoogleApi.Settings.DEFAULT_SETTINGS);
	}

	public final SignInCredential getSignInCredentialFromIntent(Intent intent) throws ApiException {
		if (intent == null) {
			throw new ApiException(Status.w);
		}
		Parcelable.Creator statusCreator = Status.CREATOR;
		// A missing "status" extra gives a null status and the Status.y exception below.
		byte[] byteArrayExtra = intent.getByteArrayExtra("status");
		Status status = byteArrayExtra != null ?
            (Status)SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, statusCreator):
            null;
		if (status == null) {
			throw new ApiException(Status.y);
		}
		// A failed status is thrown as is, so the caller sees its own code.
		if (status.isSuccess()) {
			byte[] byteArrayExtra2 = intent.getByteArrayExtra("sign_in_credential");
			SignInCredential credential = (SignInCredential) (byteArrayExtra2 != null ?
                SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra2, SignInCredential.CREATOR) :
                null);
			// A successful status without a usable "sign_in_credential" extra still throws, with
			// Status.w.
			if (credential != null) {
				return credential;
			}
			throw new ApiException(Status.w);
		}
		throw new ApiException(status);
	}
}
