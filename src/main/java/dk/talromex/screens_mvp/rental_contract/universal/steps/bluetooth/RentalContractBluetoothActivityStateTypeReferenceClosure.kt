/*
 * Captures the full generic ScreenState type so Jackson can deserialize saved Bluetooth screen
 * state despite type erasure.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractBluetoothActivityStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<RentalContractBluetoothScreenContents>>()
