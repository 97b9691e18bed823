package dk.talromex.screens.rental_ad.keylessbluetooh

/** Tells whether the screen does not yet show the given action. */
internal class RentalAdKeylessBluetoothViewModelUpdateActionClosure2(
    private val action: RentalAdKeylessBluetoothScreenContents.Action,
) : suspend (RentalAdKeylessBluetoothScreenContents) -> Boolean {

    /**
     * Uses equals, not identity: an equal action already present gives false, any other action
     * gives true.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): Boolean =
        action != contents.action
}
