/*
 * Pairs one filter option with its group and with its checked and enabled states for a list row.
 */
package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

data class RentalAdSearchFilterOptionGroupMoreOptionsItem(
    val group: RentalAdsFilter.OptionGroup,
    val option: RentalAdsFilter.OptionGroup.Option,
    val checked: Boolean,
    val enabled: Boolean
)
