package dk.talromex.components.composables

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * An icon drawn from a drawable resource, in the given tint, for a cell's leading or trailing slot.
 */
@Composable
fun CellIcon(@DrawableRes drawableResId: Int, tint: Color) {
    Icon(painter = painterResource(drawableResId), contentDescription = null, tint = tint)
}
