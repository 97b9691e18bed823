/*
 * Tests screen contents against a path captured at construction.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnTakingImageClosure1x1 (
  private val path: String?,
) : suspend (RenterValidationWebScreenContents) -> Boolean {
  override suspend fun invoke(contents: RenterValidationWebScreenContents): Boolean {
    val oldPath = contents.currentImagePath
    // Returns false when the two paths are equal, including when both are null.
    return path != oldPath
  }
}
