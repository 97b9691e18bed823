/*
 * Receives a SignInResponse and starts HiddenActivity with an intent that carries the request's
 * result receiver, the "BEGIN_SIGN_IN" tag and the response's pending intent. If startActivity
 * throws, a SelectorLaunchTask built from the callback is run on the executor instead. The
 * cancellation signal is checked once before the launch and again before that task is posted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.util.concurrent.Executor;

public final class BeginSignInAction implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final BeginSignInRequest request;
    public final Executor executor;
    public final ResultCallback4 callback;

    public BeginSignInAction(CancellationSignal cancellationSignal, BeginSignInRequest request, Executor executor, ResultCallback4 callback) {
        this.cancellationSignal = cancellationSignal;
        this.request = request;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        BeginSignInRequest request = this.request;
        Context context = request.context;
        // The argument must be a SignInResponse, or this cast throws ClassCastException.
        SignInResponse result = (SignInResponse) p0;
        CredentialProviderPlayServicesImpl.Companion.getClass();
        CancellationSignal cancellationSignal = this.cancellationSignal;
        // When this check on the signal returns true, no intent is built, nothing is started and
        // Unit is returned at once.
        if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(context, HiddenActivity.class);
        // The result receiver and the flow tag are handed to fill before the pending-intent extra
        // is added.
        HiddenActivityIntents.fill(request.resultReceiver, intent, "BEGIN_SIGN_IN");
        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
        try {
            context.startActivity(intent);
            return Unit.INSTANCE;
        }
        catch (Exception exception) {
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // Any exception from startActivity lands here, and the check is repeated so the
            // callback task is skipped if it now returns true.
            if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                return Unit.INSTANCE;
            }
            SelectorLaunchTask task = new SelectorLaunchTask(this.callback);
            // The task runs on the executor the caller supplied, not on the thread that tried the
            // launch.
            this.executor.execute(task);
            return Unit.INSTANCE;
        }
    }
}
