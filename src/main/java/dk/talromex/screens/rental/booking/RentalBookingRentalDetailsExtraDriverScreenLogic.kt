/*
 * Decides whether the extra-driver step may proceed by checking the screen state's contents
 * against the minimums those contents carry. canProceed requires a non-blank name and, when
 * required, a non-blank licence number, and it applies the two extension checks below for age and
 * licence date.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import java.time.LocalDate
import java.time.ZoneId

object RentalBookingRentalDetailsExtraDriverScreenLogic {

    val ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>.canProceed: Boolean
        get() {
            // A state that is not Updated, or one with input still in progress, can never proceed.
            if (this !is ScreenState.ScreenStateWithContents.Updated) return false
            if (contents.userInputInProgress) return false

            return contents.extraDriverName?.isNotBlank() == true &&
                contents.extraDriverAgeValue.isExtraDriverOldEnough(contents.extraDriverAgeValueMin) &&
                (!contents.extraDriverLicenseNumberRequired || contents.extraDriverLicenseNumber?.isNotBlank() == true) &&
                contents.extraDriverLicenseIssueDate.isExtraDriverLicenseOldEnough(contents.extraDriverLicenseMinYears)
        }

    fun LocalDate?.isExtraDriverLicenseOldEnough(minYears: Long): Boolean {
        if (this == null) return false
        val today = LocalDate.now(ZoneId.systemDefault())
        // The issue date must be strictly before this date, so a licence issued exactly minYears
        // ago today still fails, and a null date fails as well.
        val latestIssueDate = today.minusYears(minYears)
        return this.isBefore(latestIssueDate)
    }

    fun Int?.isExtraDriverOldEnough(minAge: Int) = this != null && this >= minAge
}
