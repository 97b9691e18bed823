/*
 * A predicate over screen contents that ignores its input and returns true every time.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal object RentalAdKeylessBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure : (RentalAdKeylessBluetoothScreenContents) -> Boolean by {true}
