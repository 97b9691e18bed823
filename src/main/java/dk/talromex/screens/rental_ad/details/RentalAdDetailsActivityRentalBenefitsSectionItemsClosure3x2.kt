/*
 * Lays out one rental benefit inside a column. A row holds the title and description stacked on
 * the left and an optional image on the right, and an optional action title in blue follows below
 * the row. The factory captures the nullable action and the benefit in a body object and returns a
 * composable lambda that takes the column scope.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

internal class RentalAdDetailsActivityRentalBenefitsSectionItemsClosure3x2Body(
    private val action: RentalAdDetails.RentalBenefit.Action?,
    private val benefit: RentalAdDetails.RentalBenefit
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // The row spans the full width, its height wraps its content, and its children are
        // centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f) the text column takes the width left after the image, so long text
            // wraps instead of pushing the image out.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Title(
                    benefit.title,
                )
                Subtitle(
                    benefit.description
                )
            }
            // Nothing is drawn when benefit.image is null. Otherwise the image's width in dp comes
            // from its size, so a width of 40 gives 40.dp.
            benefit.image?.let {
                AsyncImage(
                    model = it.url,
                    modifier = Modifier.width(it.size.width.dp),
                    contentDescription = null
                )
            }
        }
        // Drawn only when action is non-null, under the row and in the blue foreground color.
        action?.let {
            Title(
                text = it.title,
                color = TalroMexTheme.colors.foregroundBlue60
            )
        }
    }
}

internal fun RentalAdDetailsActivityRentalBenefitsSectionItemsClosure3x2(action: RentalAdDetails.RentalBenefit.Action?, benefit: RentalAdDetails.RentalBenefit): @Composable (ColumnScope) -> Unit {
    val body = RentalAdDetailsActivityRentalBenefitsSectionItemsClosure3x2Body(action, benefit)
    return { p1 -> body(p1) }
}
