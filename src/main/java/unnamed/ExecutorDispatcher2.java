/*
 * Acts as a one-argument callback picked by kind. Kind 0 runs the given QueryCallback for the
 * stored CancellableQuery as a DispatchQueryTask on the query's executor. Any other kind forwards
 * the argument to VerifyPhoneNumberActivity's onVerified accessor.
 */
package unnamed;

import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher2 implements Function1 {
   public final int kind;
   public final Object target;

   public ExecutorDispatcher2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
         case 0: {
            CancellableQuery query = (CancellableQuery)this.target;
            QueryCallback callback = (QueryCallback)argument;
            // Forces a NullPointerException for a null callback before anything is queued.
            callback.getClass();
            Executor executor = query.executor;
            // An executor that was never set is reported through LateinitChecks rather than used.
            if (executor == null) {
               LateinitChecks.uninitialized("executor");
               throw null;
            }
            executor.execute(new DispatchQueryTask(query, callback));
            return Unit.INSTANCE;
         }
         default:
            return VerifyPhoneNumberActivity.access$onVerified((PhoneVerifier)this.target, (PhoneVerificationResult) argument);
      }
   }
}
