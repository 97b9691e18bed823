/*
 * One test opens every view-based entry point from a logged-in program and collects all failures
 * into a single list, which must be empty at the end. Screens come from the screens table of
 * activity classes and args factories, sheets from a local table of page calls, and the examples
 * sheet, the messaging service and the notification receiver each have their own helper. Every
 * attempt runs inside check(), which turns a returned problem, a thrown exception or a crash from
 * another thread into one line of that list. The helpers share the mapper that writes EXTRA_ARGS,
 * settle() to run the main looper, injected() to look up members by reflection, and the crash
 * field that the uncaught-exception handler fills. Each helper tears down what it opened, so the
 * next one starts again from the main screen.
 */
package dk.talromex.screens_mvp

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.RemoteInput
import androidx.fragment.app.DialogFragment
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.firebase.messaging.RemoteMessage
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.dependencyinjection.ApplicationModule
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import io.ktor.http.Url
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.CancelBookingBottomSheetPage
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.navigation.ExtraMileageBottomSheetPage
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage
import dk.talromex.navigation.RentalAdEditPricingDynamicPricingSheetPage
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage
import dk.talromex.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.navigation.RidesharingInsuranceBottomSheetPage
import dk.talromex.navigation.SelectLuggageBottomSheetPage
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.account.logIn
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens_mvp.balance.BalanceActivity
import dk.talromex.screens_mvp.balance.BalanceScreenArgs
import dk.talromex.screens_mvp.cars.KeylessCarsActivity
import dk.talromex.screens_mvp.cars.KeylessCarsScreenArgs
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerActivity
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens_mvp.datetimes.DatePickerActivity
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs
import dk.talromex.screens_mvp.datetimes.MultiDatePickerActivity
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.internal.InternalFeaturesActivity
import dk.talromex.screens_mvp.internal.InternalFeaturesScreenArgs
import dk.talromex.screens_mvp.internal.InternalFlowsActivity
import dk.talromex.screens_mvp.internal.InternalFlowsScreenArgs
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsActivity
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens_mvp.internal.components.BottomSheetExamplesFragment
import dk.talromex.screens_mvp.internal.components.ButtonComponentsActivity
import dk.talromex.screens_mvp.internal.components.ButtonComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.CellComponentsActivity
import dk.talromex.screens_mvp.internal.components.CellComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.ProgressHudComponentsActivity
import dk.talromex.screens_mvp.internal.components.ProgressHudComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.StreamComponentsActivity
import dk.talromex.screens_mvp.internal.components.StreamComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.ViewComponentsActivity
import dk.talromex.screens_mvp.internal.components.ViewComponentsScreenArgs
import dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesActivity
import dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens_mvp.messages.PostMessageModalActivity
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentActivity
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyActivity
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesActivity
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens_mvp.points.InviteFriendsActivity
import dk.talromex.screens_mvp.points.InviteFriendsScreenArgs
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdActivity
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens_mvp.rental_ad.damages.FullScreenRentalAdDamagePictureActivity
import dk.talromex.screens_mvp.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusActivity
import dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens_mvp.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.complete.RentalContractCompleteType
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.wait.RentalContractWaitActivity
import dk.talromex.screens_mvp.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.EditRideActivity
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.EditRouteActivity
import dk.talromex.screens_mvp.ridesharing.create.EditRouteScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.search.RideResultsActivity
import dk.talromex.screens_mvp.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterActivity
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationActivity
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvp.stream.StreamPictureActivity
import dk.talromex.screens_mvp.stream.StreamPictureScreenArgs
import dk.talromex.screens_mvp.transfers.TransfersActivity
import dk.talromex.screens_mvp.transfers.TransfersScreenArgs
import dk.talromex.screens_mvp.upload_avatar.UploadAvatarActivity
import dk.talromex.screens_mvp.upload_avatar.UploadAvatarScreenArgs
import dk.talromex.screens_mvp.video_player.VideoPlayerActivity
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import dk.talromex.view.bottomsheetwidgets.RideBookingPaymentInfoBottomSheet
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet
import dk.talromex.view.receiver.NotificationBroadcastReceiver
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService
import dk.talromex.view.widget.component.abstracts.AbstractButton
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Every view-based entry point of the program (the MVP screens, the bottom sheets, the messaging
 * service and the notification receiver) opens from the running, logged-in program as its callers
 * open it: started with the EXTRA_ARGS intent the app's object mapper writes, shown through the
 * sheet pages, created and driven as Android does. Each must be registered, get its presenter (or
 * its injected members), not crash and show something; one message lists every one that fails.
 * The program's entry points that don't open yet are left out; the README names them and why.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ViewEntryPointsTest {

    /**
     * This is the object mapper the application module provides, so the EXTRA_ARGS JSON has the
     * same form the app's own callers write.
     */
    private val mapper = ApplicationModule.provideObjectMapper()
    /**
     * A fixed zone keeps today and the date-picker args consistent whatever the host's default
     * zone is.
     */
    private val zone: ZoneId = ZoneId.of("Europe/Copenhagen")
    /**
     * Today is computed once, when the test class is constructed, and every args factory reads
     * that same value.
     */
    private val today: LocalDate = LocalDate.now(zone)
    /**
     * A getter, so each args factory gets its own empty intervals manager and none of them shares
     * one instance.
     */
    private val noIntervals get() = DateTimeIntervalsManager(emptyList(), zone)
    /**
     * A getter that builds a fresh 100.00 DKK Money on every access.
     */
    private val dkk get() = Money(Money.Amount("100.00"), "DKK")
    /**
     * Holds the first uncaught throwable since check() last reset it, or null if nothing crashed.
     */
    private var crash: Throwable? = null

    /**
     * Each pair is an activity class and a lambda that builds its args. Because the lambdas run
     * inside check(), an args constructor or JSON parse that throws counts against that one screen
     * instead of stopping the whole test.
     */
    private val screens: List<Pair<Class<out Activity>, () -> ScreenArgs>> = listOf(
        BalanceActivity::class.java to { BalanceScreenArgs },
        KeylessCarsActivity::class.java to { KeylessCarsScreenArgs },
        DateIntervalPickerActivity::class.java to {
            // The date pickers get args built from today and from six months after today, with no
            // intervals and the fixed zone.
            DateIntervalPickerScreenArgs(null, today.plusMonths(6), today, today.plusMonths(6), today, noIntervals, null, zone, null)
        },
        DatePickerActivity::class.java to {
            DatePickerScreenArgs(null, today.plusMonths(6), today, today.plusMonths(6), today, noIntervals, zone)
        },
        MultiDatePickerActivity::class.java to {
            MultiDatePickerScreenArgs(emptyList(), today.plusMonths(6), today, today.plusMonths(6), today, noIntervals, zone)
        },
        InternalFeaturesActivity::class.java to { InternalFeaturesScreenArgs },
        InternalFlowsActivity::class.java to { InternalFlowsScreenArgs },
        InternalAnimationsActivity::class.java to { InternalAnimationsScreenArgs },
        ButtonComponentsActivity::class.java to { ButtonComponentsScreenArgs },
        CellComponentsActivity::class.java to { CellComponentsScreenArgs },
        ProgressHudComponentsActivity::class.java to { ProgressHudComponentsScreenArgs },
        StreamComponentsActivity::class.java to { StreamComponentsScreenArgs },
        ViewComponentsActivity::class.java to { ViewComponentsScreenArgs },
        ShowcaseDateTimesActivity::class.java to { ShowcaseDateTimesScreenArgs },
        KeylessBluetoothTestingActivity::class.java to { KeylessBluetoothTestingScreenArgs },
        PostMessageModalActivity::class.java to {
            PostMessageModalScreenArgs("Message", "Write", null, "Send", AbstractButton.Color.BLUE, false, null, 1L)
        },
        NewsletterConsentActivity::class.java to { mapper.readValue<NewsletterConsentScreenArgs>("""{"newsletterConsentModalType":"existing_user_modal"}""") },
        PrivacyPolicyActivity::class.java to { mapper.readValue<PrivacyPolicyScreenArgs>("""{"newsletterConsentModalType":"existing_user_modal"}""") },
        NotificationPreferencesActivity::class.java to { NotificationPreferencesScreenArgs },
        AddPaymentCardWebViewActivity::class.java to { AddPaymentCardWebViewScreenArgs },
        InviteFriendsActivity::class.java to { InviteFriendsScreenArgs },
        RentalCancellationActivity::class.java to { RentalCancellationScreenArgs(1L) },
        CreateRentalAdActivity::class.java to { CreateRentalAdScreenArgs("https://app.example/rental_ads/new".toHttpUrl()) },
        FullScreenRentalAdDamagePictureActivity::class.java to {
            FullScreenRentalAdDamagePictureScreenArgs(RentalAdDamageDetail.Picture(1L, BackendDateTime.now(), Url("https://app.example/p.jpg")))
        },
        RentalAdDamageActivity::class.java to { RentalAdDamageScreenArgs(1L, 1L, RentalAdDamageScreenArgs.Mode.NEW) },
        RentalAdEditDeactivateReasonActivity::class.java to { RentalAdEditDeactivateReasonScreenArgs("Deactivate", "Deactivate") },
        RentalAdEditExtraEquipmentEditEquipmentActivity::class.java to {
            RentalAdEditExtraEquipmentEditEquipmentScreenArgs(
                "Comfort", RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment("A seat", true, "child_seat", "Child seat", dkk, emptyList(), null)
            )
        },
        RentalAdEditPricingActivity::class.java to { RentalAdEditPricingScreenArgs(1L) },
        RentalAdEditPricingEditDynamicActivity::class.java to { RentalAdEditPricingEditDynamicScreenArgs(1L) },
        KeyExchangeScheduleActivity::class.java to { KeyExchangeScheduleScreenArgs },
        RentalAdKeylessBluetoothActivity::class.java to { RentalAdKeylessBluetoothScreenArgs(1L, RentalAdKeylessBluetoothAction.UNLOCK) },
        RentalAdKeylessStatusActivity::class.java to { RentalAdKeylessStatusScreenArgs(1L) },
        RentalContractBluetoothActivity::class.java to {
            RentalContractBluetoothScreenArgs(1L, RentalContractPhase.START, RentalContractStep.values().first(), RentalContractBluetoothAction.UNLOCK, null)
        },
        RentalContractCompleteActivity::class.java to { RentalContractCompleteScreenArgs(1L, RentalContractPhase.START, RentalContractCompleteType.COMPLETE) },
        RentalContractDamageActivity::class.java to {
            RentalContractDamageScreenArgs(1L, RentalContractPhase.START, RentalContractDamageKind.DAMAGE, 1L, RentalContractDamageScreenArgs.Mode.NEW)
        },
        RentalContractWaitActivity::class.java to { RentalContractWaitScreenArgs(1L, RentalContractPhase.START) },
        RideAlertsActivity::class.java to { RideAlertsScreenArgs },
        RideBookingCompletionActivity::class.java to { RideBookingCompletionScreenArgs(BookingMode.INSTANT, "Bo") },
        RideBookingDetailsActivity::class.java to { RideBookingDetailsScreenArgs(1L, null, null) },
        RideBookingPaymentActivity::class.java to { RideBookingPaymentScreenArgs(1L, null, null, 1, 100f, "") },
        RideBookingPaymentApplyCouponActivity::class.java to { RideBookingPaymentApplyCouponScreenArgs },
        RideOrderDetailActivity::class.java to {
            // The order detail args are read from a nested JSON object holding only the
            // conditions.
            mapper.readValue<RideOrderDetailScreenArgs>("""{"conditions":{"id":1,"couponCode":null,"suggestedPrice":100.0,"seatsCount":1}}""")
        },
        DuplicateRideActivity::class.java to { DuplicateRideScreenArgs },
        DuplicateRideDetailsActivity::class.java to { DuplicateRideDetailsScreenArgs(1L) },
        EditRideActivity::class.java to { EditRideScreenArgs(1L) },
        EditRouteActivity::class.java to { EditRouteScreenArgs(false) },
        OfferRideCompletionActivity::class.java to { OfferRideCompletionScreenArgs(mapper.readValue<RidesCreateComplete>("""{"fraud":false,"go_to_ride_id":1,"ride_ids":[1]}""")) },
        OfferRideDetailsActivity::class.java to { OfferRideDetailsScreenArgs(false) },
        OfferRideDetailsRouteLegsAdjustPricesActivity::class.java to {
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.OFFER_RIDE, listOf(emptyList()),
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing(dkk, Money(Money.Amount("10.00"), "DKK"), false, Money(Money.Amount("5.00"), "DKK"))
            )
        },
        RideDetailsActivity::class.java to { RideDetailsScreenArgs(1L, null, null, false) },
        RideResultsActivity::class.java to { RideResultsScreenArgs(RideSearchQuery(null, null, null)) },
        RideSearchFilterActivity::class.java to { mapper.readValue<RideSearchFilterScreenArgs>("""{"searchRidesFilter":{}}""") },
        StreamPictureActivity::class.java to { StreamPictureScreenArgs("Picture") },
        TransfersActivity::class.java to { TransfersScreenArgs(today.monthValue, today.year) },
        UploadAvatarActivity::class.java to { UploadAvatarScreenArgs },
        VideoPlayerActivity::class.java to { VideoPlayerScreenArgs("https://app.example/video.mp4".toHttpUrl()) },
        // The select-location screen as the ride search's "from" opens it (its Places client is a stand-in).
        SelectLocationActivity::class.java to {
            SelectLocationScreenArgs(LocationSelectionMode.BROAD, LocationSelectionStyle.GENERIC, true, emptyList(), true, false, null, true, SelectLocationScreenMode.MODAL)
        },
    )

    @Test
    fun everyViewEntryPointOpensFromTheProgram() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // Sheets need a supportFragmentManager, so the main screen after logIn must be an
        // AppCompatActivity, or the cast throws.
        val main = program.screen as AppCompatActivity
        // From here on a crash on another thread is one entry point's failure, not the end of the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        val failures = mutableListOf<String>()

        // args() is called inside the check lambda, so a failure while building the args is
        // reported under that screen's name.
        for ((screen, args) in screens) check(failures, screen.simpleName) { openScreen(main, screen, args()) }

        // Each name must equal the simple class name of the fragment that the page shows, because
        // openSheet finds the sheet by that name.
        val sheets: List<Pair<String, (AppCompatActivity) -> Unit>> = listOf(
            "CancelBookingBottomSheet" to { a -> CancelBookingBottomSheetPage(a, mapper).go(title = "Cancel", enableCancellationFeeTable = true, rideDepartAt = BackendDateTime.now()) },
            "EditTextBottomSheet" to { a -> EditTextBottomSheetPage(a).go(title = "Note", actionText = "Save") },
            "ExtraMileageBottomSheet" to { a -> ExtraMileageBottomSheetPage(a, mapper).go(listOf(ExtraMileageOption(100, dkk)), ExtraMileageOption(100, dkk), 200) {} },
            "PeriodPricingExamplesBottomSheet" to { a -> PeriodPricingExamplesBottomSheetPage(a).go(listOf(RentalAdEditPricing.PeriodPricingExample("1 week", "700 kr")), mapper) },
            "RentalAdEditPricingDynamicPricingBottomSheet" to { a -> RentalAdEditPricingDynamicPricingSheetPage(a).go(title = "Dynamic pricing", actionText = "OK") },
            "RentalCancellationPolicyBottomSheet" to { a -> RentalCancellationPolicyBottomSheetPage(a, mapper).go(RentalCancellationPolicyBottomSheet.Kind.Rental(1L)) },
            "RideBookingPaymentInfoBottomSheet" to { a -> RideBookingPaymentInfoBottomSheet.newInstance().show(a.supportFragmentManager, "RIDE_BOOKING_PAYMENT_INFO") },
            "RidePriceInfoBottomSheet" to { a -> RidePriceInfoBottomSheetPage(a, mapper).go(HandleFee(dkk, 0.1, dkk)) },
            "RidesharingInsuranceBottomSheet" to { a ->
                RidesharingInsuranceBottomSheetPage(a, mapper).go(1L, BookingDetailInsurance("Insurer", "+4511223344", "https://app.example/logo.png".toHttpUrl(), "https://app.example/more".toHttpUrl()))
            },
            "SelectLuggageBottomSheet" to { a -> SelectLuggageBottomSheetPage(a, mapper).go(Luggage.MEDIUM) {} },
            "SelectPaymentCardBottomSheet" to { a -> SelectPaymentCardBottomSheetPage(a).go(1L) {} },
            "SingleChoiceStringsBottomSheet" to { a -> SingleChoiceStringsBottomSheetPage(a, mapper).go(title = "Pick", stringChoices = listOf("One", "Two"), selectedPosition = 0, selectedPositionListener = {}) },
            "TextBottomSheet" to { a -> TextBottomSheetPage(a, mapper).go(title = "Terms", paragraphs = listOf(Paragraph("Terms", Paragraph.Content.Body("The terms")))) },
        )
        // The sheets are shown one after another on the same main screen, and each is dismissed
        // before the next one is shown.
        for ((name, show) in sheets) check(failures, name) { openSheet(main, name, show) }

        // These three have no shared table because each is opened in its own way: through a cell,
        // as a service, and as a receiver.
        check(failures, "BottomSheetExamplesFragment") { examplesSheet(main) }
        check(failures, "TalroMexFirebaseMessagingService") { messagingService() }
        check(failures, "NotificationBroadcastReceiver") { notificationReceiver() }

        // The message starts with the count and then gives one line per failing entry point, so a
        // single run shows all of them.
        assertTrue("${failures.size} view entry points fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** Starts [screen] as its caller does: the EXTRA_ARGS intent, started from the main screen. */
    private fun openScreen(main: Activity, screen: Class<out Activity>, args: ScreenArgs): String? {
        // The args are written as JSON with the app's mapper under EXTRA_ARGS, which is where the
        // screens read them from.
        val intent = Intent(main, screen).putExtra("EXTRA_ARGS", mapper.writeValueAsString(args))
        // Under Robolectric, startActivity from the main screen only records the intent, and
        // nextStartedActivity takes that recorded intent back so the screen is built from exactly
        // what the caller sent.
        main.startActivity(intent)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val app = RuntimeEnvironment.getApplication()
        // getActivityInfo throws when the activity is not declared, and the return inside
        // onFailure leaves openScreen with that problem.
        runCatching { app.packageManager.getActivityInfo(ComponentName(app, screen), 0) }
            .onFailure { return "not in the manifest" }
        // The toast count is read before the screen is built, so only toasts shown by this screen
        // count below.
        val toasts = ShadowToast.shownToastCount()
        // setup() takes the activity through create, start and resume until it is visible, using
        // the recorded intent.
        val controller = Robolectric.buildActivity(screen, started).setup()
        settle()
        val activity = controller.get()
        val problem = when {
            // Only a presenter field that exists but is still null fails; a screen with no
            // presenter field at all gives null here and passes.
            injected(activity, "presenter") == false -> "presenter not injected"
            // A screen whose load is refused may show the error as a message and close.
            activity.isFinishing -> if (ShadowToast.shownToastCount() > toasts) null else "closed itself: ${texts(activity.window.decorView)}"
            // A screen that stays open must show some text or a WebView that has loaded a URL.
            !shows(activity.window.decorView) -> "shows nothing"
            else -> null
        }
        // Teardown errors are swallowed so they can't replace the problem already found for this
        // screen.
        runCatching { controller.pause().stop().destroy() }
        return problem
    }

    private fun openSheet(main: AppCompatActivity, name: String, show: (AppCompatActivity) -> Unit): String? {
        show(main)
        // Running pending transactions at once commits what the page call queued, so the sheet is
        // already in the fragment list.
        main.supportFragmentManager.executePendingTransactions()
        settle()
        // The last fragment whose simple class name matches is taken; if none matches, the problem
        // lists the fragments that were actually present.
        val sheet = main.supportFragmentManager.fragments.lastOrNull { it::class.java.simpleName == name }
            ?: return "not shown (fragments: ${main.supportFragmentManager.fragments.map { it::class.simpleName }})"
        val problem = when {
            injected(sheet, "presenter") == false -> "presenter not injected"
            // A DialogFragment can keep its content in its dialog, so the sheet fails only when it
            // has neither a view nor a dialog.
            sheet.view == null && (sheet as? DialogFragment)?.dialog == null -> "no view"
            // Text is read from the dialog's window when there is a dialog, and otherwise from the
            // fragment's own view.
            texts(((sheet as? DialogFragment)?.dialog?.window?.decorView ?: sheet.requireView())).isEmpty() -> "shows nothing"
            else -> null
        }
        // The sheet is dismissed and the dismissal committed at once, so the next sheet is looked
        // up on a fragment list without it.
        runCatching { (sheet as? DialogFragment)?.dismissAllowingStateLoss(); main.supportFragmentManager.executePendingTransactions() }
        return problem
    }

    /** The sheet examples of the internal view components screen, opened by its overview's cell. */
    private fun examplesSheet(main: Activity): String? {
        // The components screen is built directly by Robolectric instead of started from the main
        // screen, since only its sheet examples are under test.
        val intent = Intent(main, ViewComponentsActivity::class.java).putExtra("EXTRA_ARGS", mapper.writeValueAsString(ViewComponentsScreenArgs))
        val controller = Robolectric.buildActivity(ViewComponentsActivity::class.java, intent).setup()
        settle()
        val screen = controller.get()
        // When the cell is missing, findViewById gives null, the click is skipped, and the elvis
        // operator returns the problem. When the cell is found, performClick returns a Boolean and
        // the method goes on.
        screen.findViewById<View>(R.id.openBottomSheetExamplesCell)?.performClick() ?: return "no sheet examples cell on ${screen::class.simpleName}"
        settle()
        // Child fragments are searched one level down, so the examples sheet is found whether the
        // screen's manager or a fragment's own manager hosts it.
        val shown = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .lastOrNull { it is BottomSheetExamplesFragment } ?: return "not shown"
        // Its cells carry no titles in this build's layout: it shows that it works by opening a sheet.
        shown.requireView().findViewById<View>(R.id.openTextBottomSheetWithTitleAndLongBodyCell)?.performClick()
        settle()
        val problem = when {
            // The examples sheet must have its text sheet page member set, which shows that
            // injection reached it.
            injected(shown, "textBottomSheetPage") == false -> "members not injected"
            // Opening a text sheet from the examples must add a TextBottomSheet to the screen's
            // fragment manager.
            screen.supportFragmentManager.fragments.none { it is TextBottomSheet } -> "its text sheet cell opens no sheet"
            else -> null
        }
        runCatching { controller.pause().stop().destroy() }
        return problem
    }

    /** The messaging service as Android runs it: created, then handed a new token and a message push. */
    private fun messagingService(): String? {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted first, because on recent Android versions a
        // notification can't be posted without it at runtime.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // create() runs the service's onCreate, which must have set its members before any
        // callback below.
        val controller = Robolectric.buildService(TalroMexFirebaseMessagingService::class.java).create()
        val service = controller.get()
        // Both members are checked before any data is passed in, so a missing member is reported
        // as such rather than as the crash it would cause later.
        if (injected(service, "notificationManager") == false || injected(service, "sessionManager") == false) return "members not injected"
        // A new token is handed over first, as Android does when it issues one.
        service.onNewToken("token-1")
        // The push is a data message with text under "message" and a JSON params object naming a
        // message type and a stream id.
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "Hi Anna").addData("params", """{"type":"message","stream_id":7}""").build()
        )
        settle()
        // The notifications come from the shadow NotificationManager, which records everything
        // posted to it during the test.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        runCatching { controller.destroy() }
        // An empty list fails the check even if nothing threw, because a message push has to show
        // something.
        return if (shown.isEmpty()) "the message push shows no notification" else null
    }

    /** The quick reply of a message notification: the intent its sender builds, with the typed reply. */
    private fun notificationReceiver(): String? {
        val app = RuntimeEnvironment.getApplication()
        // The reply intent is built by the receiver's own factory for stream 7, as the
        // notification that offers a quick reply builds it.
        val intent = NotificationBroadcastReceiver.getReplyMessageIntent(app, 7L)
        // The typed reply is attached under EXTRA_QUICK_REPLY through RemoteInput, in the same
        // form a notification's reply action delivers it.
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder("EXTRA_QUICK_REPLY").build()), intent, Bundle().apply { putCharSequence("EXTRA_QUICK_REPLY", "On my way") }
        )
        val receiver = NotificationBroadcastReceiver()
        // onReceive is called directly on a new receiver instead of through a broadcast, so its
        // injection and handling run in this thread.
        receiver.onReceive(app, intent)
        settle()
        return when {
            injected(receiver, "notificationManager") == false -> "notificationManager not injected"
            // Resolving the same intent through the package manager checks that the receiver is
            // declared for it.
            app.packageManager.queryBroadcastReceivers(intent, 0).isEmpty() -> "not in the manifest"
            else -> null
        }
    }

    private fun check(failures: MutableList<String>, name: String, open: () -> String?) {
        // Clearing the crash first keeps a crash left over from an earlier entry point from being
        // blamed on this one.
        crash = null
        val problem = try {
            // A problem returned by open takes precedence; a crash from another thread is reported
            // only when open itself found nothing.
            open() ?: crash?.let { "crashed: ${it.describe()}" }
        } catch (e: Throwable) {
            "crashed: ${e.describe()}"
        }
        // Each failing entry point adds one line of the form "name: problem", and passing ones add
        // nothing.
        problem?.let { failures += "$name: $it" }
    }

    private fun Throwable.describe(): String {
        // The cause chain is followed to its end. For example, a RuntimeException wrapping an
        // IllegalStateException is reported as the IllegalStateException.
        val root = generateSequence(this) { it.cause }.last()
        // The first frame in one of the app's own classes, if there is one, is added so the line
        // points at the app code that failed.
        val at = root.stackTrace.firstOrNull { it.className.startsWith("dk.talromex") }
        return "$root${at?.let { " at $it" } ?: ""}"
    }

    /**
     * Twenty rounds, each moving the main looper 100 ms forward and then sleeping 30 ms of real
     * time so work on other threads can post back; that is 2 s of looper time in all.
     */
    private fun settle() = repeat(20) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    /** Whether the lateinit field [name] (on the class or a superclass) was set; null if there is none. */
    private fun injected(target: Any, name: String): Boolean? =
        generateSequence<Class<*>>(target.javaClass) { it.superclass }.firstNotNullOfOrNull { c ->
            c.declaredFields.firstOrNull { it.name == name }
        }?.let { it.isAccessible = true; it.get(target) != null }

    /** Whether [view] shows text, or a web page it loaded. */
    private fun shows(view: View): Boolean = texts(view).isNotEmpty() || webViews(view).any { shadowOf(it).lastLoadedUrl != null }

    /**
     * Collects WebViews by walking the view tree depth first; a WebView is taken as it stands
     * without looking into its children.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
