package dk.talromex.core.effect

import arrow.core.NonFatal
import arrow.core.identity
import arrow.core.raise.Effect
import arrow.core.raise.effect
import arrow.core.raise.fold

// Raises the result of f in place of the original error; values pass through unchanged.
public fun <R, R2, A> Effect<R, A>.mapLeft(f: suspend (R) -> R2): Effect<R2, A> = effect {
    this@mapLeft.fold({ raise(f(it)) }, ::identity)
}

// Runs f on a raised error, then raises the same error again; values pass through unchanged.
public fun <R, A> Effect<R, A>.tapLeft(f: suspend (R) -> Unit): Effect<R, A> = effect {
    this@tapLeft.fold({
        f(it)
        raise(it)
    }, ::identity)
}

/**
 * Fatal throwables such as VirtualMachineError, ThreadDeath, InterruptedException and LinkageError
 * are rethrown at once; any other error is returned unchanged for the caller to handle.
 */
public fun <Error : Throwable> Error.nonFatalOrThrow(): Error {
    if (!NonFatal(this)) throw this

    return this
}
