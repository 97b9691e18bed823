/*
 * Stores the picked range, passed through newValue, under the date-range filter's server key in
 * the updated values, or returns contents as given when no filter has DateRange settings.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll

internal class RentalsAllViewModelOnDateRangePickedClosure1x2(
    private val range: UserRentalsAll.Filter.Settings.DateRange.Range,
) : suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {
    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        // If several filters qualify, the first one wins.
        val filter = contents.userRentalsAll.filters.firstOrNull {
            it.settings is UserRentalsAll.Filter.Settings.DateRange
        }
        return if (filter != null) {
            contents.copy(
                updatedServerKeyValues = with(RentalsAllScreenContents.ServerKeyValues) {
                    contents.updatedServerKeyValues.copy().edit {
                    put(filter.serverKey, newValue(range))
                } }
            )
        } else contents
    }
}
