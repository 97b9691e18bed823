/*
 * Immutable row model that pairs a filter option with its group and its checked and enabled flags.
 * Equality compares all four.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

public data class RentalAdSearchFilterOptionGroupMoreOptionsItem(
    val group: RentalAdsFilter.OptionGroup,
    val option: RentalAdsFilter.OptionGroup.Option,
    val checked: Boolean,
    val enabled: Boolean
)
