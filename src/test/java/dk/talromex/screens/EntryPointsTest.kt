/*
 * Logs in once, then walks the screen list in order: it builds each screen's args, navigates from
 * the main screen, lets the program settle and turns what happened into one failure line or none.
 * All lines are reported in a single assertion at the end, so one broken screen does not hide the
 * others. A process-wide uncaught-exception handler and a paused choreographer are shared by every
 * iteration. For that reason each iteration clears the crash slot first, and afterwards closes
 * every window and drains every pending intent before the next screen. The openedForResult set
 * decides only whether a screen is started plainly or for a result.
 */
package dk.talromex.screens

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import dk.talromex.HostTestRunner
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.account.*
import dk.talromex.screens.api.*
import dk.talromex.screens.appswitch.*
import dk.talromex.screens.camera.*
import dk.talromex.screens.datetimes.*
import dk.talromex.screens.howitworks.*
import dk.talromex.screens.image.*
import dk.talromex.screens.internal.components.ComponentsActivity
import dk.talromex.screens.main.*
import dk.talromex.screens.map.*
import dk.talromex.screens.onboarding.*
import dk.talromex.screens.account.logIn
import dk.talromex.screens.payment_cards.*
import dk.talromex.screens.rental.booking.*
import dk.talromex.screens.rental.condition_photos.*
import dk.talromex.screens.rental.reject.*
import dk.talromex.screens.rental.search.*
import dk.talromex.screens.rental_ad.activity_log.*
import dk.talromex.screens.rental_ad.damages.*
import dk.talromex.screens.rental_ad.details.*
import dk.talromex.screens.rental_ad.edit.*
import dk.talromex.screens.rental_ad.favorite.*
import dk.talromex.screens.rental_ad.keyexchangeschedule.*
import dk.talromex.screens.rental_contract.universal.steps.car_interior.*
import dk.talromex.screens.rental_contract.universal.steps.condition.*
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.*
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.*
import dk.talromex.screens.rental_contract.universal.steps.fuel.*
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.*
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.*
import dk.talromex.screens.rental_contract.universal.steps.key_return.*
import dk.talromex.screens.rental_contract.universal.steps.lock.*
import dk.talromex.screens.rental_contract.universal.steps.mileage.*
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.*
import dk.talromex.screens.rental_contract.universal.steps.review_contract.*
import dk.talromex.screens.rental_contract.universal.steps.review_damage.*
import dk.talromex.screens.rental_contract.universal.steps.signature.*
import dk.talromex.screens.rental_contract.universal.steps.unlock.*
import dk.talromex.screens.renter_validation.*
import dk.talromex.screens.ridesharing.agent.*
import dk.talromex.screens.ridesharing.booking.*
import dk.talromex.screens.selectpictureflow.*
import dk.talromex.screens.splash.*
import dk.talromex.screens.stream.*
import dk.talromex.screens.users.*
import dk.talromex.screens.users.phone.*
import dk.talromex.screens.users.profile.*
import dk.talromex.screens.users.ratings.*
import dk.talromex.screens.webview.*
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import io.ktor.http.Url
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.io.files.Path
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import dk.talromex.screens.onboarding.Program

/**
 * Every Compose screen of the program (the entry points under screens/) opens from the running
 * program: logged in, the main screen navigates to it with the args its callers build; each must
 * start, not crash (on the main thread or in its view model's work) and show something. Data the
 * stand-in lacks may make a screen show its load error: that still counts as opening. The screens
 * that don't open yet are left out of the list; the README names them and why.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EntryPointsTest {

    /**
     * Taken once per test instance, so every args factory that uses it sees the same instant.
     */
    private val now = BackendDateTime(ZonedDateTime.now())
    /**
     * A fixed zone, so the pickers' interval managers and zoned arguments do not depend on the
     * host's default zone.
     */
    private val zone = ZoneId.of("Europe/Copenhagen")
    /**
     * Dates such as plusDays(1) and plusMonths(1) are derived from this value, so they stay in the
     * future whenever the test runs.
     */
    private val today = LocalDate.now()

    /** Each screen with the args that its navigating code builds (ids of data the stand-in may not hold). */
    private val screens: List<Pair<KClass<out Activity>, () -> ScreenArgs>> = listOf(
        AboutActivity::class to { AboutScreenArgs },
        AccountActivity::class to { AccountScreenArgs },
        AccountEditActivity::class to { AccountEditScreenArgs },
        AccountEmailActivity::class to { AccountEmailScreenArgs },
        AccountPasswordActivity::class to { AccountPasswordScreenArgs },
        AccountPayoutPaymentsActivity::class to { AccountPayoutPaymentsScreenArgs },
        AccountPayoutActivity::class to { AccountPayoutScreenArgs },
        BasicApiScreenActivity::class to { PayoutScreenArgs },
        GenericApiScreenActivity::class to { GenericApiScreenArgs("rental/1/booking", true, Presentation.OnTop, apiScreenServerKeyValuesOf()) },
        CameraActivity::class to { CameraScreenArgs(null, CameraLensFacing.values().first(), CropMode.values().first(), true, Path(System.getProperty("java.io.tmpdir"), "entry-picture.jpg")) },
        DateAndTimePickerActivity::class to {
            // The args are built only when the loop reaches this screen, so this now() is read
            // later than [now]; every date is derived from [today], [now] or the current clock, so
            // none of them goes stale.
            DateAndTimePickerScreenArgs(null, LocalTime.of(10, 0), BackendDateTime(ZonedDateTime.now().plusMonths(3)), now, "",
                today.plusMonths(1), today, DateTimeIntervalsManager(emptyList(), zone), null, 15, zone)
        },
        MultiDateSingleTimePickerActivity::class to {
            // The same shape as the single-date picker, with one preselected date (tomorrow) and
            // one more nullable argument.
            MultiDateSingleTimePickerScreenArgs(listOf(today.plusDays(1)), LocalTime.of(10, 0), BackendDateTime(ZonedDateTime.now().plusMonths(3)), now, "",
                today.plusMonths(1), today, DateTimeIntervalsManager(emptyList(), zone), null, null, 15, zone)
        },
        HowItWorksActivity::class to { HowItWorksScreenArgs(1) },
        FullScreenImagePagerActivity::class to { FullScreenImagePagerScreenArgs(listOf(FullScreenImage(FullScreenImage.Source.Remote(Url("https://app.example/car.jpg")))), 0) },
        ComponentsActivity::class to { ComponentsScreenArgs },
        MainActivity::class to { MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS },
        ForgottenPasswordActivity::class to { ForgottenPasswordScreenArgs(EMAIL) },
        LogInActivity::class to { LogInScreenArgs(EMAIL) },
        LogInOrSignUpActivity::class to { LogInOrSignUpScreenArgs },
        OnboardingActivity::class to { OnboardingScreenArgs(null, null) },
        SignUpActivity::class to { SignUpScreenArgs("new@app.example", null, null, null) },
        WelcomeFlowActivity::class to { WelcomeFlowScreenArgs },
        PaymentCardsActivity::class to { PaymentCardsScreenArgs },
        RentalPeriodPickerActivity::class to { RentalPeriodPickerScreenArgs(false, RentalPeriodPickerMode.MODAL, null, false, 1, RentalPeriodSide.PICKUP, null) },
        RentalConditionPhotosActivity::class to { RentalConditionPhotosScreenArgs(1) },
        RentalRejectCalendarActivity::class to { RentalRejectCalendarScreenArgs("Anna", "1-3 May", RejectReason.PERIOD, 1) },
        RentalRejectMessageActivity::class to { RentalRejectMessageScreenArgs("Anna", RejectReason.OTHER, 1) },
        RentalRejectReasonActivity::class to { RentalRejectReasonScreenArgs("Anna", "1-3 May", 1) },
        RentalAdSearchFilterActivity::class to { RentalAdSearchFilterScreenArgs(RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY) },
        RentalAdSearchFilterOptionGroupMoreOptionsActivity::class to {
            // let reuses the one-option list for two of the group's parameters; the empty list is
            // the screen's second argument.
            RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs(
                listOf(RentalAdsFilter.OptionGroup.Option(null, null, null, null, "towbar", "Towbar")).let { RentalAdsFilter.OptionGroup(it, "equipment", "Equipment", it, RentalAdsFilter.OptionGroup.Style.DEFAULT) },
                emptyList(),
            )
        },
        RentalSearchResultsActivity::class to { RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap()) },
        RentalAdActivityLogActivity::class to { RentalAdActivityLogScreenArgs(null, 1) },
        RentalAdDamageReviewActivity::class to { RentalAdDamageReviewScreenArgs(1) },
        RentalAdDetailsActivity::class to { RentalAdDetailsScreenArgs(1, null, null, null, null) },
        RentalAdCoHostsRolesDetailsActivity::class to { RentalAdCoHostsRolesDetailsScreenArgs },
        RentalAdEditBookingSettingsActivity::class to { RentalAdEditBookingSettingsScreenArgs(rentalAdId = 1) },
        RentalAdEditCalendarActivity::class to { RentalAdEditCalendarScreenArgs(null, 1, null) },
        RentalAdEditCalendarBlockActivity::class to { RentalAdEditCalendarBlockScreenArgs(listOf(today.plusDays(1)), 1) },
        RentalAdEditCalendarDailyPriceActivity::class to { RentalAdEditCalendarDailyPriceScreenArgs(1, listOf(today.plusDays(1))) },
        RentalAdEditCoHostActivity::class to { RentalAdEditCoHostScreenArgs(RentalAdEditCoHostScreenArgs.EditionType.Add(rentalAdId = 1)) },
        RentalAdEditCoHostsActivity::class to { RentalAdEditCoHostsScreenArgs(1) },
        RentalAdEditDeliveryActivity::class to { RentalAdEditDeliveryScreenArgs(1) },
        RentalAdEditDeliveryRadiusActivity::class to { RentalAdEditDeliveryRadiusScreenArgs(1) },
        RentalAdEditDeliveryRadiusDisableConfirmationActivity::class to {
            // The confirmation is built from plain strings and an empty list, so the screen needs
            // no loaded data to show it.
            RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs(RentalAdEditDeliveryRadius.DisableConfirmation("Disable", emptyList(), "Disable delivery"))
        },
        RentalAdEditDeliveryRangePriceActivity::class to { RentalAdEditDeliveryRangePriceScreenArgs("range_1", 1) },
        RentalAdEditExtraEquipmentActivity::class to { RentalAdEditExtraEquipmentScreenArgs(1) },
        RentalAdEditInstantBookingActivity::class to { RentalAdEditInstantBookingScreenArgs(1) },
        RentalAdEditParkingActivity::class to { RentalAdEditParkingScreenArgs(1) },
        RentalAdEditParkingDeliveryActivity::class to { RentalAdEditParkingDeliveryScreenArgs(1) },
        RentalAdEditPicturesActivity::class to { RentalAdEditPicturesScreenArgs(1) },
        RentalAdEditProfileActivity::class to { RentalAdEditProfileScreenArgs(1) },
        RentalAdEditRecommendationsActivity::class to { RentalAdEditRecommendationsScreenArgs(1) },
        FavoriteRentalAdsActivity::class to { FavoriteRentalAdsScreenArgs },
        KeyExchangeScheduleEditDayActivity::class to {
            // A Monday with FULL availability and no entries, the smallest day value the editor
            // accepts.
            KeyExchangeScheduleEditDayScreenArgs(KeyExchangeSchedule.Day(KeyExchangeSchedule.Day.DayName.MONDAY, KeyExchangeSchedule.Day.Availability.FULL, emptyList()))
        },
        RentalContractCarInteriorActivity::class to { RentalContractCarInteriorScreenArgs(1, RentalContractCarInteriorScreenArgs.Mode.NEW) },
        RentalContractConditionActivity::class to { RentalContractConditionScreenArgs(RentalContractPhase.START, 1) },
        RentalContractConditionPhotoFlowActivity::class to {
            // One flow step per value of RentalContractConditionPhotoName, so the flow gets a step
            // for every photo name the enum defines.
            RentalContractConditionPhotoFlowScreenArgs(1, RentalContractPhase.START, RentalContractConditionPhotoName.values().map { it.toRentalContractConditionPhotoFlowStep() }, false)
        },
        RentalContractContractSummaryActivity::class to { RentalContractContractSummaryScreenArgs("owner", RentalContractPhase.START, RentalContractStep.CONTRACT_SUMMARY_OWNER, 1) },
        RentalContractAutomaticExtraCostsActivity::class to { RentalContractAutomaticExtraCostsScreenArgs(RentalContractPhase.FINISH, 1) },
        RentalContractManualExtraCostsActivity::class to { RentalContractManualExtraCostsScreenArgs(RentalContractPhase.FINISH, 1) },
        RentalContractFuelActivity::class to { RentalContractFuelScreenArgs(RentalContractPhase.START, 1) },
        RentalContractGoodToKnowActivity::class to { RentalContractGoodToKnowScreenArgs(RentalContractPhase.START, 1) },
        RentalContractIdentityVerificationActivity::class to { RentalContractIdentityVerificationScreenArgs(RentalContractPhase.START, 1) },
        RentalContractKeyReturnActivity::class to { RentalContractKeyReturnScreenArgs(RentalContractPhase.FINISH, 1) },
        RentalContractLockGsmActivity::class to { RentalContractLockGsmScreenArgs(RentalContractPhase.FINISH, 1) },
        RentalContractMileageActivity::class to { RentalContractMileageScreenArgs(RentalContractPhase.START, 1) },
        RentalContractReportIncidentsActivity::class to { RentalContractReportIncidentsScreenArgs(RentalContractPhase.FINISH, 1) },
        RentalContractReviewContractActivity::class to { RentalContractReviewContractScreenArgs("renter", RentalContractPhase.START, RentalContractStep.CONTRACT_SUMMARY_RENTER, 1) },
        RentalContractReviewDamageActivity::class to { RentalContractReviewDamageScreenArgs(RentalContractPhase.FINISH, 1) },
        RentalContractSignatureActivity::class to { RentalContractSignatureScreenArgs("renter", RentalContractPhase.START, RentalContractStep.CONTRACT_SUMMARY_RENTER, 1) },
        RentalContractUnlockExtraActivity::class to { RentalContractUnlockExtraScreenArgs(RentalContractPhase.START, 1) },
        RentalContractUnlockGsmActivity::class to { RentalContractUnlockGsmScreenArgs(RentalContractPhase.START, 1) },
        RenterValidationWebActivity::class to { RenterValidationWebScreenArgs(rentalId = null) },
        RideAgentCreateActivity::class to { RideAgentCreateScreenArgs(rideAgentDraft = RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT, isEditMode = false) },
        BookingDetailActivity::class to { BookingDetailScreenArgs(BookingDetailType.Ride(1)) },
        SelectPictureFlowActivity::class to { SelectPictureFlowScreenArgs.DEFAULT },
        SplashActivity::class to { SplashScreenArgs(null, null) },
        StreamActivity::class to { StreamScreenArgs(1) },
        VerifyPhoneConfirmationActivity::class to { VerifyPhoneConfirmationScreenArgs(null, "45", "12345678") },
        VerifyPhoneNumberActivity::class to { VerifyPhoneNumberScreenArgs(afterAction = null, isFlowRoot = true) },
        ProfileActivity::class to { ProfileScreenArgs(1) },
        RentalsAllActivity::class to { RentalsAllScreenArgs(title = "Rentals", filter = "all") },
        RentalsAllEditFilterMultiSelectActivity::class to {
            // A multi-select filter with no options and empty server key values, so the screen
            // opens with nothing selected.
            RentalsAllEditFilterMultiSelectScreenArgs(UserRentalsAll.Filter.Screen("Clear", "Show rentals", "Rental state"), "state",
                UserRentalsAll.Filter.Settings.MultiSelect(emptyList()), RentalsAllScreenContents.ServerKeyValues())
        },
        RidesAllActivity::class to { RidesAllScreenArgs(title = "Rides", filter = "all") },
        UserRatingsActivity::class to { UserRatingsScreenArgs(1) },
        SimpleTalroMexWebViewActivity::class to { SimpleTalroMexWebViewScreenArgs("", "https://app.example/help".toHttpUrl()) },
        // The map screen (Maps at the version maps-ktx asks for), as the rental ad's car location opens it.
        MapActivity::class to {
            // One circle item with a radius of 500, so the map has a content item to draw.
            MapScreenArgs(title = "Location", mapContentItems = listOf(MapContentItem.Circle(Coordinates(55.676, 12.568), radius = 500.0)))
        },
        // The rental booking's screens (a rental the stand-in may not hold).
        RentalBookingStarterActivity::class to { RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs(CreateRentalRequest(null, null, 1, null, null)) },
        RentalBookingRentalDetailsActivity::class to { RentalBookingRentalDetailsScreenArgs(1, null) },
        RentalBookingRentalDetailsExtraDriverActivity::class to { RentalBookingRentalDetailsExtraDriverScreenArgs(null, null, 2, null, false, 21, null, null) },
        RentalBookingOptionsDeliveryActivity::class to { RentalBookingOptionsDeliveryScreenArgs(1) },
        RentalBookingPriceBreakdownActivity::class to { RentalBookingPriceBreakdownScreenArgs(1) },
        RentalBookingPaymentActivity::class to { RentalBookingPaymentScreenArgs(1) },
        RentalBookingPaymentApplyCouponActivity::class to { RentalBookingPaymentApplyCouponScreenArgs(1) },
        RentalBookingActivity::class to { RentalBookingScreenArgs.RentalBookingMainScreenArgs(1) },
    )

    /** Screens whose callers start them for a result (the request code only routes the answer back). */
    private val openedForResult = setOf(
        CameraActivity::class, DateAndTimePickerActivity::class, MultiDateSingleTimePickerActivity::class,
        ForgottenPasswordActivity::class, OnboardingActivity::class, RentalBookingPaymentApplyCouponActivity::class,
        RentalBookingRentalDetailsExtraDriverActivity::class, RentalPeriodPickerActivity::class, RentalAdSearchFilterActivity::class,
        RentalAdSearchFilterOptionGroupMoreOptionsActivity::class, RentalAdEditCalendarBlockActivity::class,
        RentalAdEditDeliveryRadiusDisableConfirmationActivity::class, RentalContractConditionPhotoFlowActivity::class,
        RentalsAllEditFilterMultiSelectActivity::class, VerifyPhoneNumberActivity::class,
    )

    /**
     * Collects one line per failing screen instead of stopping at the first failure. Each
     * iteration resets the crash slot, navigates, settles, classifies and then cleans up, in that
     * order.
     */
    @Test
    fun everyScreenOpensFromTheRunningProgram() = Program().start().use { program ->
        val main = program.logIn(EMAIL, "secret-1")
        // Frames follow the clock that settle() advances: a screen that animates without end (a
        // spinner) would otherwise run frames forever inside one idle.
        ShadowChoreographer.setPaused(true)
        // Crashes in a screen's background work are the screen's fault: collect them per screen.
        var crash: Throwable? = null
        // The handler is process-wide; `crash ?: e` keeps only the first exception of the current
        // screen and ignores any that follow.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }

        // mapNotNull drops the screens whose check yields null, so only problem lines remain.
        val failures = screens.mapNotNull { (screen, args) ->
            crash = null
            val problem = try {
                // args() is called here, so each screen's args are made just before it starts;
                // request code 1 is used for every screen that is started for a result.
                main.navigate(if (screen in openedForResult) ScreenNavigation.StartForResult(args(), 1) else ScreenNavigation.Start(args()))
                // The result is null when nothing new started, which the check below reports.
                val opened = program.next()
                program.settle()
                // Checked in this order so that a crash is reported before its effects, which can
                // be no screen, the wrong screen or an empty one.
                when {
                    crash != null -> "crashed: ${describe(crash!!)}"
                    opened == null -> "started no screen"
                    // The wrong class came up; the message shows what the program recorded as
                    // started.
                    opened::class != screen -> "started ${program.started}"
                    // A screen without text still passes if its Compose tree holds nodes, such as
                    // an image or a map.
                    program.texts().isEmpty() && !showsContent(opened) -> "shows nothing"
                    else -> null
                }
            } catch (e: Throwable) {
                // An exception thrown here by navigate or settle is reported, unless the handler
                // already caught one, which takes precedence.
                describe(crash ?: e)
            }
            // Finishes the top screen unless navigation never left main.
            if (program.screen !== main) program.screen.finish()
            // Then removes any windows left behind, so the next screen starts from main alone.
            closeAllBut(main)
            problem?.let { "${screen.simpleName}: $it" }
        }

        // The message gives the count and one line per failing screen.
        assertTrue("${failures.size} of ${screens.size} screens fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** Closes every screen but [main] (a half-opened one too), so that one screen's faults stay its own. */
    private fun closeAllBut(main: Activity) {
        // WindowManagerGlobal holds every view root in the process, including dialogs and
        // half-created screens that a single finish() would not reach.
        val windows = WindowManagerGlobal.getInstance()
        // Main's decor view is kept; for every other root whose context is an Activity, that
        // activity is finished, and a root with any other context is only removed.
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.filter { it !== main.window.decorView }.forEach {
            (it.context as? Activity)?.finish()
            // runCatching ignores a removal that throws, for example for a view that finish()
            // already detached.
            runCatching { windows.removeView(it, true) }
        }
        // Runs the finish and removal work queued on the main looper; a failure there is ignored
        // as well.
        runCatching { ShadowLooper.idleMainLooper() }
        // What the closed screens started (a camera intent, the next step) is not the next screen's.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Whether the screen's Compose content holds anything (an image, a map) besides its root. */
    private fun showsContent(screen: Activity): Boolean {
        // Collects the Compose roots recursively, because a screen can host Compose views nested
        // inside ordinary ViewGroups.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // True when any root's unmerged semantics root has at least one child, meaning something
        // with semantics was composed under it.
        return roots(screen.window.decorView).any { it.semanticsOwner.unmergedRootSemanticsNode.children.isNotEmpty() }
    }

    /** The exception and where in the app it came from. */
    private fun describe(e: Throwable): String {
        // Follows the cause chain to its innermost exception, which is usually where the failure
        // began.
        val root = generateSequence(e) { it.cause }.last()
        // The first stack frame from the app's own packages, so the report points at app code
        // rather than at library frames.
        val at = root.stackTrace.firstOrNull { it.className.startsWith("dk.talromex") }
        // Keeps only the first line of the message, cut to 300 characters, and adds the class,
        // method and line of the app frame when one was found.
        return "${root::class.simpleName}: ${root.message?.lineSequence()?.first()?.take(300)}" + (at?.let { " at ${it.className}.${it.methodName}:${it.lineNumber}" } ?: "")
    }

    /**
     * Shared by the log-in call and by the args of the log-in and forgotten-password screens.
     */
    private companion object {
        /**
         * The same address logs in and fills those screens' args, so they open with the signed-in
         * account's email.
         */
        const val EMAIL = "anna@app.example"
    }
}
