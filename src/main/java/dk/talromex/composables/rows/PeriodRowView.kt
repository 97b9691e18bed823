/*
 * Shows a PeriodRow as two side-by-side, equally wide, bordered tiles, each showing its side's
 * title above its subtitle. Tapping a tile launches the suspending onAction with that side's
 * action, in a coroutine scope tied to this composition. The preview shows only the theme wrapper,
 * with no row content.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.PeriodRow
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

@Composable
internal fun PeriodRowView(
    periodRow: PeriodRow,
    onAction: suspend (action: Action) -> Unit
) {
    // The scope is remembered across recompositions and cancelled when this view leaves the
    // composition, which also cancels any onAction still running.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier.padding(
            horizontal = SpacingTokens.spacing4
        ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3)
    ) {
        // Modifier order matters: clipping comes before the border and click handling, so both
        // follow the rounded shape, and padding comes last, so the whole tile, padding included,
        // responds to taps.
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(TalroMexTheme.shapes.default)
                .border(TalroMexTheme.borders.interactive, TalroMexTheme.shapes.default)
                .clickableSingle { coroutineScope.launch { onAction(periodRow.left.action) } }
                .padding(SpacingTokens.spacing3)
        ) {
            // The title is shown above the subtitle.
            LabelAtomView(periodRow.left.title)
            LabelAtomView(periodRow.left.subtitle)
        }
        // This column mirrors the left one but reads periodRow.right; with weight 1f on both, the
        // two share equally the width left after the spacing3 gap.
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(TalroMexTheme.shapes.default)
                .border(TalroMexTheme.borders.interactive, TalroMexTheme.shapes.default)
                .clickableSingle { coroutineScope.launch { onAction(periodRow.right.action) } }
                .padding(SpacingTokens.spacing3)
        ) {
            LabelAtomView(periodRow.right.title)
            LabelAtomView(periodRow.right.subtitle)
        }
    }
}

@PreviewTalroMexDarkLight
@Composable
private fun PeriodRowViewPreview() {
    // The preview body is empty, so it renders the theme wrapper alone.
    TalroMexThemePreview {
    }
}
