/*
 * Forwards an activity result to the login client: onActivityResult hands the result code, the
 * intent and the captured login manager to the client's handleActivityResult.
 */
package unnamed;

import android.content.Intent;

import dk.talromex.utils.auth.FacebookLoginManager;

public final class FacebookResultListener implements FacebookCallbacks.ResultCallback {
    public final FacebookLoginManager loginManager;

	public final FacebookLoginClient owner;

	public FacebookResultListener(FacebookLoginClient activity, FacebookLoginManager loginManager) {

		this.owner = activity;
        this.loginManager = loginManager;
	}

	@Override
    public final void onActivityResult(Intent data, int resultCode) {
		FacebookLoginClient client = this.owner;
		FacebookLoginManager loginManager = this.loginManager;
		// The argument order is swapped here: the callback receives data first, but
		// handleActivityResult takes resultCode first.
		client.handleActivityResult(resultCode, data, loginManager);
    }
}
