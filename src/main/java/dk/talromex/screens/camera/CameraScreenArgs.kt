/*
 * Bundles the settings a camera screen is opened with into one serializable ScreenArgs value.
 */
package dk.talromex.screens.camera

import dk.talromex.core.mappers.PathSerializer
import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path

/**
 * aspectRatio is the only nullable property, and pictureFilePath is encoded through PathSerializer
 * rather than a default serializer.
 */
@Serializable
data class CameraScreenArgs(
    val aspectRatio: AspectRatio?,
    val cameraLensFacing: CameraLensFacing,
    val cropMode: CropMode,
    val pictureConfirmationEnabled: Boolean,
    @Serializable(with = PathSerializer::class)
    val pictureFilePath: Path
) : ScreenArgs
