package dk.talromex.screens.selectpictureflow

import dk.talromex.core.mappers.PathSerializer
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path as SignatureData

@Serializable
data class SelectPictureFlowScreenContents(
  val bottomSheetContent: BottomSheetContent?,
  @Serializable(PathSerializer::class)
  val currentPictureFilePath: SignatureData?,
  val stage: Stage
) : ScreenContents {
  @Serializable
  sealed interface BottomSheetContent {
    /**
     * "action_chooser" is written as the polymorphic type discriminator for this subtype.
     */
    @Serializable
    @SerialName("action_chooser")
    data class ActionChooser(val actions: List<PictureAction>) : BottomSheetContent
  }

  /**
   * Serialized by the SerialName strings, not the constant names; changing a string stops existing
   * encoded stages from decoding.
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
