package dk.talromex.components.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.utils.L10n

/**
 * The action bar at the bottom of a scrolling screen: a [FixedButton] whose divider fades in only
 * while content is scrolled under it.
 *
 * @param scrollState scroll state of the content above the button
 * @param onClick on click lambda
 * @param modifier apply custom [Modifier] if needed
 * @param text to display
 * @param enabled enabled flag
 */
@Composable
fun ActionButton(
    scrollState: ScrollState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = L10n.Shared.`continue`,
    enabled: Boolean = true,
) {
    Column(modifier = modifier) {
        DividerOnScrollBottom(scrollableState = scrollState)
        FixedButton(
            text = text,
            onClick = onClick,
            showDivider = false,
            enabled = enabled,
        )
    }
}
