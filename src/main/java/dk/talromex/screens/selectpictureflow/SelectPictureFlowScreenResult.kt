/*
 * Serializable result of the picture flow, carrying the chosen picture path and a request key.
 */
package dk.talromex.screens.selectpictureflow

import dk.talromex.core.mappers.PathSerializer
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path

@Serializable
data class SelectPictureFlowScreenResult(
  @Serializable(PathSerializer::class) val pictureFilePath: Path,
  val requestKey: String
) : ScreenResult
