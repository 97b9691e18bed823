package dk.talromex.backend.endpoints

import arrow.core.raise.Effect
import arrow.core.raise.Raise
import arrow.core.raise.effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.utils.extensions.HttpRequestExtensions.setBodyFilePart
import dk.talromex.backend.utils.extensions.HttpRequestExtensions.setBodyImagePart
import dk.talromex.core.effect.tapLeft
import dk.talromex.core.io.Path
import io.ktor.client.request.setBody
import io.ktor.http.Url
import okio.FileSystem

/**
 * The endpoints that api screens post to: the screen's own endpoint with its server values, and the
 * file and picture uploads of its input rows.
 */
object ApiScreenEndpoints {

    // Posts the server values of the screen to its endpoint and decodes the screen model of type T.
    inline fun <reified T> BackendClient.postApiScreenEndpoint(
        url: Url,
        payload: ApiScreenServerKeyValues,
    ): suspend Raise<BackendClientError<Unit>>.() -> T {
        val client = this
        val block = BackendClientPostClosure2 { setBody(payload) }
        return client.post<T, Unit>(url, emptyList(), block)
    }

    // The endpoint path is joined to the base url of the backend.
    inline fun <reified T> BackendClient.postApiScreenEndpoint(
        endpointPath: String,
        payload: ApiScreenServerKeyValues,
    ): suspend Raise<BackendClientError<Unit>>.() -> T =
        postApiScreenEndpoint<T>(url(endpointPath), payload)

    // Uploads the file as the multipart part serverKey; every BackendError is handled and logged by
    // the client.
    fun uploadFile(
        backendClient: BackendClient,
        endpointPath: String,
        fileSystem: FileSystem,
        filePath: Path,
        serverKey: String,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = backendClient.url(endpointPath)
        val block = BackendClientPostClosure2 { setBodyFilePart(fileSystem, filePath, serverKey) }
        return backendClient.post<Unit, Unit>(url, emptyList(), block)
            .tapLeft(ApiScreenEndpointsUploadFileInlinedPostDefaultClosure2(backendClient))
    }

    // Uploads the picture as the JPEG multipart part serverKey.
    fun uploadPicture(
        backendClient: BackendClient,
        endpointPath: String,
        fileSystem: FileSystem,
        pictureFilePath: Path,
        serverKey: String,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = backendClient.url(endpointPath)
        val block = BackendClientPostClosure2 { setBodyImagePart(fileSystem, pictureFilePath, serverKey) }
        return backendClient.post<Unit, Unit>(url, emptyList(), block)
            .tapLeft(ApiScreenEndpointsUploadPictureInlinedPostDefaultClosure2(backendClient))
    }
}
