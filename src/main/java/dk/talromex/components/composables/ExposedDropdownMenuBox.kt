/*
 * Wraps Material3's exposed dropdown box in a nested MaterialTheme so the dropdown takes the
 * TalroMex background colour and outer corner shape. Caller state passes straight through:
 * expanded, onExpandedChange, modifier and content reach the Material box unchanged. Only the
 * theme around it differs, with the caller's ripple theme kept in place.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.ExposedDropdownMenuBox as MaterialExposedDropdownMenuBox

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION_ERROR")
@Composable 
fun ExposedDropdownMenuBox(
    expanded: Boolean, 
    onExpandedChange: (Boolean) -> Unit, 
    modifier: Modifier = Modifier, 
    backgroundColor: Color = TalroMexTheme.colors.backgroundPlain, 
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit
) {

    // Read here, before the nested MaterialTheme is entered, so it holds the caller's ripple theme
    // rather than anything that theme supplies for its children.
    val rippleTheme = LocalRippleTheme.current

    // Material components inside content that read surface, surfaceTint or extraSmall see
    // backgroundColor and the TalroMex outer shape. The cast throws at composition if that shape
    // is not a RoundedCornerShape.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            surface = backgroundColor,
            surfaceTint = backgroundColor,
        ),
        shapes = MaterialTheme.shapes.copy(
            extraSmall = TalroMexTheme.shapes.outer as RoundedCornerShape,
        ),
    ) {
        // Re-provide the outer ripple theme inside the nested MaterialTheme
        CompositionLocalProvider(LocalRippleTheme provides rippleTheme) {
            MaterialExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = onExpandedChange,
                modifier = modifier,
                content = content,
            )
        }
    }

}
