/*
 * One-argument callback that captures a cancellation signal, an executor and a result callback. It
 * forwards them, with its argument, to a static method of CredentialProviderPlayServicesImpl and
 * returns that method's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class ReturnCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback4 callback;

    public ReturnCallback(CancellationSignal cancellationSignal, Executor executor, ResultCallback4 resultCallback4) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = resultCallback4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be null, the only value of type Void, or the cast fails.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.cancellationSignal, this.executor, this.callback, (Void) obj);
    }
}
