/*
 * The stream area of the backend stand-in: the conversations (streams) between two users, about a
 * rental, a ride or neither, that the server holds. A stream shows its participant the messages and
 * pictures posted in it, grouped by day, the other user as its peer and the rental's or the ride's
 * card; a participant posts a message (through the message area's POST messages) or a picture with
 * an optional text, and marks the stream read. A stream the server has closed to new messages says
 * so and refuses them; a stream of other users is not found.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.stream.PostMessageFailure
import dk.talromex.backend.model.domain.stream.StreamStatus
import dk.talromex.backend.model.domain.stream.StreamsUnreadCount
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRental
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRide
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRideUser
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.backend.model.domain.stream.stream.StreamElementGroup
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl

class StreamArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A conversation between [user] and [peer], about [rental] or [ride] when there is one. */
    class Stream(val id: Long, val user: BackendStandIn.Account, val peer: BackendStandIn.Account, val rental: RentalArea.Rental?, val ride: RideArea.Ride? = null) {
        val posts = mutableListOf<Post>()
        /** Why the server closed the stream to new messages; null while it is open. */
        var closed: String? = null
        /** How many of the posts each participant (by id) has read. */
        val read = mutableMapOf<Long, Int>()
    }

    /** A message or a picture (its bytes, with its text) posted in a stream. */
    class Post(val id: Long, val sender: BackendStandIn.Account, val text: String?, val picture: ByteArray?, val at: ZonedDateTime)

    private val streams = mutableListOf<Stream>()

    /** A stream started before the app runs (as on another device). */
    fun addStream(user: BackendStandIn.Account, peer: BackendStandIn.Account, rental: RentalArea.Rental? = null, ride: RideArea.Ride? = null): Stream = synchronized(server) {
        Stream((streams.maxOfOrNull { it.id } ?: 700) + 1, user, peer, rental, ride).also { streams += it }
    }

    /** A message [sender] posted in [stream] (as on another device). */
    fun post(stream: Stream, sender: BackendStandIn.Account, text: String?, picture: ByteArray? = null): Post = synchronized(server) {
        Post(stream.posts.size + 1L, sender, text, picture, ZonedDateTime.now(ZONE)).also { stream.posts += it }
    }

    /** POST messages for a stream (from the message area): false when [session] has no stream [streamId]. */
    internal fun postMessage(exchange: HttpExchange, session: BackendStandIn.Account, streamId: Long, text: String): Boolean {
        val stream = streamOf(session, streamId) ?: return false
        if (stream.closed != null) {
            server.respond(exchange, 400, server.envelope(PostMessageFailure.serializer(), PostMessageFailure(null)))
        } else {
            post(stream, session, text)
            server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
        }
        return true
    }

    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val picture = PICTURE.matchEntire(path)
        if (method == "GET" && picture != null) {
            // A posted picture, as the stream's image element links it.
            val bytes = streams.firstOrNull { it.id == picture.groupValues[1].toLong() }?.posts?.firstOrNull { it.id == picture.groupValues[2].toLong() }?.picture
            if (bytes == null) server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) }) else {
                exchange.responseHeaders.set("Content-Type", "image/jpeg")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            return true
        }
        val stream = STREAM.matchEntire(path)
        val read = READ.matchEntire(path)
        when {
            method == "GET" && path == "streams/unread_count" && session != null -> server.respond(exchange, 200, buildJsonObject {
                val unread = streams.filter { session === it.user || session === it.peer }.sumOf { s -> s.posts.drop(s.read[session.id] ?: 0).count { it.sender !== session } }
                put("data", DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(StreamsUnreadCount(unread))))
            })
            method == "GET" && stream != null && session != null -> {
                val held = streamOf(session, stream.groupValues[1].toLong())
                if (held == null) notFound(exchange) else server.ok(exchange, MessageStream.serializer(), messageStream(exchange, held, session))
            }
            method == "PATCH" && read != null && session != null -> {
                val held = streamOf(session, read.groupValues[1].toLong())
                if (held == null) notFound(exchange) else {
                    held.read[session.id] = held.posts.size
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            method == "POST" && path == "messages/send_picture" && session != null -> {
                val held = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("stream_id=") }
                    ?.substringAfter('=')?.toLongOrNull()?.let { streamOf(session, it) }
                val parts = parts(exchange)
                val photo = parts["photo"]
                when {
                    held == null -> notFound(exchange)
                    held.closed != null || photo == null -> server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
                    else -> {
                        post(held, session, parts["text"]?.toString(Charsets.UTF_8), photo)
                        server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                    }
                }
            }
            else -> return false
        }
        return true
    }

    private fun streamOf(session: BackendStandIn.Account, id: Long) = streams.firstOrNull { it.id == id && (session === it.user || session === it.peer) }

    /** The stream as [viewer] sees it: the other participant is the peer, the viewer's posts are on the user's side. */
    private fun messageStream(exchange: HttpExchange, stream: Stream, viewer: BackendStandIn.Account): MessageStream {
        val peer = if (viewer === stream.user) stream.peer else stream.user
        val host = "http://${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}"
        return MessageStream(
            disableNewMessages = stream.closed?.let { MessageStream.DisableNewMessages(it) },
            elementGroups = stream.posts.groupBy { it.at.toLocalDate() }.map { (day, posts) ->
                StreamElementGroup(day.format(DAY), posts.map { post ->
                    val side = if (post.sender === viewer) StreamElement.Side.USER else StreamElement.Side.PEER
                    val theme = if (side == StreamElement.Side.USER) StreamElement.Theme.BLUE else StreamElement.Theme.GRAY
                    val userId = post.sender.id.takeIf { side == StreamElement.Side.PEER }
                    if (post.picture != null) {
                        StreamElement.Image(null, "picture-${post.id}", side, post.text, theme, "$host/api/v2/streams/${stream.id}/pictures/${post.id}.jpg".toHttpUrl(), userId)
                    } else {
                        StreamElement.Message(null, "message-${post.id}", side, post.text.orEmpty(), theme, false, userId)
                    }
                })
            },
            enablePictureUpload = true,
            id = stream.id.toInt(),
            peer = MessageStream.MessageStreamUser(peer.id, peer.firstName, peer.lastName, null),
            rental = stream.rental?.let { rental ->
                MessageStreamRental(
                    details = "${rental.from.format(DAY)} - ${rental.to.format(DAY)}",
                    id = rental.id,
                    pictureUrl = null,
                    status = StreamStatus(if (rental.state == RentalArea.Rental.State.REQUESTED) StreamStatus.Color.ORANGE else StreamStatus.Color.GRAY, true, null,
                        rental.state.name.lowercase().replaceFirstChar { it.uppercase() }),
                    title = rental.ad.model,
                )
            },
            reportDestination = Destination.UserProfile(peer.id),
            ride = stream.ride?.let { ride ->
                MessageStreamRide(ride.id, MessageStreamRideUser(ride.driver.id, ride.driver.firstName), BackendDateTime(ride.departure), listOf(LegacyWaypoint(ride.from), LegacyWaypoint(ride.to)))
            },
        )
    }

    /** The parts of the multipart body, by name. */
    private fun parts(exchange: HttpExchange): Map<String, ByteArray> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return emptyMap()
        // ISO-8859-1 maps each byte to one char and back, so the parts' bytes come out as sent.
        val body = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
        return body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"?([^\";\\r\\n]+)\"?").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.filter { it.second.isNotEmpty() }.toMap()
    }

    private fun notFound(exchange: HttpExchange) = server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })

    private companion object {
        val ZONE: ZoneId = ZoneId.of("Europe/Copenhagen")
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
        val STREAM = Regex("streams/(\\d+)")
        val READ = Regex("streams/(\\d+)/mark_read")
        val PICTURE = Regex("streams/(\\d+)/pictures/(\\d+)\\.jpg")
    }
}
