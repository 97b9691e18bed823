/*
 * Holds the serializable state of the picture selection screen: an optional bottom sheet, the
 * camera permission request state and the path of the current picture, if any. The nested types
 * have fixed serial names.
 */
package dk.talromex.screens.selectpictureflow

import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectPictureFlowScreenContents(
  val bottomSheetContent: BottomSheetContent?,
  val cameraPermissionRequestState: PermissionRequestState,
  val currentPictureFilePath: String?
) : ScreenContents {
  @Serializable
  sealed interface BottomSheetContent {
    /**
     * The serial name "action_chooser" is written as the type discriminator for this subtype, so
     * changing it breaks decoding of stored data.
     */
    @Serializable
    @SerialName("action_chooser")
    data class ActionChooser(val actions: List<PictureAction>) : BottomSheetContent
  }

  /**
   * Each constant is encoded by its serial name rather than its Kotlin name, so constants can be
   * renamed safely.
   */
  @Serializable
  enum class Stage {
    @SerialName("crop")
    Crop,

    @SerialName("permission_request")
    PermissionRequest,

    @SerialName("permission_requested")
    PermissionRequested,

    @SerialName("reduce")
    Reduce,

    @SerialName("select_action")
    SelectAction,

    @SerialName("select_picture")
    SelectPicture,

    @SerialName("take_picture")
    TakePicture,
  }
}
