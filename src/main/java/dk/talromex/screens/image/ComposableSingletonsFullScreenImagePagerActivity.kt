package dk.talromex.screens.image

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Spinner
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter

/**
 * Placeholder shown while an image is loading: a spinner centered in the image area.
 */
internal val loadingSpinner: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Spinner(
        modifier = Modifier.wrapContentSize().align(Alignment.Center)
    )
}
