/*
 * Defines a cancel callback that takes a Throwable; the nested class forwards each call to a
 * wrapped function.
 */
package unnamed;

public interface CancelHandler extends wt8 {
    void invoke(Throwable th);

    final class UserSuppliedCancelHandler implements CancelHandler {
        public final hd5<Throwable, upd> handler;

        public UserSuppliedCancelHandler(hd5<? super Throwable, upd> function1) {
           this.handler = (hd5<Throwable, upd>) function1;
        }

        @Override
        public final void invoke(Throwable th) {
            this.handler.invoke(th);
        }

        @Override
        public final String toString() {
            // Renders as CancelHandler.UserSupplied[Name@Id], where Name is the handler's simple
            // class name and Id is the xp3.c result for this object.
            return "CancelHandler.UserSupplied[" + this.handler.getClass().getSimpleName() + '@' + xp3.c(this) + ']';
        }
    }
}
