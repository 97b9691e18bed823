package dk.talromex.screens.keyless

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The promo's header above the sections: the background image filling the header height, with the
 * foreground image drawn over it. The screen lets it reach behind the top bar and status bar.
 */
@Composable
internal fun KeylessPromoHeader(contents: KeylessPromoScreenContents) {
    val header = contents.model.header
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(KeylessPromoScreenConstants.headerViewHeightInDp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        AsyncImage(
            model = header.backgroundImage.toString(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        AsyncImage(
            model = header.foregroundImage.toString(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}
