/*
 * Sends a request through BackendClient and turns the HTTP response into either a BasicApiModel or
 * a BackendClientError raised on the given Raise context. A successful status decodes a
 * BackendResponse.Success and returns its data. An error status listed in acceptedErrorCodes
 * decodes a BackendResponse.Failure and raises ApiError. Any other error status, a decoding
 * failure or missing data raises BackendError carrying the status.
 */
package dk.talromex.screens.api

import arrow.core.nonFatalOrThrow
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(
  private val client: BackendClient,
  private val endpoint: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> BasicApiModel {
  @OptIn(ExperimentalStdlibApi::class)
  override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): BasicApiModel {
    val request = client.requestHttpResponse(endpoint, block)
    // bind raises the request's own error through collector, so the code below runs only when a
    // response arrived.
    val response: HttpResponse = with(collector) { request.bind() }
    val status = response.status
    if (!status.isSuccess()) {
      // With acceptedErrorCodes [400, 422], a 422 goes on to decode the failure body, while a 500
      // is raised here and stops the call.
      if (!acceptedErrorCodes.contains(status.value)) {
        collector.raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Not accepted (http status code: ${status.value})",
          ),
        )
      }
      val failureBody = try {
        val type = typeOf<BackendResponse.Failure<Unit, BasicApiModel>>()
        response.call.bodyNullable(typeInfoImpl(type.javaType, BackendResponse.Failure::class, type))
      } catch (throwable: Throwable) {
        // nonFatalOrThrow rethrows fatal throwables, so only non-fatal decoding errors become a
        // BackendError.
        collector.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
      }
      try {
        // A null body fails this cast and ends as a BackendError; a decoded Failure raises
        // ApiError, and nothing from the body is passed on.
        failureBody as BackendResponse.Failure<Unit, BasicApiModel>
        collector.raise(BackendClientError.ApiError(Unit))
      } catch (throwable: Throwable) {
        collector.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
      }
    }
    val successBody = try {
      val type = typeOf<BackendResponse.Success<Unit, BasicApiModel>>()
      response.call.bodyNullable(typeInfoImpl(type.javaType, BackendResponse.Success::class, type))
    } catch (throwable: Throwable) {
      collector.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
    }
    return try {
      val success = successBody as BackendResponse.Success<Unit, BasicApiModel>
      // A Success whose data is null is treated as a backend error, not as an empty model.
      success.data ?: collector.raise(
        BackendClientError.BackendError(
          httpStatusCode = status,
          message = "Missing required data section in backend success response",
        ),
      )
    } catch (throwable: Throwable) {
      collector.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
    }
  }
}
