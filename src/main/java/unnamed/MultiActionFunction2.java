/*
 * Runs one of four actions on the stored target, chosen by id, with the invoke argument. Id 0
 * shows the argument as a message in the target Context. Id 1 closes a channel sender with a
 * cancellation cause. Id 2 forwards a Boolean to the search filter activity. Any other id releases
 * the given Surface and then the holder's SurfaceTexture.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import dk.talromex.screens.internal.components.FixedButtonExamplesViewKt;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;

import java.util.concurrent.CancellationException;

public final class MultiActionFunction2 implements Function1 {
    public MultiActionFunction2(int id, Object target) {
        super();
        this.id = id;
        this.target = target;
    }
    
    public final int id;
    
    public final Object target;
    
    @Override
    public final Object invoke(Object cause) {
        final var id = this.id;
        if (id == 0) {
            return FixedButtonExamplesViewKt.showMessage((Context) target, (String) cause);
        } else if (id == 1) {
            final var send = (ChannelSender) target;
            final var throwable = (Throwable) cause;
            // A null cause does nothing. A cause that is not a CancellationException goes to
            // Exceptions.create with its message, or with "Channel was cancelled" when it has
            // none.
            if (throwable != null) {
                CancellationException exception;
                if (throwable instanceof CancellationException) {
                    exception = (CancellationException) throwable;
                } else {
                    exception = null;
                }

                if (exception == null) {
                    String message = throwable.getMessage();
                    exception = Exceptions.create(message == null ? "Channel was cancelled" : message, throwable);
                }

                // Only the first cause is recorded and closes the channel; later calls leave
                // closeCause as it is.
                if (send.closeCause == null) {
                    send.closeCause = new CancellationCause(exception);
                    send.channel.close();
                }
            }

            return Unit.INSTANCE;
        } else if (id == 2) {
            return RentalAdSearchFilterActivity.onToggleChanged((RentalAdSearchFilterActivity) target, (Boolean) cause);
        } else {
            final var holder = (SurfaceTextureHolder) target;
            ((Surface) cause).release();
            holder.surfaceTexture.release();
            return Unit.INSTANCE;
        }
    }
    
}
