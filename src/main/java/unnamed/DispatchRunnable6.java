/*
 * Runnable that performs one of two deferred deliveries, chosen by kind. Kind 0 treats receiver as
 * a CallbackRequest and passes argument, a RequestResult, to that request's callback. Every other
 * kind treats receiver as FirebaseMessaging, calls its a() and settles the ResultCallback in
 * argument with either the returned value or the thrown exception.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable6(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                CallbackRequest request = (CallbackRequest) receiver;
                RequestResult result = (RequestResult) argument;
                ResultCallback4<RequestResult, RequestError> callback = request.callback;
                if (callback != null) {
                    callback.onResult(result);
                    return;
                } else {
                    // A request whose callback was never set reaches throwUninitialized, and the
                    // throw null after it ends this branch without returning.
                    ObjectUtilsKt.throwUninitialized("callback");
                    throw null;
                }
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) receiver;
                ResultCallback resultCallback = (ResultCallback) argument;
                try {
                    resultCallback.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    // An Exception from a() goes to setException instead of propagating out of
                    // run.
                    resultCallback.setException(e);
                    return;
                }
        }
    }
}
