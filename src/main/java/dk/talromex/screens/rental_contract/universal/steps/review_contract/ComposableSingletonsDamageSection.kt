/*
 * Holds two composable lambdas for the damage section, kept as object fields so the same lambda
 * instance is passed on every composition. One draws the tinted modal navigation icon inside a
 * row. The other shows the localized no-damage message inside a column.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

object ComposableSingletonsDamageSection {
    // Modal navigation icon tinted in the gray foreground color
    internal val modalIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Navigation.Cell.modal.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
        )
    }

    /**
     * Its ColumnScope receiver limits it to column slots; the text uses the medium body style.
     */
    internal val noDamageText: @Composable ColumnScope.() -> Unit = {
        Text(
            text = L10n.Rental.Contract.Steps.ReviewContract.Damage.noDamage,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
