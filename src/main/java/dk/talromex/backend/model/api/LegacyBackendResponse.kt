/*
 * Holds either a success value or a failure value, and map transforms only successes.
 */
package dk.talromex.backend.model.api

sealed class LegacyBackendResponse<out S, out E> {

    /**
     * This is null when the response is a Failure, and failure mirrors it for Success.
     */
    val success: Success<S>?
        get() = this as? Success<S>
    val failure: Failure<E>?
        get() = this as? Failure<E>
    val isSuccess: Boolean
        get() = this is Success<*>
    val isFailure: Boolean
        get() = this is Failure<*>

    data class Success<out S>(val result: S) : LegacyBackendResponse<S, Nothing>()

    data class Failure<out E>(val result: E) : LegacyBackendResponse<Nothing, E>()

    /**
     * A Failure is returned as it is, since covariance and its Nothing success type let it stand
     * as the new type.
     */
    fun <T> map(transform: (S) -> T): LegacyBackendResponse<T, E> = when (this) {
        is Success<S> -> Success(transform(result))
        is Failure<E> -> this
    }
}
