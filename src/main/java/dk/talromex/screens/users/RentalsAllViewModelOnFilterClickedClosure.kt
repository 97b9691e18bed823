/*
 * Handles a tap on one filter by opening an editor screen for a result, chosen by the filter's
 * settings type. A date-range filter opens a date interval picker. A multi-select filter opens its
 * own editor, seeded with this filter's current value only. Each path calls viewModel.navigate
 * with a separate request code so the returned result can be routed. Other settings types do
 * nothing.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenArgs
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.ZoneId

internal class RentalsAllViewModelOnFilterClickedClosure(
    private val filter: UserRentalsAll.Filter,
    private val viewModel: RentalsAllViewModel
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalsAllScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalsAllScreenContents>
    ) {
        when (val settings = filter.settings) {
            is UserRentalsAll.Filter.Settings.DateRange -> {
                // The same system zone is used for today, the intervals manager and the picker, so
                // all their dates agree.
                val zoneId = ZoneId.systemDefault()
                val nowDate = LocalDate.now(zoneId)
                // startDate is null when the filter has no range yet. The picker then opens at
                // today through startDate ?: nowDate, and a null end date is passed as it is.
                val startDate = settings.range?.startDate
                // Earliest selectable date: first day of the month ten years back
                val minDate = nowDate.minusYears(10).withDayOfMonth(1)
                // Arguments are positional: today and minDate each appear twice, and the intervals
                // manager starts from an empty list.
                val args = DateIntervalPickerScreenArgs(
                    startDate,
                    nowDate,
                    minDate,
                    nowDate,
                    minDate,
                    DateTimeIntervalsManager(emptyList(), zoneId),
                    startDate ?: nowDate,
                    zoneId,
                    settings.range?.endDate
                )
                viewModel.navigate(ScreenNavigation.StartForResult(args, RentalsAllScreenConstants.REQUEST_CODE_EDIT_FILTER_DATE_RANGE))
            }

            is UserRentalsAll.Filter.Settings.MultiSelect -> {
                val updatedServerKeyValues = contents.contents.updatedServerKeyValues
                // Only carry over the currently selected value for this filter's key
                val updatedServerKeyValuesForFilter = with(RentalsAllScreenContents.ServerKeyValues) {
                    RentalsAllScreenContents.ServerKeyValues().edit {
                        // If this key has no value, the seeded set stays empty instead of holding
                        // the key.
                        updatedServerKeyValues[filter.serverKey]?.let { value -> put(filter.serverKey, value) }
                    }
                }
                viewModel.navigate(
                    ScreenNavigation.StartForResult(
                        RentalsAllEditFilterMultiSelectScreenArgs(
                            filter.screen,
                            filter.serverKey,
                            settings,
                            updatedServerKeyValuesForFilter
                        ),
                        RentalsAllScreenConstants.REQUEST_CODE_EDIT_FILTER_MULTI_SELECT
                    )
                )
            }

            else -> {}
        }
    }
}
