/*
 * Returns a copy of the screen contents whose feedback map has the given key set to the value,
 * with the confirmation part kept as is.
 */
package dk.talromex.screens.rental_ad.edit

internal fun serverKeyedContentsUpdate(
    contents: RentalAdEditDeliveryRadiusDisableConfirmationScreenContents,
    serverKey: String,
    value: String,
): RentalAdEditDeliveryRadiusDisableConfirmationScreenContents =
    contents.copy(
        disableConfirmation = contents.disableConfirmation,
        disableFeedback = contents.disableFeedback.copy(
            serverKeyValues = contents.disableFeedback.serverKeyValues.toMutableMap().apply {
                // Replaces any earlier value stored under the same key.
                put(serverKey, value)
            }
        ),
        false,
    )
