package dk.talromex.backend.utils.extensions

import dk.talromex.backend.utils.extensions.FormBuilderExtensions.append
import dk.talromex.core.io.extension
import io.ktor.http.ContentType
import okio.FileSystem
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.content.LocalFileContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import dk.talromex.core.io.Path
import io.ktor.http.contentType
import io.ktor.http.fromFileExtension
import io.ktor.http.charset
import io.ktor.http.withCharset
import io.ktor.client.request.forms.formData
import io.ktor.utils.io.InternalAPI
import java.io.File

@OptIn(InternalAPI::class)
object HttpRequestExtensions {
    /**
     * Sets the local file at [filePath] as the request body.
     */
    fun HttpRequestBuilder.setBodyLocalFile(
        filePath: Path,
    ) {
        body = LocalFileContent(File(filePath.toString()))
        bodyType = null
    }

    /**
     * Sets a multipart form body holding the image at [pictureFilePath] under [key].
     */
    fun HttpRequestBuilder.setBodyImagePart(
        fileSystem: FileSystem,
        pictureFilePath: Path,
        key: String,
        filename: String = "$key.jpeg",
    ) {
        // The content type must be multipart/form-data so the server reads the body as separate
        // parts.
        contentType(ContentType.MultiPart.FormData)
        val formParts = formData {
            append(
                fileSystem = fileSystem,
                pictureFilePath = pictureFilePath,
                key = key,
                filename = filename,
                contentType = ContentType.Image.JPEG,
            )
        }
        // Only the parts are copied into the body; the form builder is not used after this.
        body = MultiPartFormDataContent(formParts)
        // Clearing bodyType stops the request from trying to serialize the body again as a typed
        // object.
        bodyType = null
    }

    /**
     * Sets a multipart form body holding the file at [filePath] under [key], with the content type
     * derived from the file name's extension.
     */
    fun HttpRequestBuilder.setBodyFilePart(
        fileSystem: FileSystem,
        filePath: Path,
        key: String,
    ) {
        // For "photo.png" uploaded under "avatar", the filename sent is "avatar.png".
        val filename = "$key.${filePath.extension}"
        contentType(ContentType.MultiPart.FormData)
        val name = filePath.name
        // The extension starts at the first '.' after the last path separator
        val extensionIndex = name.indexOf('.', name.lastIndexOfAny("/\\".toCharArray()) + 1)
        val contentTypes: List<ContentType> =
            if (extensionIndex == -1) {
                // With no extension there are no candidate types, so the default type is chosen.
                emptyList()
            } else {
                ContentType.fromFileExtension(name.substring(extensionIndex + 1))
            }
        val formParts = formData {
            append(
                fileSystem = fileSystem,
                pictureFilePath = filePath,
                key = key,
                filename = filename,
                contentType = contentTypes.selectDefault(),
            )
        }
        body = MultiPartFormDataContent(formParts)
        bodyType = null
    }
}

// Ktor keeps its own selectDefault internal: the first candidate, else octet-stream, with UTF-8
// added to a text type that names no charset.
private fun List<ContentType>.selectDefault(): ContentType {
    val contentType = firstOrNull() ?: ContentType.Application.OctetStream
    return if (contentType.contentType == "text" && contentType.charset() == null) {
        contentType.withCharset(Charsets.UTF_8)
    } else {
        contentType
    }
}
