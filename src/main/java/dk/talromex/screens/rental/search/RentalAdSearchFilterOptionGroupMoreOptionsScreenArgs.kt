/*
 * Serializable ScreenArgs carrying a whole RentalAdsFilter option group and the option strings
 * currently selected within it.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs(
  val group: RentalAdsFilter.OptionGroup,
  val selectedOptions: List<String>,
) : ScreenArgs
