/*
 * Wraps the Material 3 DropdownMenu so callers get theme defaults: the theme's outer shape, the
 * plain background as container color, a remembered scroll state, and 0.dp in the tonal-elevation
 * slot. Every caller argument except the scroll state and shape is passed straight through.
 */
package dk.talromex.components.composables

import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.unit.dp

/**
 * By default the popup is focusable, so it takes key input and can be dismissed by back press or
 * an outside tap through onDismissRequest.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    containerColor: Color = TalroMexTheme.colors.backgroundPlain,
    content: @Composable ColumnScope.() -> Unit
) {
    // Arguments are positional, so their order must match the wrapped overload; the scroll state
    // sits in the slot after offset.
    DropdownMenu(
        expanded,
        onDismissRequest,
        modifier,
        offset,
        rememberScrollState(),
        properties,
        TalroMexTheme.shapes.outer,
        containerColor,
        0.dp,
        content = content
    )
}
