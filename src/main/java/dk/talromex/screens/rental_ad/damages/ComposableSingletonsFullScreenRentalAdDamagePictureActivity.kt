/*
 * Shows one damage picture full-screen inside a Box, loading it from the URL held in the screen's
 * contents.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import dk.talromex.composables.images.AsyncImage
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.BoxScope

@Composable
internal fun BoxScope.showDamagePicture(formState: PaddingValues, contents:
    ScreenState.ScreenStateWithContents<FullScreenRentalAdDamagePictureScreenContents>) {
  // Padding is applied after fillMaxSize, so the image fills the Box minus the given insets. Fit
  // scales the whole picture to fit without cropping and keeps its aspect ratio.
  AsyncImage(
    url = contents.contents.rentalAdDamagePicture.url,
    contentDescription = null,
    modifier = Modifier.fillMaxSize().padding(formState),
    contentScale = ContentScale.Fit,
  )
}
