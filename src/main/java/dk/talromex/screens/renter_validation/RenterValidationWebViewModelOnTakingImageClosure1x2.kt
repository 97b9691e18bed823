/*
 * Maps screen contents to a copy with the current image path set to the captured path, possibly
 * null.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnTakingImageClosure1x2 (
  private val path: String?,
) : suspend (RenterValidationWebScreenContents) -> RenterValidationWebScreenContents {
  override suspend fun invoke(contents: RenterValidationWebScreenContents) =
    contents.copy(
      currentImagePath = path,
    )
}
