/*
 * Suspend function object that returns the screen contents with the action replaced by the one
 * captured at construction.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

/** Puts the given action into the screen contents. */
internal class RentalAdKeylessBluetoothViewModelUpdateActionClosure3(
    private val action: RentalAdKeylessBluetoothScreenContents.Action,
) : suspend (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {

    /**
     * Other fields pass through; UpdateActionClosure2 tests the same action for a change.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        contents.copy(
            action = action,
        )
}
