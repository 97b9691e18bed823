/*
 * Wraps the message-stream backend calls as suspend extension functions on BackendClient, with no
 * state of their own. Each call builds a URL with url, urlV2 or urlDirect, adds query parameters
 * or a body, and hands off to get, post or patch. Those are typed by the success type and an error
 * type. Two calls name an error type and also pass a status list: postMessageToStream pairs
 * PostMessageFailure with 400, and sendRatingRequest pairs DirectError with 412.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.domain.stream.PostMessageFailure
import dk.talromex.backend.model.domain.stream.PostMessageToStreamRequest
import dk.talromex.backend.model.domain.stream.StreamsUnreadCount
import dk.talromex.backend.model.domain.stream.overview.StreamsOverview
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.backend.model.domain.stream.stream.MessageTranslateResponse
import dk.talromex.backend.utils.extensions.FormBuilderExtensions
import dk.talromex.core.text.isNotEmpty
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import okio.FileSystem
import dk.talromex.core.io.Path

object StreamEndpoints {

    suspend fun BackendClient.getStreamsOverview(
        offset: Int,
        limit: Int,
        archive: Boolean,
        unread: Boolean?
    ) = get<StreamsOverview, Unit>(url("streams/overview") {
        encodedParameters.append(name = "archive", value = archive.toString())
        encodedParameters.append(name = "offset", value = offset.toString())
        encodedParameters.append(name = "limit", value = limit.toString())
        // A null unread leaves the parameter out of the query entirely, while true or false is
        // sent as text.
        unread?.let { encodedParameters.append(name = "unread", value = unread.toString()) }
    })

    suspend fun BackendClient.getStream(streamId: Long) = get<MessageStream, Unit>(url("streams/$streamId"))

    suspend fun BackendClient.archiveConversations(streamIds: List<Long>) = patch<Unit, Unit>(urlV2("streams/archive") {
        // The IDs become one comma-separated value, so [3, 7] is sent as id=3,7, and an empty list
        // sends an empty id.
        encodedParameters.append(name = "id", value = streamIds.joinToString(",") { it.toString() })
    })

    suspend fun BackendClient.unarchiveConversations(streamIds: List<Long>) = patch<Unit, Unit>(urlV2("streams/unarchive") {
        encodedParameters.append(name = "id", value = streamIds.joinToString(",") { it.toString() })
    })

    suspend fun BackendClient.getStreamsUnreadCount() =
        get<StreamsUnreadCount, Unit>(url("streams/unread_count"))

    /**
     * Marks all messages in a stream as read
     */
    suspend fun BackendClient.markStreamRead(streamId: Long) = patch<Unit, Unit>(urlV2("streams/$streamId/mark_read"))

    /**
     * Unlike markStreamRead, this uses the v1 path and sends the scope string as a body field.
     */
    suspend fun BackendClient.markRead(scope: String) = post<Unit, Unit>(url("streams/mark_all_read")) {
        setBody(mapOf("scope" to scope))
    }

    /**
     * A 400 response is listed here next to PostMessageFailure as the error type.
     */
    suspend fun BackendClient.postMessageToStream(
        postMessageToStreamRequest: PostMessageToStreamRequest
    ) = post<Unit, PostMessageFailure>(urlV2("messages"), listOf(400)) {
        setBody(postMessageToStreamRequest)
    }

    suspend fun BackendClient.postMessageTranslate(
        locale: String,
        text: String
    ) = post<MessageTranslateResponse, Unit>(urlV2("messages/translate")) {
        setBody(mapOf("locale" to locale, "text" to text))
    }

    suspend fun BackendClient.uploadStreamPicture(
        fileSystem: FileSystem,
        streamId: Long,
        pictureFilePath: Path,
        message: String?
    ) = post<Unit, Unit>(urlV2("messages/send_picture") {
        // The stream ID goes in the query string, while the photo and any text go in the multipart
        // body.
        encodedParameters.append("stream_id", streamId.toString())
    }) {
        contentType(ContentType.MultiPart.FormData)
        setBody(
            MultiPartFormDataContent(
                formData {
                    with(FormBuilderExtensions) {
                        // The photo part is always labelled JPEG, whatever format the file at
                        // pictureFilePath has.
                        append(fileSystem, pictureFilePath, "photo", contentType = ContentType.Image.JPEG)
                    }
                    // The text part is only sent for a non-empty message
                    message.takeIf { it.isNotEmpty() }?.let { append("text", it) }
                }
            )
        )
    }

    suspend fun BackendClient.sendRatingRequest(
        encodedEndpointRoute: String,
        stars: Int,
        message: String
    ) = post<Unit, DirectError>(urlDirect(encodedEndpointRoute) {
        // The route is used as given, and stars goes into the already-encoded parameters because
        // it holds only digits.
        encodedParameters.append(name = "stars", value = stars.toString())
        // The free-text message goes into parameters, so Ktor percent-encodes it, for example
        // turning spaces into escapes.
        parameters.append(name = "message", value = message)
    }, listOf(412))
}
