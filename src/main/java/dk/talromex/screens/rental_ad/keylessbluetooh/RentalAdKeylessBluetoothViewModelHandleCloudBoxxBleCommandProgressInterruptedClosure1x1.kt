package dk.talromex.screens.rental_ad.keylessbluetooh

/**
 * Condition used when the CloudBoxx command progress is interrupted.
 *
 * @return [Boolean] Always true.
 */
internal class RentalAdKeylessBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x1 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> Boolean {

    /**
     * The contents are ignored, so the interrupted progress applies to any screen contents.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): Boolean = true
}
