/*
 * Static coroutine-channel helpers: start a receiver block, cancel a consumer with a failure,
 * build a pipe, and deliver a value with a blocking fallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelUtilsKt {
    public static final void resumeReceiver(nm8 receiver, iuc function1) {
        Object coroutine_suspended;
        Object startCoroutineUninterceptedOrReturn = h83.g(pm8.q, receiver, function1);
        coroutine_suspended = h93.COROUTINE_SUSPENDED;
        // If the block finished without suspending, its continuation is resumed here with unit;
        // otherwise nothing is resumed.
        if (startCoroutineUninterceptedOrReturn != coroutine_suspended) {
            upd unit = upd.a;
            h83.e(function1).resumeWith(unit);
        }
    }

    public static final void cancelConsumer(m3a channelConsumer, Throwable th) {
        CancellationException cancellationException;
        // A CancellationException cause is passed on unchanged; any other cause, null included, is
        // wrapped by iq5.e with a fixed message.
        if (th instanceof CancellationException) {
            cancellationException = (CancellationException) th;
        } else {
            cancellationException = null;
        }
        if (cancellationException == null) {
            cancellationException = iq5.e("Channel was consumed, consumer had failed", th);
        }
        channelConsumer.w(cancellationException);
    }

    public static final ke8 createChannelPipe(ae7 bounds, wd7 channelEnd, boolean z, q29 channelContext) {
        return new xd7(bounds, channelEnd, z, channelContext);
    }



    public static final Object awaitResult(fvb emitter, Object obj) {
        Object runBlocking;
        Object emit = emitter.j(obj);
        // Any result other than ux1.b counts as delivered and yields unit; only ux1.b falls back
        // to the blocking call.
        if (!(emit instanceof ux1.b)) {
            upd unit = (upd) emit;
            return upd.a;
        }
        runBlocking = l41.f(wg4.q, new xx1(emitter, obj, null));
        return ((ux1) runBlocking).a;
    }
}
