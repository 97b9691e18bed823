/*
 * Holds what the car interior step shows: the interior record, its picture items, and whether user
 * input is still in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * Every property type must itself be serializable for this annotation to compile.
 */
@Serializable
data class RentalContractCarInteriorScreenContents(
    val rentalContractCarInterior: RentalContractCarInterior,
    val rentalContractCarInteriorPictureItems: List<RentalContractCarInteriorPictureItem>,
    val userInputInProgress: Boolean,
) : ScreenContents
