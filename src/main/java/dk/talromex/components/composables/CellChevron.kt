package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets

/**
 * The push chevron at the end of a cell that opens another screen. It is decorative, so it has no
 * content description.
 */
@Composable
fun CellChevron(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(Assets.Navigation.Cell.push.drawableResId),
        contentDescription = null,
        modifier = modifier,
    )
}
