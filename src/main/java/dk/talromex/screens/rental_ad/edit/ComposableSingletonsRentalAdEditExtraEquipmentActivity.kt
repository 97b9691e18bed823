package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

internal object ComposableSingletonsRentalAdEditExtraEquipmentActivity {

    /**
     * Title of the extra equipment screen's top app bar.
     */
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.RentalAd.Owner.ExtraEquipment.title)
    }

    /**
     * Body of the how-it-works section, below its section title.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        TextCell(L10n.RentalAd.Owner.ExtraEquipment.HowItWorks.body)
    }
}
