/*
 * Answers the picker's questions about time bounds, selectable dates and times, and whether the
 * period can be confirmed. Every call copies the contents' pickup and return dates and times and
 * the pickup-disabled flag into a new RentalPeriodHelper and asks it, passing the contents'
 * rentalAvailability alongside.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import java.time.LocalDate
import java.time.LocalTime

/**
 * The picker's rules, read from the screen contents through RentalPeriodHelper; the side, when not
 * given, is the one being picked.
 */
object RentalPeriodPickerScreenLogic {

    /**
     * Built anew on each call, so no helper outlives the contents it was read from; availability
     * and side go to each helper method instead of being stored in it.
     */
    private fun RentalPeriodPickerScreenContents.toRentalPeriodHelper() = RentalPeriodHelper(
        pickupDate = pickupDate,
        pickupSelectionDisabled = pickupSelectionDisabled,
        pickupTime = pickupTime,
        returnDate = returnDate,
        returnTime = returnTime,
    )

    fun computeMaxTime(contents: RentalPeriodPickerScreenContents): LocalTime =
        contents.toRentalPeriodHelper().computeMaxTime(contents.rentalAvailability, contents.rentalPeriodSide)

    fun computeMinTime(contents: RentalPeriodPickerScreenContents): LocalTime =
        contents.toRentalPeriodHelper().computeMinTime(contents.rentalAvailability, contents.rentalPeriodSide)

    fun isDateSelectable(
        contents: RentalPeriodPickerScreenContents,
        date: LocalDate?,
        rentalPeriodSide: RentalPeriodSide,
    ): Boolean = contents.toRentalPeriodHelper().isDateSelectable(date, contents.rentalAvailability, rentalPeriodSide)

    /**
     * Fixes the side to the one in the contents; the three-argument form above accepts either
     * side.
     */
    fun RentalPeriodPickerScreenContents.isDateSelectable(date: LocalDate?): Boolean =
        isDateSelectable(this, date, rentalPeriodSide)

    /**
     * Unlike isDateSelectable, the helper here takes availability and side before the value being
     * tested.
     */
    fun isTimeSelectable(
        contents: RentalPeriodPickerScreenContents,
        time: LocalTime?,
        rentalPeriodSide: RentalPeriodSide,
    ): Boolean = contents.toRentalPeriodHelper().isTimeSelectable(contents.rentalAvailability, rentalPeriodSide, time)

    // The period can be confirmed once both sides are picked and valid for the availability.
    fun getCanProceed(screenStateWithContents: ScreenState.ScreenStateWithContents<RentalPeriodPickerScreenContents>): Boolean {
        val contents = screenStateWithContents.contents
        return contents.toRentalPeriodHelper().isValid(contents.rentalAvailability)
    }
}
