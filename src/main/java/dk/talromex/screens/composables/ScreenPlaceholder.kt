package dk.talromex.screens.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Asset
import dk.talromex.components.composables.IllustrationTextCell

/**
 * Fills the screen in place of its contents, such as after a failed load: the illustration with
 * its optional title and description, centred.
 */
@Composable
fun ScreenPlaceholder(
    imageContent: Asset,
    title: String?,
    description: String? = null,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        IllustrationTextCell(
            asset = imageContent,
            title = title,
            subtitle = description,
        )
    }
}
