/*
 * Launches a range of screens with preset sample arguments and reports whatever each one returns
 * in a progress HUD. Each picker handler takes the current time in the system default zone,
 * derives a minimum date, a maximum 365 days later and a set of restricted intervals, then starts
 * the picker for a result under its own request code. A matching handler formats the returned
 * value with DateAndTimeFormattingExtensions and shows it as a success HUD. Other handlers only
 * navigate. The view model keeps no mutable state of its own, so every call rebuilds its inputs
 * from the clock.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.legal.PrivacyPolicyScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.users.PersonalInformationScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import java.time.LocalDate
import java.time.ZoneId
import dk.talromex.screens_mvp.internal.InternalFlowsScreenArgs
import dk.talromex.screens_mvp.internal.InternalFlowsScreenContents
import javax.inject.Inject

/**
 * navigate and showProgressHUD, which every handler below relies on, come from the ScreenViewModel
 * base class. That class is parameterized by this screen's args and contents types.
 */
class InternalFlowsViewModel @Inject constructor() : ScreenViewModel<InternalFlowsScreenArgs, InternalFlowsScreenContents>() {

    /**
     * Each StartForResult navigation below passes exactly one of these codes, and no two codes
     * share a value.
     */
    internal companion object {
        const val REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER = 7669
        const val REQUEST_CODE_MULTI_DATE_PICKER = 7668
        const val REQUEST_CODE_DATE_INTERVAL_PICKER = 7666
        const val REQUEST_CODE_DATE_AND_TIME_PICKER = 7665
        const val REQUEST_CODE_SELECT_LOCATION = 7671
        const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7672
        const val REQUEST_CODE_DATE_PICKER = 7667
    }

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<InternalFlowsScreenContents> available at runtime despite erasure, so Jackson
     * can handle the nested contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<InternalFlowsScreenContents>>() {}

    // Sample restricted intervals for the picker demos, counted in days from the minimum date
    private fun buildRestrictedDateTimeIntervals(localizedMinDateTime: LocalizedDateTime): List<BackendDateTimeInterval> {
        // Only the calendar date of the minimum is kept, so the time of day of
        // localizedMinDateTime has no effect on where the intervals fall.
        val localDateMinDate = localizedMinDateTime.toBackendDate()
        // Offsets start from the day after the minimum date. With the minimum on day D,
        // startOfDay1 is 00:00 on D+1, startOfDay2 is D+2, startOfDay4 is D+4, startOfDay8 is D+8
        // and startOfDay9 is D+9.
        val startOfDay1 = LocalizedDateTime.of(localDateMinDate.plusDays(1), DateAndTimeConstants.START_OF_DAY_TIME)
        val startOfDay2 = startOfDay1.plusDays(1)
        val startOfDay4 = startOfDay1.plusDays(3)
        val startOfDay8 = startOfDay1.plusDays(7)
        val startOfDay9 = startOfDay1.plusDays(8)
        // The system default zone is used to turn the local intervals into backend intervals. It
        // should match the zone the callers hand to DateTimeIntervalsManager.
        val zoneId = ZoneId.systemDefault()
        // With the minimum on day D, the resulting ranges are the whole of D+1, D+2 from 04:00 to
        // 10:00, D+4 from 15:00 to 18:00, and the whole of D+8. Every end is exclusive, so the
        // first interval stops exactly where D+2 begins.
        val localizedMinDateTimeIntervals = listOf(
            LocalizedDateTimeInterval(
                fromDateTime = startOfDay1,
                toDateTime = startOfDay2,
            ),
            LocalizedDateTimeInterval(
                fromDateTime = startOfDay2.plusHours(4),
                toDateTime = startOfDay2.plusHours(10),
            ),
            LocalizedDateTimeInterval(
                fromDateTime = startOfDay4.plusHours(15),
                toDateTime = startOfDay4.plusHours(18),
            ),
            LocalizedDateTimeInterval(
                fromDateTime = startOfDay8,
                toDateTime = startOfDay9,
            ),
        )
        // The with block puts the conversion extensions in scope. Each interval is converted on
        // its own, and the list keeps its order.
        return with(DateAndTimeConversionExtensions) {
            localizedMinDateTimeIntervals.map { it.toBackendDateTimeInterval(zoneId = zoneId) }
        }
    }

    override suspend fun createInitialState(): ScreenState<InternalFlowsScreenContents> {
        // The contents object is returned directly as Updated, so the screen needs no loading step
        // before it shows.
        return ScreenState.ScreenStateWithContents.Updated(InternalFlowsScreenContents)
    }

    /**
     * The multi-date picker is opened with two dates preselected inside a one-year window. Its
     * result comes back through onMultiDatePicked.
     */
    fun onOpenMultiDatePickerClicked() {
        val zoneIdDefault = ZoneId.systemDefault()
        val localizedMinDateTime = with(DateAndTimeExtraExtensions) {
            // ceilToMinuteStep(15) is applied to the current time, and every date and bound below
            // is derived from this value.
            LocalizedDateTime.now(zoneIdDefault).ceilToMinuteStep(15)
        }
        val localDateMinDate = localizedMinDateTime.toBackendDate()
        // The maximum is 365 calendar days after the minimum date. Here the days are added to the
        // date, not to the date-time.
        val localDateMaxDate = localDateMinDate.plusDays(365)
        // With the minimum on day D, the preselected dates are D and D+3. D+1 is blocked as a
        // whole day, but neither D nor D+3 falls inside a restricted interval.
        val dates = listOf(localDateMinDate, localDateMinDate.plusDays(3))
        // The same sample intervals are wrapped together with the zone they were converted in.
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime),
            timeZone = zoneIdDefault,
        )
        // The arguments are positional, so their order must follow the MultiDatePickerScreenArgs
        // constructor exactly. Several of them deliberately repeat the minimum or maximum date.
        navigate(
            ScreenNavigation.StartForResult(
                args = MultiDatePickerScreenArgs(
                    dates,
                    localDateMaxDate,
                    localDateMinDate,
                    "",
                    localDateMaxDate,
                    localDateMinDate,
                    dateTimeIntervalsManager,
                    localDateMinDate,
                    zoneIdDefault,
                ),
                requestCode = REQUEST_CODE_MULTI_DATE_PICKER,
            ),
        )
    }

    /**
     * Each date is formatted at MEDIUM size in the system default zone, and the dates are joined
     * one per line. An empty list produces an empty message under the heading.
     */
    fun onMultiDatePicked(dates: List<LocalDate>) {
        val message = dates.joinToString(separator = "\n") { date ->
            with(DateAndTimeFormattingExtensions) {
                date.toPresentationString(
                    timeZone = ZoneId.systemDefault(),
                    formattingSize = FormattingSize.MEDIUM,
                )
            }
        }
        showProgressHUD(ProgressHUDState.success("Dates picked:\n$message"))
    }

    /**
     * This differs from the multi-date picker in passing a single shared time, atTime. It also
     * passes the date-time bounds as BackendDateTime values as well as dates.
     */
    fun onOpenMultiDateSingleTimePickerClicked() {
        val zoneIdDefault = ZoneId.systemDefault()
        val localizedMinDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(zoneIdDefault).ceilToMinuteStep(15)
        }
        val localDateMinDate = localizedMinDateTime.toBackendDate()
        // Here the maximum adds 365 days to the date-time and only then takes the date. The
        // backend date-time bound and the date bound therefore come from the same instant.
        val localizedMaxDateTime = localizedMinDateTime.plusDays(365)
        val localDateMaxDate = localizedMaxDateTime.toBackendDate()
        val dates = listOf(localDateMinDate, localDateMinDate.plusDays(3))
        // DEFAULT_TIME_FROM_RIDE from DateAndTimePickersLogic becomes the initial shared time for
        // all picked dates.
        val atTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime),
            timeZone = zoneIdDefault,
        )
        // These arguments are also positional, including the three trailing nulls before the zone.
        // Any change to the MultiDateSingleTimePickerScreenArgs parameter order must be mirrored
        // here.
        navigate(
            ScreenNavigation.StartForResult(
                args = MultiDateSingleTimePickerScreenArgs(
                    dates,
                    atTime,
                    localizedMaxDateTime.toBackendDateTime(zoneIdDefault),
                    localizedMinDateTime.toBackendDateTime(zoneIdDefault),
                    "",
                    localDateMaxDate,
                    localDateMinDate,
                    dateTimeIntervalsManager,
                    null,
                    null,
                    null,
                    zoneIdDefault,
                ),
                requestCode = REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER,
            ),
        )
    }

    /**
     * Each returned BackendDateTime is formatted in the system default zone and joined one per
     * line, just as the date-only result is.
     */
    fun onMultiDateSingleTimePicked(dateTimes: List<BackendDateTime>) {
        val message = dateTimes.joinToString(separator = "\n") { dateTime ->
            with(DateAndTimeFormattingExtensions) {
                dateTime.toPresentationString(
                    timeZone = ZoneId.systemDefault(),
                    formattingSize = FormattingSize.MEDIUM,
                )
            }
        }
        showProgressHUD(ProgressHUDState.success("Dates+single time picked:\n$message"))
    }

    /**
     * Opens the date and time picker with named arguments. The result comes back through
     * onDateAndTimePicked.
     */
    fun onOpenDateAndTimePickerClicked() {
        val zoneIdDefault = ZoneId.systemDefault()
        val localizedMinDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(zoneIdDefault).ceilToMinuteStep(15)
        }
        val localizedMaxDateTime = localizedMinDateTime.plusDays(365)
        // The initial selection is four hours after the minimum, so it can fall on the next day. A
        // minimum of 22:00 on day D gives 02:00 on D+1.
        val localizedInitialSelectedStartDateTime = localizedMinDateTime.plusHours(4)
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime),
            timeZone = zoneIdDefault,
        )
        navigate(
            ScreenNavigation.StartForResult(
                args = DateAndTimePickerScreenArgs(
                    dateTime = localizedInitialSelectedStartDateTime.toBackendDateTime(timeZone = zoneIdDefault),
                    defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                    maxDateTime = localizedMaxDateTime.toBackendDateTime(timeZone = zoneIdDefault),
                    minDateTime = localizedMinDateTime.toBackendDateTime(timeZone = zoneIdDefault),
                    payload = "",
                    preferredCalendarEndDate = localizedMaxDateTime.toBackendDate(),
                    preferredCalendarStartDate = localizedMinDateTime.toBackendDate(),
                    restrictedDateTimeIntervalsManager = dateTimeIntervalsManager,
                    scrollDate = null,
                    timeStep = null,
                    timeZone = zoneIdDefault,
                ),
                requestCode = REQUEST_CODE_DATE_AND_TIME_PICKER,
            ),
        )
    }

    /**
     * The value is converted to a localized date-time before formatting. A null result leaves
     * message null, and the string template then prints the word null.
     */
    fun onDateAndTimePicked(dateTime: BackendDateTime?) {
        val message = with(DateAndTimeFormattingExtensions) {
            dateTime?.toLocalizedDateTime(timeZone = ZoneId.systemDefault())?.toPresentationString(
                timeZone = ZoneId.systemDefault(),
                formattingSize = FormattingSize.MEDIUM,
            )
        }
        showProgressHUD(ProgressHUDState.success("Date and time picked:\n$message"))
    }

    /**
     * Opens the date interval picker with a two-day range preselected. The result comes back
     * through onDateIntervalPicked.
     */
    fun onOpenDateIntervalPickerClicked() {
        val zoneIdDefault = ZoneId.systemDefault()
        val localizedMinDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(zoneIdDefault).ceilToMinuteStep(15)
        }
        val initialStartDate = localizedMinDateTime.toBackendDate()
        val localDateMaxDate = initialStartDate.plusDays(365)
        // With the minimum on day D, the preselected range runs from D to D+2. That range covers
        // the fully restricted day D+1.
        val initialEndDate = initialStartDate.plusDays(2)
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime),
            timeZone = zoneIdDefault,
        )
        // The arguments are positional, with initialEndDate last, after the zone. Their order must
        // match the DateIntervalPickerScreenArgs constructor.
        navigate(
            ScreenNavigation.StartForResult(
                args = DateIntervalPickerScreenArgs(
                    initialStartDate,
                    localDateMaxDate,
                    initialStartDate,
                    "",
                    localDateMaxDate,
                    localizedMinDateTime.toBackendDate(),
                    dateTimeIntervalsManager,
                    null,
                    zoneIdDefault,
                    initialEndDate,
                ),
                requestCode = REQUEST_CODE_DATE_INTERVAL_PICKER,
            ),
        )
    }

    /**
     * A null interval leaves message null, which appears as the word null in the HUD text.
     */
    fun onDateIntervalPicked(dateInterval: BackendDateInterval?) {
        val message = with(DateAndTimeFormattingExtensions) {
            dateInterval?.toPresentationString(
                timeZone = ZoneId.systemDefault(),
                formattingSize = FormattingSize.MEDIUM,
            )
        }
        showProgressHUD(ProgressHUDState.success("Date interval picked:\n$message"))
    }

    /**
     * Unlike the result handlers, this uses a plain message HUD rather than a success HUD. It asks
     * for the text to be shown immediately.
     */
    fun onMessageReceived(message: String) {
        showProgressHUD(
            ProgressHUDState.message(
                text = message,
                userDismissible = true,
            ),
        )
    }

    /**
     * A plain Start is used here, so no request code is sent and no result handler in this class
     * is involved.
     */
    fun onOpenApiScreensKeylessPromoClicked() {
        navigate(ScreenNavigation.Start(KeylessPromoScreenArgs))
    }

    fun onOpenApiScreensPersonalInformationClicked() {
        navigate(ScreenNavigation.Start(PersonalInformationScreenArgs))
    }

    /**
     * Uses the same one-year window as the multi-date picker, but preselects only the minimum
     * date. The result comes back through onDatePicked.
     */
    fun onOpenDatePickerClicked() {
        val zoneIdDefault = ZoneId.systemDefault()
        val localizedMinDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(zoneIdDefault).ceilToMinuteStep(15)
        }
        val localDateMinDate = localizedMinDateTime.toBackendDate()
        val localDateMaxDate = localDateMinDate.plusDays(365)
        val iconName = ""
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime),
            timeZone = zoneIdDefault,
        )

        // Named arguments are used here, so reordering the DatePickerScreenArgs parameters would
        // not affect this call.
        navigate(
            ScreenNavigation.StartForResult(
                args = DatePickerScreenArgs(
                    date = localDateMinDate,
                    maxDate = localDateMaxDate,
                    minDate = localDateMinDate,
                    payload = iconName,
                    preferredCalendarEndDate = localDateMaxDate,
                    preferredCalendarStartDate = localDateMinDate,
                    scrollDate = localDateMinDate,
                    restrictedDateTimeIntervalsManager = dateTimeIntervalsManager,
                    timeZone = zoneIdDefault,
                ),
                requestCode = REQUEST_CODE_DATE_PICKER,
            ),
        )
    }

    /**
     * A null date is shown as the word null, because message is interpolated as it is.
     */
    fun onDatePicked(date: LocalDate?) {
        val message = with(DateAndTimeFormattingExtensions) {
            date?.toPresentationString(
                timeZone = ZoneId.systemDefault(),
                formattingSize = FormattingSize.MEDIUM,
            )
        }
        showProgressHUD(ProgressHUDState.success("Date picked:\n$message"))
    }

    /**
     * Opens a generic API screen by its screen key. The navigation bar is hidden, the screen is
     * presented on top, and empty server key values are sent.
     */
    fun onOpenLabsChartPlaygroundClicked() {
        val labsScreenPath = "labs/chart_playground"
        navigate(
            ScreenNavigation.Start(
                args = GenericApiScreenArgs(
                    endpointPath = labsScreenPath,
                    isFlowRoot = true,
                    presentation = Presentation.OnTop,
                    serverKeyValues = apiScreenServerKeyValuesOf(),
                ),
            ),
        )
    }

    /**
     * Only the two modes come from the caller. Every other SelectLocationScreenArgs field is
     * fixed, and the result is delivered to onSelectLocationSelected.
     */
    fun onOpenSelectLocationClicked(
        locationSelectionMode: LocationSelectionMode,
        selectLocationScreenMode: SelectLocationScreenMode,
    ) {
        val args = SelectLocationScreenArgs(
            locationSelectionMode = locationSelectionMode,
            locationSelectionStyle = LocationSelectionStyle.GENERIC,
            includePOIs = true,
            countriesRestriction = emptyList(),
            showCachedLocations = true,
            showCachedPeriods = true,
            preFilledWaypointName = null,
            allowClear = false,
            mode = selectLocationScreenMode,
        )

        navigate(
            ScreenNavigation.StartForResult(
                args = args,
                requestCode = REQUEST_CODE_SELECT_LOCATION,
            ),
        )
    }

    /**
     * A null result is reported as a cleared selection. Otherwise the handler shows the waypoint
     * name and the optional period.
     */
    fun onSelectLocationSelected(selectLocationScreenResult: SelectLocationScreenResult?) {
        if (selectLocationScreenResult == null) {
            showProgressHUD(
                ProgressHUDState.success(
                    text = "Selected location cleared",
                ),
            )
        } else {
            val geocodedWaypoint = selectLocationScreenResult.geocodedWaypoint
            // The period is destructured into an interval and the zone it belongs to, and that
            // zone is used for both conversion and formatting. When there is no period, the word
            // null appears in the message.
            val period = selectLocationScreenResult.period?.let { (dateTimeInterval, zoneId) ->
                with(DateAndTimeFormattingExtensions) {
                    with(DateAndTimeConversionExtensions) {
                        dateTimeInterval.toLocalizedDateTimeInterval(zoneId).toPresentationString(
                            timeZone = zoneId,
                            formattingSize = FormattingSize.MEDIUM,
                        )
                    }
                }
            }
            showProgressHUD(
                ProgressHUDState.success(
                    text = "Selected location: ${geocodedWaypoint.name}, period: $period",
                ),
            )
        }
    }

    /**
     * Starts the picture selection flow with its DEFAULT arguments and expects no result.
     */
    fun onOpenSelectPictureFlowClicked() {
        navigate(ScreenNavigation.Start(SelectPictureFlowScreenArgs.DEFAULT))
    }

    /**
     * No phone number is supplied, and mustBeDeviceExternallyVerified is set to true.
     */
    fun onOpenVerifyPhoneNumberClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                args = VerifyPhoneNumberScreenArgs(
                    afterAction = null,
                    isFlowRoot = false,
                ),
                requestCode = REQUEST_CODE_VERIFY_PHONE_NUMBER,
            ),
        )
    }

    /**
     * The result string is shown as it is, under a fixed heading.
     */
    fun onPhoneVerification(result: String) {
        showProgressHUD(
            ProgressHUDState.success(
                text = "Phone verification:\n$result",
            ),
        )
    }

    fun onOpenWelcomeFlowClicked() {
        navigate(ScreenNavigation.Start(args = WelcomeFlowScreenArgs))
    }

    /**
     * Opens the privacy policy screen with the given newsletter consent modal type, without a
     * request code.
     */
    fun onOpenNewsletterConsent(newsletterConsentModalType: NewsletterConsentModalType) {
        navigate(
            ScreenNavigation.Start(
                args = PrivacyPolicyScreenArgs(
                    newsletterConsentModalType = newsletterConsentModalType,
                ),
            ),
        )
    }
}
