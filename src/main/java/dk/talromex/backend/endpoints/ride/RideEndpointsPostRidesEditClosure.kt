/*
 * Sets the body of a Ktor request builder from a captured edit request that may be null, and
 * attaches the request type so it can be serialized.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.RideEditRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class RideEndpointsPostRidesEditClosure(
  private val request: RideEditRequest?,
) : (HttpRequestBuilder) -> Unit {
  @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
  override fun invoke(post: HttpRequestBuilder) {
    // Without a request, NullBody is the body, but bodyType still names the request type.
    if (request == null) {
      post.body = NullBody
      val type = typeOf<RideEditRequest>()
      post.bodyType =
        typeInfoImpl(
          type.javaType,
          RideEditRequest::class,
          type,
        )
    } else if ((request as Any) is OutgoingContent) {
      post.body = request
      // OutgoingContent is sent as it is, so bodyType stays null.
      post.bodyType = null
    } else {
      // Any other request object is serialized using the type info built below.
      post.body = request
      val type = typeOf<RideEditRequest>()
      post.bodyType =
        typeInfoImpl(
          type.javaType,
          RideEditRequest::class,
          type,
        )
    }
  }
}
