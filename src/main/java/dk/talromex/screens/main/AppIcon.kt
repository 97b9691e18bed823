package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexImage

/**
 * The app's icon, as the communication tab shows it in place of a title.
 */
@Composable
fun AppIcon(modifier: Modifier = Modifier) {
    TalroMexImage(asset = Assets.Images.iconTalroMex, contentDescription = null, modifier = modifier)
}
