package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action

/**
 * `ServerKeyValues`-edit for use in `updateRentalBookingOptions`.
 */
internal fun toggleArrayValueEdit(
    action: Action,
    subaction: Action.UpdateValue.Subaction,
): (MutableApiScreenServerKeyValues) -> Unit = { values ->
    (action as Action.UpdateValue).run {
        // Anything that is not a list or an array of strings is treated like a missing key and
        // replaced by a one-element list.
        val currentListOfStrings = values[serverKey]?.let { it.ifListOfStringOrNull ?: (it as? ApiScreenServerValue.ArrayOfStringApiScreenServerValue)?.value }
        values[serverKey] = ApiScreenServerValue.ListOfStringApiScreenServerValue(
            if (currentListOfStrings == null) {
                listOf((subaction as Action.UpdateValue.Subaction.ToggleValueInArray).value)
            } else {
                // Toggling adds the value when absent and removes it when present, so two toggles
                // of the same value restore the list; removing the last element leaves an empty
                // list, not a missing key.
                if (!currentListOfStrings.contains((subaction as Action.UpdateValue.Subaction.ToggleValueInArray).value)) {
                    currentListOfStrings + subaction.value
                } else {
                    currentListOfStrings - subaction.value
                }
            },
        )
    }
}
