/*
 * Renders the price block: the amount and a tinted down-arrow icon in one row, with an optional
 * subtitle below. The whole full-width column is clickable and reports a view-order click to the
 * activity's view model through ViewOrderClickHandler.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingRentalDetailsActivityScreenViewClosure3x2Body(
    private val activity: RentalBookingRentalDetailsActivity,
    private val price: RentalBookingOptions.Price
) {
    @Composable
    operator fun invoke() {
        // A new handler is created on each composition, and a click anywhere in the column calls
        // its invoke.
        val viewOrderModifier = Modifier.fillMaxWidth().clickable(onClick = ViewOrderClickHandler(activity))
        val price: RentalBookingOptions.Price = this.price
        // Column layout node: the whole block opens the order when clicked
        Column(viewOrderModifier) {
            // Row layout node holding the amount and the dropdown icon
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(price.amount, style = TalroMexTheme.typography.titleM)
                // The icon has no content description (null) and is tinted with the theme's gray
                // foreground colour.
                Image(painterResource(Assets.Navigation.Cell.down.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40))
            }
            // Reading the subtitle into a local gives a stable value for the null check and smart
            // cast on the next line.
            val price4Subtitle = price.subtitle
            // When the subtitle is null, the column holds only the amount row.
            if (null != price4Subtitle) Text(price4Subtitle, style = TalroMexTheme.typography.bodyXs)
        }
    }
}

internal fun RentalBookingRentalDetailsActivityScreenViewClosure3x2(activity: RentalBookingRentalDetailsActivity, price: RentalBookingOptions.Price): @Composable () -> Unit {
    val body = RentalBookingRentalDetailsActivityScreenViewClosure3x2Body(activity, price)
    return { body() }
}
