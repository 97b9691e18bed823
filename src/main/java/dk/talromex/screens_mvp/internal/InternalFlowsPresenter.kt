/*
 * Runs an internal screen that opens other screens and pickers with fixed sample arguments, then
 * shows what the pickers return. Every onOpen handler builds an argument object and hands it to
 * ActivityNavigationController. Screens whose answer is wanted go through startScreenForResult
 * with a request code from InternalFlowsScreenConstants; the rest go through startScreen. The
 * picker handlers share one recipe: take the current time in the device zone, pass it through
 * ceilToMinuteStep(15), derive a one-year range from it, and wrap the windows from
 * buildRestrictedDateTimeIntervals in a DateTimeIntervalsManager. The on…Picked methods format a
 * returned value in the device zone and show it through the view, when one is attached.
 */
package dk.talromex.screens_mvp.internal

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.internal.InternalFlowsScreenConstants.REQUEST_CODE_DATE_AND_TIME_PICKER
import dk.talromex.screens_mvp.internal.InternalFlowsScreenConstants.REQUEST_CODE_DATE_INTERVAL_PICKER
import dk.talromex.screens_mvp.internal.InternalFlowsScreenConstants.REQUEST_CODE_DATE_PICKER
import dk.talromex.screens_mvp.internal.InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_PICKER
import dk.talromex.screens_mvp.internal.InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER
import dk.talromex.screens_mvp.internal.InternalFlowsScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

/**
 * The only dependency is the navigation controller, because the screen loads no data of its own.
 */
class InternalFlowsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<InternalFlowsScreenArgs, InternalFlowsScreenContents, InternalFlowsScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The contents are the singleton InternalFlowsScreenContents, so the state goes straight
        // to Updated with no loading step. The base presenter's onCreate runs before the state is
        // set.
        state = ScreenState.ScreenStateWithContents.Updated(InternalFlowsScreenContents)
    }

    override fun onActionButtonClicked() {
        // no-op
    }

    fun onOpenVerifyPhoneNumberClicked() {
        // This screen is opened for a result, so REQUEST_CODE_VERIFY_PHONE_NUMBER marks the answer
        // when it comes back. The explanation text comes from L10n.
        navigationController.startScreenForResult(
            args = VerifyPhoneNumberScreenArgs(
                explanation = L10n.Phone.Verification.explanation
            ),
            requestCode = REQUEST_CODE_VERIFY_PHONE_NUMBER
        )
    }

    fun onOpenSelectPictureFlowClicked() {
        // This screen is started without a request code, unlike the verify and picker launches.
        navigationController.startScreen(SelectPictureFlowScreenArgs.DEFAULT)
    }

    fun onOpenDeleteCarReasonClicked() {
        // The title and button text are fixed literals, not L10n strings.
        navigationController.startScreen(
            RentalAdEditDeactivateReasonScreenArgs(
                title = "Title",
                actionButtonTitle = "Button"
            )
        )
    }

    fun onOpenWelcomeFlowClicked() {
        navigationController.startScreen(WelcomeFlowScreenArgs)
    }

    fun onOpenNewsletterConsent(newsletterConsentModalType: LoginData.NewsletterConsentModalType) {
        // The consent modal type comes from the caller and is passed through unchanged.
        navigationController.startScreen(PrivacyPolicyScreenArgs(newsletterConsentModalType = newsletterConsentModalType))
    }

    // Sample availability windows, starting the day after the given minimum, used to exercise the pickers.
    private fun buildRestrictedDateTimeIntervals(localizedMinDateTime: LocalizedDateTime): List<BackendDateTimeInterval> {
        // The windows start one calendar day after the minimum's date, not after its time. A
        // minimum at 14:15 on day D gives a base of day D+1.
        val basePickerDate = localizedMinDateTime
            .toBackendDate()
            .plusDays(1)

        // The anchor sits at START_OF_DAY_TIME on the base date, so the windows do not move with
        // the minimum's time of day.
        val availabilityStart = LocalizedDateTime.of(
            basePickerDate,
            START_OF_DAY_TIME,
        )

        // These are offsets from the anchor A: cut1 runs from A+1 day to A+3 days, and cut2 from
        // A+7 days to A+8 days.
        val cut1Start = availabilityStart.plusDays(1)
        val cut1End = availabilityStart.plusDays(3)
        val cut2Start = availabilityStart.plusDays(7)
        val cut2End = availabilityStart.plusDays(8)

        // With A on day D+1, the four windows are A to A+1d, A+1d+4h to A+1d+10h, A+3d+15h to
        // A+3d+18h, and A+7d to A+8d. They are listed in time order with gaps between them. For
        // example, day D+3 falls in no window.
        val intervals = listOf(
            LocalizedDateTimeInterval(
                fromDateTime = availabilityStart,
                toDateTime = cut1Start,
            ),
            LocalizedDateTimeInterval(
                fromDateTime = cut1Start.plusHours(4),
                toDateTime = cut1Start.plusHours(10),
            ),
            LocalizedDateTimeInterval(
                fromDateTime = cut1End.plusHours(15),
                toDateTime = cut1End.plusHours(18),
            ),
            LocalizedDateTimeInterval(
                fromDateTime = cut2Start,
                toDateTime = cut2End,
            ),
        )

        // The device zone converts each local window to backend form. The callers hand the same
        // zone to DateTimeIntervalsManager, so the windows and the picker agree.
        val localTimeZoneId = ZoneId.systemDefault()

        return intervals.map { it.toBackendDateTimeInterval(localTimeZoneId) }
    }

    fun onOpenDateAndTimePickerClicked() {
        // The zone is read on every click, so a zone change between clicks is picked up.
        val localTimeZoneId = ZoneId.systemDefault()

        // ceilToMinuteStep(15) puts the minimum on a 15-minute step, so a click at 14:07 gives
        // 14:15. The sample windows are built from this same value.
        val localMinDateTime = LocalizedDateTime
            .now(timeZone = localTimeZoneId)
            .ceilToMinuteStep(15)

        // The upper bound is 365 days after the rounded minimum, at the same time of day.
        val localMaxDateTime = localMinDateTime.plusDays(365)
        // A new manager is built on each click, so the windows follow the current day.
        val dateAndTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime = localMinDateTime),
            timeZone = localTimeZoneId
        )
        // The preselected dateTime is four hours after the minimum, for example 18:15 for a 14:15
        // minimum. Every date-time is converted with the same zone as the manager, and the
        // calendar spans the minimum and maximum dates. scrollDate and timeStep are passed as
        // null.
        navigationController.startScreenForResult(
            args = DateAndTimePickerScreenArgs(
                dateTime = localMinDateTime
                    .plusHours(4)
                    .toBackendDateTime(timeZone = localTimeZoneId),
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxDateTime = localMaxDateTime
                    .toBackendDateTime(timeZone = localTimeZoneId),
                minDateTime = localMinDateTime
                    .toBackendDateTime(timeZone = localTimeZoneId),
                payload = "",
                preferredCalendarEndDate = localMaxDateTime
                    .toBackendDate(),
                preferredCalendarStartDate = localMinDateTime
                    .toBackendDate(),
                restrictedDateTimeIntervalsManager = dateAndTimeIntervalsManager,
                scrollDate = null,
                timeStep = null,
                timeZone = localTimeZoneId,
            ),
            requestCode = REQUEST_CODE_DATE_AND_TIME_PICKER,
        )
    }

    /**
     * This picker works on dates only, so the rounded minimum is reduced to its date.
     */
    fun onOpenDateIntervalPickerClicked() {
        val localTimeZoneId = ZoneId.systemDefault()

        val localMinDateTime = LocalizedDateTime
            .now(timeZone = localTimeZoneId)
            .ceilToMinuteStep(15)

        // Rounding can move the date. At 23:50 a 15-minute ceiling gives 00:00 on the next day, so
        // the minimum date becomes tomorrow, and the sample windows shift with it.
        val localMinDate = localMinDateTime
            .toBackendDate()

        // The maximum date is 365 days after the minimum date, so the preselected interval covers
        // a full year.
        val localMaxDate = localMinDate
            .plusDays(365)

        val dateAndTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime = localMinDateTime),
            timeZone = localTimeZoneId
        )

        // The start and end preselect the whole allowed range.
        navigationController.startScreenForResult(
            args = DateIntervalPickerScreenArgs(
                minDate = localMinDate,
                maxDate = localMaxDate,
                fromDate = localMinDate,
                toDate = localMaxDate,
                preferredCalendarStartDate = localMinDate,
                preferredCalendarEndDate = localMaxDate,
                restrictedDateTimeIntervalsManager = dateAndTimeIntervalsManager,
                scrollDate = null,
                timeZone = localTimeZoneId,
            ),
            requestCode = REQUEST_CODE_DATE_INTERVAL_PICKER,
        )
    }

    /**
     * This handler uses the same range and windows as the interval picker. Its single preselected
     * date is the minimum date.
     */
    fun onOpenDatePickerClicked() {
        val localTimeZoneId = ZoneId.systemDefault()

        val localMinDateTime = LocalizedDateTime
            .now(timeZone = localTimeZoneId)
            .ceilToMinuteStep(15)

        val localMinDate = localMinDateTime
            .toBackendDate()

        val localMaxDate = localMinDate
            .plusDays(365)

        val dateAndTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime = localMinDateTime),
            timeZone = localTimeZoneId
        )

        navigationController.startScreenForResult(
            args = DatePickerScreenArgs(
                minDate = localMinDate,
                maxDate = localMaxDate,
                date = localMinDate,
                preferredCalendarStartDate = localMinDate,
                preferredCalendarEndDate = localMaxDate,
                restrictedDateTimeIntervalsManager = dateAndTimeIntervalsManager,
                timeZone = localTimeZoneId,
            ),
            requestCode = REQUEST_CODE_DATE_PICKER,
        )
    }

    /**
     * The same date-only setup is used here, but with more than one preselected date.
     */
    fun onOpenMultiDatePickerClicked() {
        val localTimeZoneId = ZoneId.systemDefault()

        val localMinDateTime = LocalizedDateTime
            .now(timeZone = localTimeZoneId)
            .ceilToMinuteStep(15)

        val localMinDate = localMinDateTime
            .toBackendDate()

        val localMaxDate = localMinDate
            .plusDays(365)

        val dateAndTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime = localMinDateTime),
            timeZone = localTimeZoneId
        )

        // Two dates are preselected: the minimum date D and D+3. D+3 lies between the second and
        // third sample windows.
        navigationController.startScreenForResult(
            args = MultiDatePickerScreenArgs(
                dates = listOf(
                    localMinDate,
                    localMinDate.plusDays(3),
                ),
                preferredCalendarStartDate = localMinDate,
                preferredCalendarEndDate = localMaxDate,
                minDate = localMinDate,
                maxDate = localMaxDate,
                restrictedDateTimeIntervalsManager = dateAndTimeIntervalsManager,
                timeZone = localTimeZoneId,
            ),
            requestCode = REQUEST_CODE_MULTI_DATE_PICKER,
        )
    }

    /**
     * This picker needs both dates and date-times: the dates bound the calendar, and the backend
     * date-times bound the time choice.
     */
    fun onOpenMultiDateSingleTimePickerClicked() {
        val localTimeZoneId = ZoneId.systemDefault()

        val localMinDateTime = LocalizedDateTime
            .now(timeZone = localTimeZoneId)
            .ceilToMinuteStep(15)

        val localMinDate = localMinDateTime
            .toBackendDate()

        val localMinDateAndTime = localMinDateTime
            .toBackendDateTime(timeZone = localTimeZoneId)

        // The maximum is built once as a localized value and then split into a date and a backend
        // date-time, so both come from the same instant one year after the minimum.
        val localMaxDateAndTime = localMinDateTime
            .plusDays(365)

        val localMaxDate = localMaxDateAndTime
            .toBackendDate()

        val localMaxDateTime = localMaxDateAndTime
            .toBackendDateTime(timeZone = localTimeZoneId)

        val dateAndTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = buildRestrictedDateTimeIntervals(localizedMinDateTime = localMinDateTime),
            timeZone = localTimeZoneId
        )

        // time is passed as null next to defaultTime DEFAULT_TIME_FROM_RIDE. The preselected dates
        // match those of the multi-date picker.
        navigationController.startScreenForResult(
            args = MultiDateSingleTimePickerScreenArgs(
                dates = listOf(
                    localMinDate,
                    localMinDate.plusDays(3),
                ),
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxDateTime = localMaxDateTime,
                minDateTime = localMinDateAndTime,
                payload = "",
                preferredCalendarEndDate = localMaxDate,
                preferredCalendarStartDate = localMinDate,
                restrictedDateTimeIntervalsManager = dateAndTimeIntervalsManager,
                scrollDate = null,
                time = null,
                timeStep = null,
                timeZone = localTimeZoneId,
            ),
            requestCode = REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER,
        )
    }

    /**
     * view is null when no view is attached, and the message is then dropped without error.
     */
    fun onDatePicked(date: LocalDate) {
        val localTimeZoneId = ZoneId.systemDefault()

        view
            ?.showMessage(
                "Date picked:\n${date.toPresentationString(timeZone = localTimeZoneId, formattingSize = FormattingSize.MEDIUM)}",
            )
    }

    /**
     * The dates are listed one per line under the header. An empty list shows only the header
     * line.
     */
    fun onMultiDatePicked(dates: List<LocalDate>) {
        view
            ?.showMessage(
                "Dates picked:\n${
                    dates.joinToString(
                        separator = "\n",
                    ) {
                        it.toPresentationString(timeZone = ZoneId.systemDefault(), formattingSize = FormattingSize.MEDIUM)
                    }
                }",
            )
    }

    /**
     * The backend value is converted to a localized date-time in the device zone before
     * formatting. onMultiDateSingleTimePicked formats its backend values directly instead.
     */
    fun onDateAndTimePicked(dateTime: BackendDateTime) {
        val localTimeZoneId = ZoneId.systemDefault()

        view
            ?.showMessage(
                "Date and time picked:\n${
                    dateTime
                        .toLocalizedDateTime(timeZone = localTimeZoneId)
                        .toPresentationString(timeZone = localTimeZoneId, formattingSize = FormattingSize.MEDIUM)
                }",
            )
    }

    /**
     * The whole interval is formatted as one string in the device zone.
     */
    fun onDateIntervalPicked(dateInterval: BackendDateInterval) {
        val localTimeZoneId = ZoneId.systemDefault()

        view
            ?.showMessage(
                "Date interval picked:\n${
                    dateInterval.toPresentationString(
                        timeZone = localTimeZoneId,
                        formattingSize = FormattingSize.MEDIUM
                    )
                }",
            )
    }

    /**
     * Each value gets its own line, in input order, and the zone is read again for every element.
     */
    fun onMultiDateSingleTimePicked(dateTimes: List<BackendDateTime>) {
        view
            ?.showMessage(
                "Dates+single time picked:\n${
                    dateTimes.joinToString(
                        separator = "\n",
                    ) {
                        it.toPresentationString(timeZone = ZoneId.systemDefault(), formattingSize = FormattingSize.MEDIUM)
                    }
                }",
            )
    }
}
