/*
 * Bridges a PendingTask's completion callback into coroutine code. toOnCompleteEffect builds an
 * ErrorScope effect that yields the task's result and raises failures into the scope.
 * awaitCompletion runs that effect and discards both outcomes. An optional StateHolder is
 * cancelled when the waiting coroutine is cancelled.
 */
package dk.talromex.effect

import dk.talromex.core.effect.nonFatalOrThrow
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import arrow.core.raise.Raise as ErrorScope
import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.CancellationTokenSource as StateHolder
import arrow.core.raise.fold as runEffect

/**
 * Suspends until the [PendingTask] completes, ignoring its result and any
 * non-fatal failure.
 *
 * @see [toOnCompleteEffect] for the effect that is awaited here.
 */
public suspend fun <A> PendingTask<A>.awaitCompletion(
    cancellationTokenSource: StateHolder? = null,
) {
    // Both handlers are empty, so the caller learns only that the task finished.
    toOnCompleteEffect(cancellationTokenSource).runEffect(
        { },
        { },
    )
}

/**
 * Transforms the [PendingTask] into an effect that yields the task's result
 * once it completes and raises non-fatal exceptions into the [ErrorScope].
 *
 * @param cancellationTokenSource Optional cancellation token source that will be
 * cancelled if the waiting coroutine is cancelled.
 * @see [awaitCompletion] for waiting on the task inside suspend functions.
 */
@Suppress("TooGenericExceptionCaught")
public fun <A> PendingTask<A>.toOnCompleteEffect(
    cancellationTokenSource: StateHolder? = null,
): suspend ErrorScope<Exception>.() -> A = {
    try {
        if (this@toOnCompleteEffect.isComplete()) {
            // As in the listener below, a stored exception is checked before cancellation, so a
            // failed task is never reported as canceled.
            val exception = this@toOnCompleteEffect.exception
            if (exception != null) {
                throw exception
            }
            if (this@toOnCompleteEffect.isCanceled()) {
                throw CancellationException("Task $this was cancelled normally.")
            }
            this@toOnCompleteEffect.result
        } else suspendCancellableCoroutine<A> { cont ->
            this@toOnCompleteEffect.addOnCompleteListener { task ->
                val exception = task.exception
                if (exception == null) {
                    if (task.isCanceled()) {
                        // Cancelling the continuation makes the awaiting coroutine see a
                        // CancellationException instead of a value.
                        cont.cancel(null)
                    } else {
                        cont.resume(task.result)
                    }
                } else {
                    cont.resumeWithException(exception)
                }
            }
            if (cancellationTokenSource != null) {
                // This is registered only when a source is given, and cancelling the source passes
                // the coroutine's cancellation outward.
                cont.invokeOnCancellation {
                    cancellationTokenSource.cancel()
                }
            }
        }
    } catch (e: Exception) {
        // Every caught exception, including those resumed from the listener, goes through
        // nonFatalOrThrow before being raised into the ErrorScope.
        raise(e.nonFatalOrThrow())
    }
}
