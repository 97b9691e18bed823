package dk.talromex.backend.endpoints.ride

import io.ktor.utils.io.InternalAPI
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds the POST body from ride_id and text; the map is serialized using the type info set
 * alongside it.
 */
internal class RideEndpointsPostMessageToRideDriverClosure(
    private val rideId: Long,
    private val text: String,
) : (HttpRequestBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    override fun invoke(post: HttpRequestBuilder) {
        val body: Map<String, Any> = mapOf(
            "ride_id" to rideId,
            "text" to text
        )
        // Typed body setup: empty content for null, raw payloads untyped, anything else with its type info
        if (body == null) {
            post.body = NullBody
            // Sets the body type to Map<String, Any> for an empty body too, so the type info
            // matches the declared body type.
            val bodyType = typeOf<Map<String, Any>>()
            post.bodyType = typeInfoImpl(bodyType.javaType, Map::class, bodyType)
        } else if (body is OutgoingContent) {
            // OutgoingContent bodies are sent as-is with no type info, so the serializer is skipped.
            post.body = body
            post.bodyType = null
        } else {
            post.body = body
            val bodyType = typeOf<Map<String, Any>>()
            post.bodyType = typeInfoImpl(bodyType.javaType, Map::class, bodyType)
        }
    }
}
