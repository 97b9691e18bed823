package dk.talromex.backend.model.api

import kotlinx.serialization.Serializable

/**
 * The envelope the backend wraps each answer in. R is the data type of a failure answer, A the one
 * of a success answer; an answer without its data section fails to decode.
 */
sealed interface BackendResponse<out R, out A> {

    @Serializable
    data class Success<out R, out A>(val data: A) : BackendResponse<R, A>

    @Serializable
    data class Failure<out R, out A>(val data: R) : BackendResponse<R, A>
}
