/*
 * Holds a pickup and return selection as separate dates and times in the availability's zone,
 * checks each part against a RentalAvailability, and turns a complete, valid selection into a
 * RentalPeriod. The date check and the time check do the work; the time check takes its bounds
 * from computeMinTime and computeMaxTime, which read the date already stored for that side.
 * isValid and sanitized both run the four checks in the order pickup date, pickup time, return
 * date, return time. Return checks read pickupDate and returnDate, so a time can only pass once
 * the date for its side is set. from builds an instance from backend date-times, and buildIfValid
 * converts the other way.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rental.RentalPeriod
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.FULL_DAY_TIME_INTERVAL
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.covers
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.coversEndInclusive
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with snake_case names. When pickupSelectionDisabled is true, any non-null pickup date
 * passes and any pickup time passes once pickupDate is set.
 */
@Serializable
data class RentalPeriodHelper(
    @SerialName("pickup_date")
    @Serializable(BackendDateSerializer::class) val pickupDate: LocalDate?,
    @SerialName("pickup_selection_disabled")
    val pickupSelectionDisabled: Boolean,
    @SerialName("pickup_time")
    @Serializable(BackendTimeSerializer::class) val pickupTime: LocalTime?,
    @SerialName("return_date")
    @Serializable(BackendDateSerializer::class) val returnDate: LocalDate?,
    @SerialName("return_time")
    @Serializable(BackendTimeSerializer::class) val returnTime: LocalTime?,
) {

    /**
     * The requireNotNull calls cannot fail here, because isValid returns false unless all four
     * fields are non-null. Both ends are converted using the availability's time zone, and that
     * zone is stored in the result.
     */
    fun buildIfValid(rentalAvailability: RentalAvailability): RentalPeriod? {
        if (isValid(rentalAvailability)) {
            return RentalPeriod(
                startDateTime = LocalizedDateTime.of(date = requireNotNull(pickupDate), time = requireNotNull(pickupTime))
                    .toBackendDateTime(rentalAvailability.timeZone),
                endDateTime = LocalizedDateTime.of(date = requireNotNull(returnDate), time = requireNotNull(returnTime))
                    .toBackendDateTime(rentalAvailability.timeZone),
                timeZone = rentalAvailability.timeZone,
            )
        } else {
            return null
        }
    }

    /**
     * Returns the latest allowed time on the date selected for the given side. The stop-sell
     * maximum is floored to 15 minutes; if it falls on the selected date, it is the cap. For
     * example, a maximum of 14:07 on that day gives 14:00. If there is no maximum, or it falls on
     * another day, or no date is selected, the result is END_OF_DAY_TIME.
     */
    fun computeMaxTime(
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide,
    ): LocalTime {
        val timeZone = rentalAvailability.timeZone
        val initialDate = when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> pickupDate
            RentalPeriodSide.RETURN -> returnDate
        }
        val stopSellDateTime = when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> rentalAvailability.maxPickupDateTime
            RentalPeriodSide.RETURN -> rentalAvailability.maxReturnDateTime
        }
        val stopSellLocalized =
            (stopSellDateTime?.toLocalizedDateTime(timeZone))?.floorToMinuteStep(15)
        // The null check is needed because there may be no maximum for this side.
        return if (stopSellLocalized != null && initialDate == stopSellLocalized.toBackendDate()) {
            stopSellLocalized.toBackendTime()
        } else {
            END_OF_DAY_TIME
        }
    }

    /**
     * Returns the earliest allowed time on the date selected for the given side. The return side
     * falls back to the minimum pickup date-time when it has no minimum of its own. With no
     * minimum at all, the current time in the zone is used, rounded up to 15 minutes. For example,
     * at 10:05 on the selected day the minimum is 10:15. On any other day, or with no selected
     * date, the result is START_OF_DAY_TIME.
     */
    fun computeMinTime(
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide,
    ): LocalTime {
        val timeZone = rentalAvailability.timeZone
        val initialDate = when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> pickupDate
            RentalPeriodSide.RETURN -> returnDate
        }
        val stopSellDateTime = when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> rentalAvailability.minPickupDateTime
            RentalPeriodSide.RETURN -> rentalAvailability.minReturnDateTime
                ?: rentalAvailability.minPickupDateTime
        }
        val stopSellLocalized =
            (stopSellDateTime?.toLocalizedDateTime(timeZone) ?: LocalizedDateTime.now(timeZone))
                .ceilToMinuteStep(15)
        // Because there is always a value here, from the minimum or from now, no null check is
        // needed before comparing dates.
        return if (initialDate == stopSellLocalized.toBackendDate()) {
            stopSellLocalized.toBackendTime()
        } else {
            START_OF_DAY_TIME
        }
    }

    /**
     * A null date is never selectable. Otherwise the date must lie between the side's minimum and
     * maximum dates and must not be in the side's unavailable dates.
     */
    fun isDateSelectable(
        date: LocalDate?,
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide
    ): Boolean {
        if (date != null) {
            val timeZone = rentalAvailability.timeZone
            // Used as the lower bound when the availability gives no minimum.
            var minDate = LocalDate.now(timeZone)
            var maxDate: LocalDate? = null
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> {
                    // Skips every other pickup check, including the range and unavailable-date
                    // checks.
                    if (pickupSelectionDisabled) {
                        return true
                    }
                    // The minimum pickup date is the date of the minimum pickup date-time in the
                    // zone, or today if there is none.
                    minDate = rentalAvailability.minPickupDateTime
                        ?.let { minPickupDateTime ->
                            minPickupDateTime.toLocalizedDateTime(timeZone)?.toBackendDate()
                        }
                        ?: minDate
                    maxDate = rentalAvailability.maxPickupDateTime
                        ?.toLocalizedDateTime(timeZone)?.toBackendDate()
                }

                RentalPeriodSide.RETURN -> {
                    // Return dates start at the later of the availability's minimum and the chosen
                    // pickup date, falling back to whichever is set and then to today, so a return
                    // date can't be chosen before the pickup date.
                    minDate = rentalAvailability.minReturnDateTime
                        ?.toLocalizedDateTime(timeZone)?.toBackendDate()
                        ?.let { minReturnDate -> if (pickupDate != null && pickupDate > minReturnDate) pickupDate else minReturnDate }
                        ?: pickupDate
                        ?: minDate
                    maxDate = rentalAvailability.maxReturnDateTime
                        ?.toLocalizedDateTime(timeZone)
                        ?.toBackendDate()
                }
            }

            val unavailableDates = when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> rentalAvailability.unavailablePickupDates
                RentalPeriodSide.RETURN -> rentalAvailability.unavailableReturnDates
            }
            val unavailableTimeIntervals = when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> rentalAvailability.unavailablePickupTimeIntervals
                RentalPeriodSide.RETURN -> rentalAvailability.unavailableReturnTimeIntervals
            }
            // A missing maximum makes the range end at the date itself, so only the lower bound
            // applies. For example, with a minimum on the 10th and no maximum, the 9th fails and
            // the 20th passes this part. The interval check does not depend on the date: when the
            // side's only unavailable interval is FULL_DAY_TIME_INTERVAL, every date is rejected.
            // singleOrNull gives null for an empty list or for more than one entry, so only a
            // single full-day entry blocks.
            return date in minDate..(maxDate ?: date) &&
                    !unavailableDates
                        .contains(date) &&
                    unavailableTimeIntervals.singleOrNull() != FULL_DAY_TIME_INTERVAL
        } else {
            return false
        }
    }

    /**
     * The null checks come first. Because && stops at the first false, the later checks only run
     * with all four fields set, and in pickup-then-return order.
     */
    fun isValid(rentalAvailability: RentalAvailability): Boolean {
        return pickupDate != null &&
                pickupTime != null &&
                returnDate != null &&
                returnTime != null &&
                isDateSelectable(
                    date = pickupDate,
                    rentalAvailability = rentalAvailability,
                    rentalPeriodSide = RentalPeriodSide.PICKUP
                ) &&
                isTimeSelectable(
                    rentalAvailability = rentalAvailability,
                    rentalPeriodSide = RentalPeriodSide.PICKUP,
                    time = pickupTime
                ) &&
                isDateSelectable(
                    date = returnDate,
                    rentalAvailability = rentalAvailability,
                    rentalPeriodSide = RentalPeriodSide.RETURN
                ) &&
                isTimeSelectable(
                    rentalAvailability = rentalAvailability,
                    rentalPeriodSide = RentalPeriodSide.RETURN,
                    time = returnTime
                )
    }

    /**
     * All four checks run on the current values, including the return date check against the
     * current pickupDate. The result keeps the fields before the first failing check and clears
     * that field and every later one. For example, if the pickup time fails, the pickup time and
     * both return fields are cleared even if the return values passed. copy keeps
     * pickupSelectionDisabled unchanged.
     */
    fun sanitized(rentalAvailability: RentalAvailability): RentalPeriodHelper {
        val isPickupDateSelectable = isDateSelectable(
            date = pickupDate,
            rentalAvailability = rentalAvailability,
            rentalPeriodSide = RentalPeriodSide.PICKUP
        )
        val isPickupTimeSelectable = isTimeSelectable(
            rentalAvailability = rentalAvailability,
            rentalPeriodSide = RentalPeriodSide.PICKUP,
            time = pickupTime
        )
        val isReturnDateSelectable = isDateSelectable(
            date = returnDate,
            rentalAvailability = rentalAvailability,
            rentalPeriodSide = RentalPeriodSide.RETURN
        )
        val isReturnTimeSelectable = isTimeSelectable(
            rentalAvailability = rentalAvailability,
            rentalPeriodSide = RentalPeriodSide.RETURN,
            time = returnTime
        )
        if (isPickupDateSelectable &&
            isPickupTimeSelectable &&
            isReturnDateSelectable &&
            isReturnTimeSelectable
        ) {
            return this
        } else if (isPickupDateSelectable &&
            isPickupTimeSelectable &&
            isReturnDateSelectable
        ) {
            // the return time is not selectable
            return copy(returnTime = null)
        } else if (isPickupDateSelectable &&
            isPickupTimeSelectable
        ) {
            // the return date is not selectable
            return copy(returnDate = null, returnTime = null)
        } else if (isPickupDateSelectable) {
            // the pickup time is not selectable
            return copy(pickupTime = null, returnDate = null, returnTime = null)
        } else {
            // the pickup date is not selectable
            return copy(
                pickupDate = null,
                pickupTime = null,
                returnDate = null,
                returnTime = null
            )
        }
    }

    /**
     * A time passes when it lies between the side's minimum and maximum, with the maximum itself
     * included, and no unavailable interval for that side covers it. For example, with a maximum
     * of 14:00, a time of 14:00 passes.
     */
    fun isTimeSelectable(
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide,
        time: LocalTime?
    ): Boolean {
        if (time == null) return false
        // Both bounds are computed from the date already stored for this side, not from a date
        // passed in.
        val requestedTimeInterval = BackendTimeInterval(
            fromTime = computeMinTime(
                rentalAvailability = rentalAvailability,
                rentalPeriodSide = rentalPeriodSide
            ),
            toTime = computeMaxTime(
                rentalAvailability = rentalAvailability,
                rentalPeriodSide = rentalPeriodSide
            )
        )
        return when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> {
                // A pickup time cannot pass without a pickup date, even when pickup selection is
                // disabled.
                if (pickupDate == null) return false
                pickupSelectionDisabled || (requestedTimeInterval.coversEndInclusive(time) && !rentalAvailability.unavailablePickupTimeIntervals.covers(
                    time
                ))
            }

            RentalPeriodSide.RETURN -> {
                // Unlike pickup, the return side has no override and always applies the interval
                // and unavailability checks.
                if (returnDate == null) return false
                requestedTimeInterval.coversEndInclusive(time) && !rentalAvailability.unavailableReturnTimeIntervals.covers(
                    time
                )
            }
        }
    }

    companion object {
        /**
         * Converts each backend date-time into the given zone and splits it into a date and a
         * time. A null input leaves both halves null; the resulting object can then be checked or
         * cleared with sanitized.
         */
        fun from(
            pickupDateTime: BackendDateTime?,
            pickupSelectionDisabled: Boolean,
            returnDateTime: BackendDateTime?,
            timeZone: ZoneId
        ): RentalPeriodHelper {
            val localizedPickupDateTime = pickupDateTime?.toLocalizedDateTime(timeZone)
            val localizedReturnDateTime = returnDateTime?.toLocalizedDateTime(timeZone)
            return RentalPeriodHelper(
                pickupDate = localizedPickupDateTime?.toBackendDate(),
                pickupSelectionDisabled = pickupSelectionDisabled,
                pickupTime = localizedPickupDateTime?.toBackendTime(),
                returnDate = localizedReturnDateTime?.toBackendDate(),
                returnTime = localizedReturnDateTime?.toBackendTime(),
            )
        }
    }
}
