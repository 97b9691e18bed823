package dk.talromex.components.composables

import dk.talromex.components.theme.TalroMexTheme
import unnamed.Color
import unnamed.ColumnScope
import unnamed.Composable
import unnamed.DpOffset
import dk.talromex.components.composables.DropdownMenu
import unnamed.Modifier
import unnamed.PopupProperties
import unnamed.dp

/**
 * Wraps the base menu with app defaults: theme container color, the theme's outer shape and a
 * zero-dp elevation argument.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(30),
    containerColor: Color = TalroMexTheme.colors.backgroundPlain,
    content: @Composable ColumnScope.() -> Unit
) {
    // Arguments are positional, so their order must match the wrapped overload; the null sits in
    // the slot after offset.
    DropdownMenu(
        expanded,
        onDismissRequest,
        modifier,
        offset,
        null,
        properties,
        TalroMexTheme.shapes.outer,
        containerColor,
        0.dp,
        content
    )
}
