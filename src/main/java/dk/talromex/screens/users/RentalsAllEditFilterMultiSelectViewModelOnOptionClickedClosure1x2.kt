/*
 * Toggles one option in a multi-select filter and records the new selection for the server.
 * Applied to the current screen contents, it flips the matching option by identifier, then writes
 * every selected option's server value under the contents' server key into a copy of the pending
 * key-value map.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues

class RentalsAllEditFilterMultiSelectViewModelOnOptionClickedClosure1x2(
    private val option: UserRentalsAll.Filter.Settings.MultiSelect.Option,
) : suspend (RentalsAllEditFilterMultiSelectScreenContents) -> RentalsAllEditFilterMultiSelectScreenContents {
    override suspend fun invoke(
        contents: RentalsAllEditFilterMultiSelectScreenContents,
    ): RentalsAllEditFilterMultiSelectScreenContents {
        val serverKey: String = contents.serverKey
        // The flag is the negation of the option captured at construction, not of the matching
        // entry in contents.
        val newValue: Boolean = !option.selected
        val settingsMultiSelect: UserRentalsAll.Filter.Settings.MultiSelect =
            contents.settingsMultiSelect.copy(
                options = contents.settingsMultiSelect.options.map { opt ->
                    if (option.identifier == opt.identifier) {
                        opt.copy(selected = newValue)
                    } else {
                        opt
                    }
                },
            )
        return contents.copy(
            settingsMultiSelect = settingsMultiSelect,
            updatedServerKeyValues = with(ServerKeyValues) {
                // Copying first keeps the map held by the old contents unchanged, because edit
                // mutates its receiver.
                contents.updatedServerKeyValues.copy().edit(
                    RentalsAllEditFilterMultiSelectViewModelOnOptionClickedClosure1x2x1(
                        serverKey,
                        settingsMultiSelect.options
                            .filter { opt -> opt.selected }
                            .map { opt -> opt.serverValue }
                            .filterNotNull(),
                    ),
                )
            },
        )
    }
}
