package dk.talromex.screens.main

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlin.reflect.typeOf
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

/**
 * Sets the request body from payload and attaches ApiScreenServerKeyValues type information unless
 * the payload is already an OutgoingContent.
 */
class RentalsAllTabViewModelEndpointInlinedPostApiScreenEndpointClosure(
    private val payload: ApiScreenServerKeyValues?
) : Function1<HttpRequestBuilder, Unit> {
  @OptIn(InternalAPI::class)
  override fun invoke(builder: HttpRequestBuilder) {
    val values = payload
    // A null payload still sends a NullBody body tagged with the ApiScreenServerKeyValues type,
    // so the body is never left unset.
    if (values == null) {
      builder.body = NullBody
      // If the reified type cannot be built, null is passed and only the class is applied.
      val type = try { typeOf<ApiScreenServerKeyValues>() } catch (_: Throwable) { null }
      builder.bodyType = TypeInfo(ApiScreenServerKeyValues::class, type)
    } else if (values is OutgoingContent) {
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
