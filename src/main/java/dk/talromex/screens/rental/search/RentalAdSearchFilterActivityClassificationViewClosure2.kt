/*
 * Renders the classification picker as a grid built from every classification in the available
 * filter, split into rows of three equal-width tiles that each show an icon and a one-line label.
 * A tile gets a blue border when its classification is in the current search filter's selection.
 * Tapping a tile reports that classification to the activity's view model, which owns the
 * selection. The factory function binds contents and activity into a body whose invoke is returned
 * as a ColumnScope composable.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.extensions.getPresentationIcon
import dk.talromex.utils.extensions.getPresentationString

internal class RentalAdSearchFilterActivityClassificationViewClosure2Body(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // Rows are separated by spacing1 vertically, and tiles inside a Row by spacing1
        // horizontally, so gaps are the same in both directions.
        Column(verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1)) {
            // Classifications are laid out three per row
            contents.rentalAdsFilter.classifications.chunked(3).forEach { rowClassifications ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                ) {
                    // The last row after chunked(3) can hold one or two tiles, and each tile takes
                    // weight 1 of the width among the tiles present. For example, 7
                    // classifications give rows of 3, 3 and 1, and the lone tile fills the whole
                    // width.
                    rowClassifications.forEach { classification ->
                        val selected = contents.searchRentalAdsFilter.selectedClassifications.contains(classification)
                        // Modifier order matters here. Clip and border follow the outer shape, and
                        // clickableSingle comes before padding, so the whole tile including its
                        // padding is the tap target.
                        Column(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .clip(TalroMexTheme.shapes.outer)
                                    .border(
                                        Borders.Border(
                                            width = 2.dp,
                                            color = if (selected) TalroMexTheme.colors.backgroundBlue60 else Color.Unspecified,
                                        ),
                                        TalroMexTheme.shapes.outer,
                                    )
                                    .clickableSingle(onClick = { activity.viewModel.onClassificationItemClicked(classification = classification) })
                                    .padding(horizontal = SpacingTokens.spacing3, vertical = SpacingTokens.spacing2),
                            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Equal min and max height pin the icon at 46dp, so icons line up
                            // across tiles whatever the drawable's own size. The icon has no
                            // description; the label below carries the name.
                            Image(
                                painter = painterResource(id = classification.getPresentationIcon()),
                                contentDescription = null,
                                modifier = Modifier.sizeIn(minHeight = 46.dp, maxHeight = 46.dp),
                            )

                            // A null presentation string becomes an empty label, and maxLines 1
                            // keeps every label to a single line.
                            Text(
                                text = classification.getPresentationString().orEmpty(),
                                maxLines = 1,
                                style = TalroMexTheme.typography.bodyXsStrong.copy(
                                    color = TalroMexTheme.colors.foregroundGray100,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each call creates a new body holding the given contents and activity, and the lambda forwards
 * its ColumnScope to it.
 */
internal fun RentalAdSearchFilterActivityClassificationViewClosure2(contents: RentalAdSearchFilterScreenContents, activity: RentalAdSearchFilterActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityClassificationViewClosure2Body(contents, activity)
    return { p1 -> body(p1) }
}
