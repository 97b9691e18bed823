/*
 * Composable extensions that each draw one SectionTitle heading, with text from L10n, for the
 * price-per-day, description and quantity sections.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.SectionTitle
import dk.talromex.utils.L10n
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The LazyItemScope receiver limits calls to the content of a lazy list item, although the body
 * never uses the scope.
 */
@Composable
fun LazyItemScope.pricePerDaySection() {
    SectionTitle(
        title = L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.PricePerDay.sectionTitle,
    )
}

@Composable
fun LazyItemScope.descriptionSection() {
    SectionTitle(
        title = L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.Description.sectionTitle,
    )
}

@Composable
fun LazyItemScope.quantitySection() {
    SectionTitle(
        title = L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.Quantity.sectionTitle,
    )
}
