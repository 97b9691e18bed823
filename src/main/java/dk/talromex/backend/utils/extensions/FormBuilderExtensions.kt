package dk.talromex.backend.utils.extensions

import io.ktor.http.ContentType
import okio.FileSystem
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormPart
import io.ktor.http.HeadersBuilder
import io.ktor.client.request.forms.InputProvider
import dk.talromex.core.io.Path
import kotlinx.io.buffered
import kotlinx.io.asSource
import okio.Path.Companion.toPath
import okio.buffer

/**
 * Extensions for building multipart form data with files read lazily from a file system.
 */
object FormBuilderExtensions {
    /**
     * Appends the [key] = [value] pair to this [FormBuilder] as a string value.
     */
    fun FormBuilder.append(key: String, value: String) = append(key, value)

    /**
     * Appends [pictureFilePath] image with [key] mapping at [contentType] file type to
     * this [FormBuilder].
     */
    fun FormBuilder.append(
        fileSystem: FileSystem,
        pictureFilePath: Path,
        key: String,
        filename: String = "$key.jpeg",
        contentType: ContentType
    ) {
        // The file is only opened when the part body is read
        val fileBody = InputProvider {
            // Each read opens a fresh source, so a retried request streams the file again from the
            // start.
            fileSystem.source(pictureFilePath.toString().toPath()).buffer().inputStream().asSource().buffered()
        }

        // Content-Disposition carries only the filename; the form key stays on the part itself.
        val headers = HeadersBuilder().apply {
            append("Content-Type", with(ContentTypeExtensions) { contentType.toBasicMimeTypeString() })
            append("Content-Disposition", "filename=$filename")
        }.build()

        append(
            FormPart(
                key,
                fileBody,
                headers,
            )
        )
    }
}
