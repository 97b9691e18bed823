/*
 * Bridges a Task's completion callback into coroutine code. toOnCompleteEffect builds an
 * Raise effect that yields the task's result and raises failures into the scope.
 * awaitCompletion runs that effect and discards both outcomes. An optional CancellationTokenSource is
 * cancelled when the waiting coroutine is cancelled.
 */
package dk.talromex.effect

import dk.talromex.core.effect.nonFatalOrThrow
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import arrow.core.raise.Raise
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.CancellationTokenSource
import arrow.core.raise.fold

/**
 * Suspends until the [Task] completes, ignoring its result and any
 * non-fatal failure.
 *
 * @see [toOnCompleteEffect] for the effect that is awaited here.
 */
public suspend fun <A> Task<A>.awaitCompletion(
    cancellationTokenSource: CancellationTokenSource? = null,
) {
    // Both handlers are empty, so the caller learns only that the task finished.
    toOnCompleteEffect(cancellationTokenSource).fold(
        { },
        { },
    )
}

/**
 * Transforms the [Task] into an effect that yields the task's result
 * once it completes and raises non-fatal exceptions into the [Raise].
 *
 * @param cancellationTokenSource Optional cancellation token source that will be
 * cancelled if the waiting coroutine is cancelled.
 * @see [awaitCompletion] for waiting on the task inside suspend functions.
 */
@Suppress("TooGenericExceptionCaught")
public fun <A> Task<A>.toOnCompleteEffect(
    cancellationTokenSource: CancellationTokenSource? = null,
): suspend Raise<Exception>.() -> A = {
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
        // nonFatalOrThrow before being raised into the Raise.
        raise(e.nonFatalOrThrow())
    }
}
