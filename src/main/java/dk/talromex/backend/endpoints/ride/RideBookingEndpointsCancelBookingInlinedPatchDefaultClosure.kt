package dk.talromex.backend.endpoints.ride

import H3.ResultCollector
import G3.ErrorMapper
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import k9.RequestBuilder
import p9.RequestUrl
import p9.ResponseChecks
import z9.TypeInfoFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RideBookingEndpointsCancelBookingInlinedPatchDefaultClosure(
    private val client: BackendClient,
    private val url: RequestUrl,
    private val block: RequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (ResultCollector<BackendClientError<AcceptBookingError>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST", "TooGenericExceptionCaught")
    override suspend fun invoke(collector: ResultCollector<BackendClientError<AcceptBookingError>>) {
        // With a non-success status, send() is called up to twice: a BackendError for unaccepted
        // codes, then the parsed failure result.
        with(collector) {
            val response = client.requestHttpResponse(
                url = url,
                block = block
            ).execute()
            val statusCode = response.statusCode()

            if (!ResponseChecks.isSuccess(statusCode)) {
                // Codes listed in acceptedErrorCodes skip the generic error and rely on the
                // failure body alone.
                if (statusCode.value !in acceptedErrorCodes) {
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        description = "Not accepted (http status code: ${statusCode.value})",
                    ).send()
                }

                try {
                    val type = typeOf<BackendResponse.Failure<AcceptBookingError, Unit>>()
                    val failure = response.bodyReader().read(
                        TypeInfoFactory.create(type.javaType, BackendResponse.Failure::class, type)
                    ) as BackendResponse.Failure<AcceptBookingError, Unit>
                    (failure.data?.let {
                        BackendClientError.ApiError(it)
                    } ?: BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        description = "Missing required data section in backend failure response",
                    ))
                        .send()
                } catch (e: Throwable) {
                    BackendClientError.BackendError(
                        throwable = ErrorMapper.map(e),
                        httpStatusCode = statusCode,
                    ).send()
                }
            }

            // This success parse also runs after a failure branch, since that branch does not
            // return.
            try {
                val type = typeOf<BackendResponse.Success<AcceptBookingError, Unit>>()
                response.bodyReader().read(
                    TypeInfoFactory.create(type.javaType, BackendResponse.Success::class, type)
                ) as BackendResponse.Success<AcceptBookingError, Unit>
            } catch (e: Throwable) {
                BackendClientError.BackendError(
                    throwable = ErrorMapper.map(e),
                    httpStatusCode = statusCode,
                ).send()
            }
        }
    }
}
