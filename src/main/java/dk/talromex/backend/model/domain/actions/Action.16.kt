/*
 * Describes upload actions as a sealed, serializable hierarchy, so kotlinx.serialization encodes
 * each variant with its SerialName as the type discriminator ("upload_file", "upload_from_camera",
 * "upload_from_library"). Only the file variant limits what may be uploaded, through FileType,
 * which maps both ways to MIME strings.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.utils.extensions.ContentTypeExtensions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.HttpContentType

@Serializable
sealed interface Action {

    /**
     * Unlike the camera and library variants, this one also carries a list of accepted file types.
     */
    @Serializable
    @SerialName("upload_file")
    data class UploadFile(
        @SerialName("endpoint_path")
        val endpointPath: String,
        @SerialName("file_types")
        val fileTypes: List<FileType>,
        @SerialName("server_key")
        val serverKey: String,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action {
        @Serializable
        enum class FileType {
            @SerialName("pdf")
            PDF,
            ;

            /**
             * The when has no else branch, so any new entry fails to compile until it gets a MIME
             * mapping here.
             */
            fun toMimeType(): String {
                return when (this) {
                    PDF -> with(ContentTypeExtensions) { HttpContentType.Application.Pdf.toBasicMimeTypeString() }
                }
            }

            companion object {
                // Finds the file type whose MIME type equals this string, or null if none matches.
                fun String.toFileType(): FileType? {
                    // Scans every entry and rebuilds each MIME string. Only an exact match with
                    // the basic form counts, and the first match wins.
                    return FileType.entries.find { it.toMimeType() == this }
                }
            }
        }
    }

    @Serializable
    @SerialName("upload_from_camera")
    data class UploadFromCamera(
        @SerialName("endpoint_path")
        val endpointPath: String,
        @SerialName("server_key")
        val serverKey: String,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("upload_from_library")
    data class UploadFromLibrary(
        @SerialName("endpoint_path")
        val endpointPath: String,
        @SerialName("server_key")
        val serverKey: String,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action
}
