/*
 * Runs a backend request and turns its HTTP response into a BasicApiModel, raising a
 * BackendClientError in the given Raise scope on any failure. Non-success statuses not in the
 * accepted list become backend errors. Accepted ones end as an API error once their failure body
 * parses. Successful responses must parse as a success envelope with non-null data.
 */
package dk.talromex.screens.api

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> BasicApiModel {

  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): BasicApiModel = with(scope) {
    // bind raises any error from the request itself in this scope, so the later steps only ever
    // see a received response.
    val response = client.requestHttpResponse(url, block).bind()
    val status = response.status
    if (!status.isSuccess()) {
      // With acceptedErrorCodes [400], for example, a 404 is raised here, while a 400 goes on to
      // body parsing.
      if (!acceptedErrorCodes.contains(status.value)) {
        raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Not accepted (http status code: ${status.value})",
          )
        )
      }
      // An accepted error code must still carry a readable failure body; it is then reported as an API error
      catch({
        // The parsed failure body is discarded; parsing only checks that the body is readable.
        response.body<BackendResponse.Failure<Unit, BasicApiModel>>()
      }) { error ->
        raise(BackendClientError.BackendError(error, status))
      }
      raise(BackendClientError.ApiError(Unit))
    }
    val backendResponse = catch({
      response.body<BackendResponse.Success<Unit, BasicApiModel>>()
    }) { error ->
      raise(BackendClientError.BackendError(error, status))
    }
    // A success envelope whose data is null is still reported as a backend error, carrying the
    // successful status.
    backendResponse.data ?: raise(
      BackendClientError.BackendError(
        httpStatusCode = status,
        message = "Missing required data section in backend success response",
      )
    )
  }
}
