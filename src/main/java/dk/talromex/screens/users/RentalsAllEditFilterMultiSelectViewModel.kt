/*
 * Backs a screen for editing one multi-select filter: the state starts from the screen arguments,
 * the user toggles single options or clears them all, and confirming returns the edited server key
 * values as JSON. Each toggle or clear rewrites both the option list and the entry for the
 * screen's serverKey in updatedServerKeyValues, so the two stay in step. Confirm compares the
 * current map with the one passed in the args and returns a result only when they differ.
 */
package dk.talromex.screens.users

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalsAllEditFilterMultiSelectViewModel @Inject constructor(
    private val objectMapper: ObjectMapper
) : ScreenViewModel<RentalsAllEditFilterMultiSelectScreenArgs, RentalsAllEditFilterMultiSelectScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic state type at runtime, which a plain class
     * reference would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllEditFilterMultiSelectScreenContents>> =
        object : TypeReference<ScreenState<RentalsAllEditFilterMultiSelectScreenContents>>() {}

    /**
     * Copies all four argument fields unchanged, so confirming without edits finds the map equal
     * to the args and just finishes.
     */
    override suspend fun createInitialState(): ScreenState<RentalsAllEditFilterMultiSelectScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(
            contents = RentalsAllEditFilterMultiSelectScreenContents(
                screen = args.screen,
                serverKey = args.serverKey,
                settingsMultiSelect = args.settingsMultiSelect,
                updatedServerKeyValues = args.updatedServerKeyValues
            )
        )
    }

    /**
     * The checker always returns true, so every click produces new contents; every option equal to
     * the clicked one has its selected flag flipped.
     */
    fun onOptionClicked(option: UserRentalsAll.Filter.Settings.MultiSelect.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                val serverKey = contents.serverKey
                // Toggle the clicked option and keep the others as they are
                val updatedOptions = contents.settingsMultiSelect.options.map { currentOption ->
                    if (currentOption == option) currentOption.copy(selected = !currentOption.selected) else currentOption
                }
                val newServerValuesForServerKey = updatedOptions
                    .filter { updatedOption -> updatedOption.selected }
                    .mapNotNull { updatedOption -> updatedOption.serverValue }
                contents.copy(
                    settingsMultiSelect = contents.settingsMultiSelect.copy(options = updatedOptions),
                    updatedServerKeyValues = with(RentalsAllScreenContents.ServerKeyValues) {
                        // Example: with options A selected (server value "a") and B unselected
                        // (server value "b"), clicking B stores newValue of ["a", "b"] under
                        // serverKey; a selected option with a null serverValue is dropped from
                        // that list but stays selected.
                        contents.updatedServerKeyValues.copy().edit {
                        put(serverKey, newValue(newServerValuesForServerKey))
                    } }
                )
            })
        }
    }

    fun onClearClicked() {
        viewModelScope.launch {
            // Contents are left untouched when no option is selected, so clearing an already empty
            // selection changes nothing.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.settingsMultiSelect.options.any { option -> option.selected }
                },
                newContentsProducer = { contents ->
                val serverKey = contents.serverKey
                val options = contents.settingsMultiSelect.options
                val updatedOptions = options.map { option -> option.copy(selected = false) }
                val newServerValuesForServerKey = updatedOptions
                    .filter { option -> option.selected }
                    .mapNotNull { option -> option.serverValue }
                contents.copy(
                    settingsMultiSelect = contents.settingsMultiSelect.copy(options = updatedOptions),
                    updatedServerKeyValues = with(RentalsAllScreenContents.ServerKeyValues) {
                        // After every option is deselected the filter yields nothing, so serverKey
                        // gets newValue of an empty list.
                        contents.updatedServerKeyValues.copy().edit {
                        put(serverKey, newValue(newServerValuesForServerKey))
                    } }
                )
            })
        }
    }

    fun onConfirmClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val updatedServerKeyValues = contents.contents.updatedServerKeyValues
            // Equality, not identity, decides: toggling one option twice restores the original map
            // and ends here without a result.
            if (updatedServerKeyValues != args.updatedServerKeyValues) {
                navigate(
                    screenNavigation = ScreenNavigation.FinishWithResult(
                        -1,
                        objectMapper.writeValueAsString(
                            RentalsAllEditFilterMultiSelectScreenResult(
                                updatedServerKeyValues = updatedServerKeyValues
                            )
                        )
                    )
                )
            } else {
                // Nothing changed, so the screen closes without sending a result.
                navigate(screenNavigation = ScreenNavigation.Finish)
            }
        }
    }
}
