/*
 * Flips the value under the action's server key between the ToggleValue subaction's on and off
 * values, treating a missing key as off.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action

/**
 * `ServerKeyValues`-edit for use in `updateRentalBookingOptions`.
 */
internal fun toggleValueEdit(
    action: Action,
    subaction: Action.UpdateValue.Subaction,
): (MutableApiScreenServerKeyValues) -> Unit = { values ->
    (action as Action.UpdateValue).run {
        val currentValue = values[serverKey]
        // A value equal to neither on nor off is treated as on and replaced by off.
        if (currentValue == null || currentValue == (subaction as Action.UpdateValue.Subaction.ToggleValue).off) {
            values[serverKey] = (subaction as Action.UpdateValue.Subaction.ToggleValue).on
        } else {
            val off = (subaction as Action.UpdateValue.Subaction.ToggleValue).off
            if (off != null) {
                values[serverKey] = off
            } else {
                // A null off means the off state is the key's absence.
                values.remove(serverKey)
            }
        }
    }
}
