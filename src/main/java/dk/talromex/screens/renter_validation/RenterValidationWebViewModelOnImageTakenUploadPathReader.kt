package dk.talromex.screens.renter_validation

import dk.talromex.screens.ScreenState

internal class RenterValidationWebViewModelOnImageTakenUploadPathReader : suspend (ScreenState.ScreenStateWithContents<RenterValidationWebScreenContents>) ->
    String {
  override suspend fun invoke(contents: ScreenState.ScreenStateWithContents<RenterValidationWebScreenContents>):
      String {
    // Throws IllegalArgumentException when no image path is set, so the upload never starts
    // without a target path.
    val currentImagePath = requireNotNull(contents.contents.currentImagePath)
    // Strip a rental id parameter that was filled in without a rental
    return currentImagePath.replace("&rental_id=null", "")
  }
}
