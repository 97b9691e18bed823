/*
 * Non-suspending editor for server key values that works on the Int list stored under serverKey.
 * It removes the option's serverValue when the list already holds it, adds it otherwise, and
 * writes the new list back.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class RentalAdEditCoHostViewModelOnRentalAdClickedClosure1x2x1(
    private val serverKey: String,
    private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option
) : (RentalAdEditCoHostScreenContents.ServerKeyValues) -> Unit {
    // Toggles the option's rental ad in the list stored under serverKey
    override fun invoke(serverKeyValues: RentalAdEditCoHostScreenContents.ServerKeyValues) {
        val currentServerValue = serverKeyValues[serverKey]
        // A missing entry or a null ifTypeAOrNull result starts from an empty list, so an absent
        // key with serverValue 7 stores [7].
        val currentValues = (currentServerValue?.ifTypeAOrNull as List<Int>?) ?: emptyList()
        val mutableValues = currentValues.toMutableList()
        if (mutableValues.contains(option.serverValue)) {
            // remove drops only the first match, so [3, 7] with serverValue 7 becomes [3].
            mutableValues.remove(option.serverValue)
        } else {
            mutableValues.add(option.serverValue)
        }
        serverKeyValues[serverKey] = serverKeyValues.newValue(mutableValues)
    }
}
