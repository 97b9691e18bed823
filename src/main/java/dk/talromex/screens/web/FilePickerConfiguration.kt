/*
 * Models, as a serializable sealed hierarchy, three kinds of file-picking request: camera,
 * document and gallery. kotlinx.serialization tags each variant with its SerialName, and
 * ContentType and Path values go through the custom serializers.
 */
package dk.talromex.screens.web

import dk.talromex.backend.data.mappers.ContentTypeSerializer
import dk.talromex.core.mappers.PathSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.ContentType
import kotlinx.io.files.Path

@Serializable
sealed interface FilePickerConfiguration {
    /**
     * Every variant overrides this, so callers can read it without checking the subtype.
     */
    val fileChooserIndex: Int

    /**
     * Only the camera variant carries a picturePath, serialized with PathSerializer.
     */
    @Serializable
    @SerialName("camera")
    data class Camera(
        val contentTypes: List<
            @Serializable(
                ContentTypeSerializer::class
            ) ContentType
        >,
        override val fileChooserIndex: Int,
        @Serializable(PathSerializer::class)
        val picturePath: Path
    ) : FilePickerConfiguration

    /**
     * Same fields as Gallery; only the SerialName tag tells them apart when decoded.
     */
    @Serializable
    @SerialName("document")
    data class Document(
        val contentTypes: List<
            @Serializable(
                ContentTypeSerializer::class
            ) ContentType
            >,
        override val fileChooserIndex: Int
    ) : FilePickerConfiguration

    @Serializable
    @SerialName("gallery")
    data class Gallery(
        val contentTypes: List<
            @Serializable(
                ContentTypeSerializer::class
            ) ContentType
            >,
        override val fileChooserIndex: Int
    ) : FilePickerConfiguration
}
