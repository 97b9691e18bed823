/*
 * Backs a screen for choosing options within one filter option group and returning the chosen keys
 * as the screen's result. onResume fills the contents from the screen args only when none exist
 * yet. Toggling and reset then change the selected keys through updateExistingContentsIfNeeded,
 * which is given a condition and a change. The action button writes the group key and the
 * selection as JSON and finishes the screen with it.
 */
package dk.talromex.screens.rental.search

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdSearchFilterOptionGroupMoreOptionsViewModel @Inject constructor(
    private val objectMapper: ObjectMapper
) : ScreenViewModel<RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs, RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>() {

    /**
     * Jackson needs a TypeReference to keep the generic ScreenState contents type, which is erased
     * at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>> =
        RentalAdSearchFilterOptionGroupMoreOptionsViewModelStateTypeReferenceClosure()

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val result = RentalAdSearchFilterOptionGroupMoreOptionsResult(
                contents.group.key,
                contents.selectedOptions
            )
            // -1 is Activity.RESULT_OK
            navigate(ScreenNavigation.FinishWithResult(-1, objectMapper.writeValueAsString(result)))
        }
    }

    fun onOptionChanged(option: RentalAdsFilter.OptionGroup.Option, checked: Boolean) {
        viewModelScope.launch {
            // The condition holds only when the option's current membership differs from checked,
            // so a repeated event does nothing; with selection {a}, onOptionChanged(a, true) finds
            // contains == checked and makes no update.
            updateExistingContentsIfNeeded(
                { it.selectedOptions.contains(option.key) != checked },
                {
                    it.copy(
                        selectedOptions = when (checked) {
                            true -> it.selectedOptions + option.key
                            false -> it.selectedOptions - option.key
                        }
                    )
                }
            )
        }
    }

    fun onReset() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Uses options when allOptions is null; a default that is null counts as not default.
            val defaultOptions = (contents.group.allOptions ?: contents.group.options)
                .filter { it.default == true }
            // Compares the current selection with the default keys, kept in group order.
            updateExistingContentsIfNeeded(
                { it.selectedOptions != defaultOptions.map { option -> option.key } },
                RentalAdSearchFilterOptionGroupMoreOptionsViewModelOnResetClosure1x2(defaultOptions)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a state without contents is seeded from args, so restored or edited contents
        // survive a resume.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdSearchFilterOptionGroupMoreOptionsScreenContents(
                            group = args.group,
                            selectedOptions = args.selectedOptions
                        )
                    )
                )
            }
        }
    }
}
