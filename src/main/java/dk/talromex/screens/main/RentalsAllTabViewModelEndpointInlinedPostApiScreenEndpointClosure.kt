package dk.talromex.screens.main

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlin.reflect.typeOf
import io.ktor.http.content.NullBody as NullValue
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

/**
 * Sets the request body from payload and attaches ApiScreenServerKeyValues type information unless
 * the payload is already an OutgoingBody.
 */
class RentalsAllTabViewModelEndpointInlinedPostApiScreenEndpointClosure(
    private val payload: ApiScreenServerKeyValues?
) : Function1<RequestBuilder, Unit> {
  @OptIn(InternalAPI::class)
  override fun invoke(builder: RequestBuilder) {
    val values = payload
    // A null payload still sends a NullValue body tagged with the ApiScreenServerKeyValues type,
    // so the body is never left unset.
    if (values == null) {
      builder.body = NullValue
      // If the reified type cannot be built, null is passed and only the class is applied.
      val type = try { typeOf<ApiScreenServerKeyValues>() } catch (_: Throwable) { null }
      builder.bodyType = TypeInfo(ApiScreenServerKeyValues::class, type)
    } else if (values is OutgoingBody) {
      // Prepared outgoing bodies are sent as they are, without type information
      builder.body = values
      builder.bodyType = null
    } else {
      builder.body = values
      val type = try { typeOf<ApiScreenServerKeyValues>() } catch (_: Throwable) { null }
      builder.bodyType = TypeInfo(ApiScreenServerKeyValues::class, type)
    }
  }
}
