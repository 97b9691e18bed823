/*
 * Sets the body of a Ktor request builder from a captured request object that may be null, and
 * attaches the runtime type information that serialization needs to encode it.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsPostRidesCreateCompleteClosure(
  private val request: RidesCreateCompleteRequest?,
) : (HttpRequestBuilder) -> Unit {
  @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
  override fun invoke(post: HttpRequestBuilder) {
    // A null request still gets the request type as bodyType, and NullBody marks that no content
    // is sent.
    if (request == null) {
      post.body = NullBody
      // typeOf captures the full Kotlin type, which typeInfoImpl pairs with its Java type and
      // class.
      val type = typeOf<RidesCreateCompleteRequest>()
      post.bodyType =
        typeInfoImpl(
          type.javaType,
          RidesCreateCompleteRequest::class,
          type,
        )
    } else if ((request as Any) is OutgoingContent) {
      post.body = request
      // A body that is already OutgoingContent needs no serialization, so no type info is
      // attached.
      post.bodyType = null
    } else {
      post.body = request
      val type = typeOf<RidesCreateCompleteRequest>()
      post.bodyType =
        typeInfoImpl(
          type.javaType,
          RidesCreateCompleteRequest::class,
          type,
        )
    }
  }
}
