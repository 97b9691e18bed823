/*
 * Removes the date-range filter's server key from the updated server key values, and leaves
 * contents alone when no filter has DateRange settings.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll

internal class RentalsAllViewModelOnDateRangeClearedClosure1x2 :
    suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {
    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        // Only the first filter with DateRange settings is used.
        val filter = contents.userRentalsAll.filters.firstOrNull {
            it.settings is UserRentalsAll.Filter.Settings.DateRange
        }
        // Without a match, the same contents instance is returned.
        return if (filter != null) {
            contents.copy(
                updatedServerKeyValues = with(RentalsAllScreenContents.ServerKeyValues) {
                    contents.updatedServerKeyValues.copy().edit {
                    remove(filter.serverKey)
                } }
            )
        } else contents
    }
}
