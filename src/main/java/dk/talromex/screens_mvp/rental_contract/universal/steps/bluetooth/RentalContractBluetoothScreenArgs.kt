/*
 * An immutable argument bundle for the Bluetooth rental contract screen. It holds the rental id,
 * the contract phase and step, a Bluetooth action, and an optional support phone that may be null.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.ScreenArgs

data class RentalContractBluetoothScreenArgs(
  val rentalId: Long,
  val rentalContractPhase: RentalContractPhase,
  val rentalContractStep: RentalContractStep,
  val rentalContractBluetoothAction: RentalContractBluetoothAction,
  val supportPhone: String?,
) : ScreenArgs
