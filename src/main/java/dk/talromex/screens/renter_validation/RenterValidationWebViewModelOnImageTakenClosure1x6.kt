/*
 * Maps screen contents to a copy whose current image path is null, leaving every other field
 * unchanged.
 */
package dk.talromex.screens.renter_validation

internal class RenterValidationWebViewModelOnImageTakenClosure1x6 () : suspend (RenterValidationWebScreenContents) -> RenterValidationWebScreenContents {
  override suspend fun invoke(contents: RenterValidationWebScreenContents): RenterValidationWebScreenContents {
    return contents.copy(currentImagePath = null)
  }
}
