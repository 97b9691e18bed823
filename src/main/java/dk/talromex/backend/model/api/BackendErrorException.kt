package dk.talromex.backend.model.api

/**
 * Carries a [BackendClientError.BackendError] to the logger as a throwable.
 */
class BackendErrorException(val error: BackendClientError.BackendError) :
    Exception(
        "Backend error" +
            (error.httpStatusCode?.let { " (http status ${it.value})" } ?: "") +
            (error.message?.let { ": $it" } ?: ""),
        error.cause,
    )
