/*
 * The stand-in's answers for messages: a message a user writes to a ride's driver (POST messages)
 * is held, from its sender to the ride's driver. A blank message is refused as an input error; a
 * message about a ride the server doesn't hold is not found. A message to a stream (stream_id) goes
 * to the stream area.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.core.mappers.DEFAULT_JSON
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class MessageArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A message as the server holds it. */
    class Message(val id: Long, val sender: BackendStandIn.Account, val recipient: BackendStandIn.Account, val rideId: Long, val text: String)

    private val messages = mutableListOf<Message>()

    /** The messages the server holds, oldest first. */
    fun messages(): List<Message> = synchronized(server) { messages.toList() }

    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        if (method != "POST" || path != "messages") return false
        if (session == null) {
            server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            return true
        }
        val body = server.read(exchange, JsonObject.serializer())
        val text = body["text"]?.takeIf { it != JsonNull }?.jsonPrimitive?.content.orEmpty()
        val stream = body["stream_id"]?.jsonPrimitive?.longOrNull
        val ride = body["ride_id"]?.jsonPrimitive?.longOrNull?.let { id -> server.rides.rides().firstOrNull { it.id == id } }
        when {
            text.isBlank() -> server.respond(exchange, 400, buildJsonObject {
                put("data", DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(PostMessageFailure(PostMessageFailure.Reason.INPUT_ERROR))))
            })
            stream != null -> if (!server.streams.postMessage(exchange, session, stream, text)) server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
            ride == null -> server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
            else -> {
                messages += Message(messages.size + 1L, session, ride.driver, ride.id, text)
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
        }
        return true
    }
}
