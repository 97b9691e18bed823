/*
 * Serializable ScreenContents with the same two fields as the args above: a RentalAdsFilter option
 * group and its selected option strings.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdSearchFilterOptionGroupMoreOptionsScreenContents(
  val group: RentalAdsFilter.OptionGroup,
  val selectedOptions: List<String>,
) : ScreenContents
