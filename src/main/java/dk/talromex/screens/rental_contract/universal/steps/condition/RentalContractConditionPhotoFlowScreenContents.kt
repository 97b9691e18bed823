/*
 * Holds the serializable state of a photo-taking screen: an optional bottom sheet, the camera
 * permission state, optional flash state, whether to show a camera-switch button, and a list of
 * steps with a current index. An optional configuration gives the file path and photo name for the
 * next capture.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.mappers.PathSerializer
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path

@Serializable
data class RentalContractConditionPhotoFlowScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val cameraPermissionRequestState: PermissionRequestState,
    val flashState: FlashState?,
    val showSwitchCameraButton: Boolean,
    val stepIndex: Int,
    val steps: List<RentalContractConditionPhotoFlowStep>,
    val takePhotoConfiguration: TakePhotoConfiguration?,
) : ScreenContents {
    /**
     * Each stage is encoded under its SerialName string, so renaming a Kotlin constant leaves the
     * stored form unchanged.
     */
    @Serializable
    enum class Stage {
        @SerialName("permission_request")
        PermissionRequest,

        @SerialName("permission_requested")
        PermissionRequested,

        @SerialName("take_pictures")
        TakePictures
    }

    /**
     * The Path is written through PathSerializer, and both keys are fixed by SerialName.
     */
    @Serializable
    data class TakePhotoConfiguration(
        @SerialName("picture_file_path")
        @Serializable(with = PathSerializer::class)
        val pictureFilePath: Path,
        @SerialName("photo_name")
        val photoName: RentalContractConditionPhotoName
    )

    @Serializable
    sealed interface BottomSheetContent {
        val bottomSheetTitle: String

        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            override val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>
        ) : BottomSheetContent
    }
}
