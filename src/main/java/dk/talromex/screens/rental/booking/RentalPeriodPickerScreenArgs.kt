package dk.talromex.screens.rental.booking

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Arguments of the rental period picker. rentalId is null when no single rental is picked for (the
 * search flow); the date-times, when set, preselect the period; rentalPeriodSide is the side picked
 * first.
 */
@Serializable
data class RentalPeriodPickerScreenArgs(
    @SerialName("automatically_open_time_picker")
    val automaticallyOpenTimePicker: Boolean,
    @SerialName("mode")
    val mode: RentalPeriodPickerMode,
    @SerialName("pickup_date_time")
    @Serializable(BackendDateTimeSerializer::class)
    val pickupDateTime: BackendDateTime?,
    @SerialName("pickup_selection_disabled")
    val pickupSelectionDisabled: Boolean,
    @SerialName("rental_id")
    val rentalId: Long?,
    @SerialName("rental_period_side")
    val rentalPeriodSide: RentalPeriodSide,
    @SerialName("return_date_time")
    @Serializable(BackendDateTimeSerializer::class)
    val returnDateTime: BackendDateTime?,
) : ScreenArgs
