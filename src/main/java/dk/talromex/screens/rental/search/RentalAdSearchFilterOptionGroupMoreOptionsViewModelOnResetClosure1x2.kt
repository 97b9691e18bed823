package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

// Copies the contents with the option keys taken from the default options.
internal class RentalAdSearchFilterOptionGroupMoreOptionsViewModelOnResetClosure1x2(
  private val defaultOptions: List<RentalAdsFilter.OptionGroup.Option>,
) : suspend (RentalAdSearchFilterOptionGroupMoreOptionsScreenContents) -> RentalAdSearchFilterOptionGroupMoreOptionsScreenContents {
  /**
   * Only the selected options change, to the default option keys; every other field keeps the value passed in. Keys keep
   * the order of defaultOptions, and an empty list gives empty keys.
   */
  override suspend fun invoke(
    contents: RentalAdSearchFilterOptionGroupMoreOptionsScreenContents,
  ): RentalAdSearchFilterOptionGroupMoreOptionsScreenContents =
    contents.copy(
      selectedOptions = defaultOptions.map(RentalAdsFilter.OptionGroup.Option::key),
    )
}
