/*
 * Returns a copy of the screen contents whose filter has the clicked group's selection replaced by
 * a recomputed list of option keys, written through update with the group key.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class RentalAdSearchFilterViewModelOnOptionGroupOptionClickedClosure1x2(
    private val option: RentalAdsFilter.OptionGroup.Option,
    private val group: RentalAdsFilter.OptionGroup,
    private val checked: Boolean,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {
    override suspend operator fun invoke(
        contents: RentalAdSearchFilterScreenContents,
    ): RentalAdSearchFilterScreenContents {
        val selectedOptions = contents.searchRentalAdsFilter.selectedOptions.toMutableMap()
        val optionIds = when {
            // An exclusive option replaces the whole group selection even when checked is false;
            // for example, selected [a, b] plus exclusive x gives [x].
            option.exclusive == true -> listOf(option.key)
            else -> {
                // Toggling a non-exclusive option drops any selected exclusive option of the group
                val currentSelectedOptions =
                    selectedOptions[group.key]
                        .orEmpty()
                        .filterNot { key ->
                            val groupOption = group.options.first { it.key == key }
                            groupOption.exclusive == true
                        }
                // For example, with selected [a, x] and x exclusive, checking b gives [a, b] and
                // unchecking a gives [].
                if (checked) {
                    currentSelectedOptions + option.key
                } else {
                    currentSelectedOptions - option.key
                }
            }
        }
        return contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter.update(
                group.key,
                optionIds,
            )
        )
    }
}
