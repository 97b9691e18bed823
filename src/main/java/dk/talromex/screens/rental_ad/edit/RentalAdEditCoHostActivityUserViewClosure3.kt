package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable body for the text column of the co-host cell: the title line above the subtitle line.
 */
internal class RentalAdEditCoHostActivityUserViewClosure3(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) : Lambda<Unit>(3), (f_2, l_2, Int) -> Unit {

    override fun invoke(cellScope: f_2, composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1405174196,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous> (RentalAdEditCoHostActivity.kt:564)",
                )
            }

            // Title comes before Subtitle, so swapping these two calls swaps the visual order.
            Title(userElement.title, null, 0L, composer, 0, 6)

            Subtitle(userElement.subtitle, null, 0L, composer, 0, 6)

            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
