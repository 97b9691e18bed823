/*
 * Turns screen argument objects into Android intents and launches them, either one screen or a
 * whole stack at a time. A caller passes a ScreenArgs to startScreen or startScreenStack. The
 * controller then deletes any state ScreenStatePersistence holds for that screen's key and its
 * apiPart, asks createScreenIntent for an intent, and hands the intent to the injected
 * IntentLauncher. createScreenIntent picks a branch by the args' runtime type, and that branch
 * fixes the activity class, the encoder and sometimes the launch flags. The args travel as a
 * string under the EXTRA_ARGS extra, written either by the injected kotlinx Json with a serializer
 * for the type or by DEFAULT_OBJECT_MAPPER, so each activity must decode with the scheme its
 * branch used.
 */
package dk.talromex.navigation

import android.content.Context
import android.content.Intent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenKey
import dk.talromex.screens.ScreenStatePersistence
import dk.talromex.screens.account.AboutActivity
import dk.talromex.screens.account.AboutScreenArgs
import dk.talromex.screens.account.AccountActivity
import dk.talromex.screens.account.AccountEditActivity
import dk.talromex.screens.account.AccountEditScreenArgs
import dk.talromex.screens.account.AccountEmailActivity
import dk.talromex.screens.account.AccountEmailScreenArgs
import dk.talromex.screens.account.AccountPasswordActivity
import dk.talromex.screens.account.AccountPasswordScreenArgs
import dk.talromex.screens.account.AccountPayoutPaymentsActivity
import dk.talromex.screens.account.AccountPayoutPaymentsScreenArgs
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.account.balance.BalanceActivity
import dk.talromex.screens.account.balance.BalanceScreenArgs
import dk.talromex.screens.api.BasicApiScreenActivity
import dk.talromex.screens.api.BasicApiScreenArgs
import dk.talromex.screens.api.GenericApiScreenActivity
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.screens.camera.CameraActivity
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickerActivity
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateIntervalPickerActivity
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DatePickerActivity
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDatePickerActivity
import dk.talromex.screens.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.howitworks.HowItWorksActivity
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.image.FullScreenImagePagerActivity
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.internal.InternalFeaturesActivity
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.animations.InternalAnimationsActivity
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.components.ComponentsActivity
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.internal.flows.InternalFlowsActivity
import dk.talromex.screens_mvp.internal.InternalFlowsScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens.keyless.KeylessPromoActivity
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.legal.NewsletterConsentActivity
import dk.talromex.screens.legal.NewsletterConsentScreenArgs
import dk.talromex.screens.legal.PrivacyPolicyActivity
import dk.talromex.screens.legal.PrivacyPolicyScreenArgs
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.map.MapActivity
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens_mvp.messages.PostMessageModalActivity
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.search.RideResultsActivity
import dk.talromex.screens_mvp.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens.onboarding.ForgottenPasswordActivity
import dk.talromex.screens.onboarding.ForgottenPasswordScreenArgs
import dk.talromex.screens.onboarding.LogInActivity
import dk.talromex.screens.onboarding.LogInOrSignUpActivity
import dk.talromex.screens.onboarding.LogInOrSignUpScreenArgs
import dk.talromex.screens.onboarding.LogInScreenArgs
import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.onboarding.SignUpActivity
import dk.talromex.screens.onboarding.SignUpScreenArgs
import dk.talromex.screens.onboarding.TwoFactorAuthenticationActivity
import dk.talromex.screens.onboarding.TwoFactorAuthenticationScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowActivity
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.payment_cards.AddPaymentCardWebActivity
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenArgs
import dk.talromex.screens.payment_cards.PaymentCardsActivity
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingActivity
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingOptionsExtraDriverActivity
import dk.talromex.screens.rental.booking.RentalBookingOptionsExtraDriverScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingOptionsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownActivity
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterActivity
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosActivity
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectCalendarActivity
import dk.talromex.screens.rental.reject.RentalRejectCalendarScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectMessageActivity
import dk.talromex.screens.rental.reject.RentalRejectMessageScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectReasonActivity
import dk.talromex.screens.rental.reject.RentalRejectReasonScreenArgs
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs
import dk.talromex.screens.rental.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsActivity
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebActivity
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenArgs
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesActivity
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdActivity
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingActivity
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitActivity
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebActivity
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationActivity
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.screens.stream.StreamPictureActivity
import dk.talromex.screens_mvp.stream.StreamPictureScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.transfers.TransfersActivity
import dk.talromex.screens.transfers.TransfersScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.users.profile.ProfileActivity
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.users.ratings.UserRatingsActivity
import dk.talromex.screens.users.ratings.UserRatingsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsScreenArgs
import dk.talromex.screens.ridesharing.agent.RideAgentCreateActivity
import dk.talromex.screens.ridesharing.agent.RideAgentCreateScreenArgs
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.users.RentalsAllActivity
import dk.talromex.screens.users.RentalsAllEditFilterMultiSelectActivity
import dk.talromex.screens.users.RentalsAllEditFilterMultiSelectScreenArgs
import dk.talromex.screens.users.RentalsAllScreenArgs
import dk.talromex.screens.users.RidesAllActivity
import dk.talromex.screens.users.RidesAllScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens.web.SimpleTalroMexWebActivity
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializer

/**
 * Abstract base: concrete controllers fix the launcher type. The type parameter is declared out,
 * so a controller built for a more specific launcher can be used where one for BasicIntentLauncher
 * is expected; this is allowed because intentLauncher is exposed only as a read-only val. The
 * opt-in annotation covers the KClass.serializer() calls, which kotlinx.serialization marks as
 * internal API. context and json are private and serve only to build and fill intents, while
 * intentLauncher and screenStatePersistence are public.
 */
@OptIn(InternalSerializationApi::class)
abstract class BasicNavigationController<out IntentLauncher : BasicIntentLauncher> (
    private val context: Context,
    val intentLauncher: IntentLauncher,
    private val json: Json,
    val screenStatePersistence: ScreenStatePersistence
) {
    /**
     * Starts a single screen. The when below is a guard only: each listed type maps to Unit, and
     * any other type throws IllegalStateException through error() before any state is touched. The
     * list is kept apart from createScreenIntent's branches, so a type has to pass both to start
     * here. A type that only createScreenIntent names still fails this guard, unless it is a
     * subtype of a listed type. After the guard the order is: delete saved state, build the
     * intent, launch. A failure while building the intent therefore comes after the state is
     * already gone, and nothing is launched.
     */
    fun startScreen(args: ScreenArgs) {
        // Only screens known to this controller may be started
        when (args) {
            is AboutScreenArgs,
            is AccountScreenArgs,
            is AccountEditScreenArgs,
            is AccountEmailScreenArgs,
            is AccountPasswordScreenArgs,
            is AccountPayoutPaymentsScreenArgs,
            is AddPaymentCardWebScreenArgs,
            is BalanceScreenArgs,
            is BasicApiScreenArgs,
            is CameraScreenArgs,
            is ComponentsScreenArgs,
            is CreateRentalAdWebScreenArgs,
            is DateAndTimePickerScreenArgs,
            is DateIntervalPickerScreenArgs,
            is DatePickerScreenArgs,
            is FavoriteRentalAdsScreenArgs,
            is ForgottenPasswordScreenArgs,
            is FullScreenImagePagerScreenArgs,
            is FullScreenRentalAdDamagePictureScreenArgs,
            is GenericApiScreenArgs,
            is HowItWorksScreenArgs,
            is InternalAnimationsScreenArgs,
            is InternalFeaturesScreenArgs,
            is InternalFlowsScreenArgs,
            is KeyExchangeScheduleEditDayScreenArgs,
            is KeyExchangeSchedulesScreenArgs,
            is KeyExchangeScheduleScreenArgs,
            is dk.talromex.screens_mvp.cars.KeylessCarsScreenArgs,
            is dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs,
            is dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs,
            is dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs,
            is dk.talromex.screens_mvp.internal.InternalFeaturesScreenArgs,
            is dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs,
            is dk.talromex.screens_mvp.internal.components.ButtonComponentsScreenArgs,
            is dk.talromex.screens_mvp.internal.components.CellComponentsScreenArgs,
            is dk.talromex.screens_mvp.internal.components.ProgressHudComponentsScreenArgs,
            is dk.talromex.screens_mvp.internal.components.StreamComponentsScreenArgs,
            is dk.talromex.screens_mvp.internal.components.ViewComponentsScreenArgs,
            is dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesScreenArgs,
            is CreateRentalAdScreenArgs,
            is RentalAdEditDeactivateReasonScreenArgs,
            is RentalAdEditPricingScreenArgs,
            is RentalAdEditPricingEditDynamicScreenArgs,
            is dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs,
            is KeylessBluetoothTestingScreenArgs,
            is KeylessPromoScreenArgs,
            is LogInOrSignUpScreenArgs,
            is LogInScreenArgs,
            is MainScreenArgs,
            is MapScreenArgs,
            is MultiDatePickerScreenArgs,
            is MultiDateSingleTimePickerScreenArgs,
            is NewsletterConsentScreenArgs,
            is dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs,
            is NotificationPreferencesScreenArgs,
            is dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs,
            is OnboardingScreenArgs,
            is PaymentCardsScreenArgs,
            is PostMessageModalScreenArgs,
            is PrivacyPolicyScreenArgs,
            is ProfileScreenArgs,
            is RentalAdActivityLogScreenArgs,
            is RentalAdCoHostsRolesDetailsScreenArgs,
            is RentalAdDamageReviewScreenArgs,
            is RentalAdDamageScreenArgs,
            is RentalAdDetailsScreenArgs,
            is RentalAdEditBookableExtrasScreenArgs,
            is RentalAdEditCalendarBlockScreenArgs,
            is RentalAdEditCalendarScreenArgs,
            is RentalAdEditCoHostScreenArgs,
            is RentalAdEditCoHostsScreenArgs,
            is RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs,
            is RentalAdEditDeliveryRadiusScreenArgs,
            is RentalAdEditDeliveryRangePriceScreenArgs,
            is RentalAdEditExtraEquipmentEditEquipmentScreenArgs,
            is RentalAdEditPicturesScreenArgs,
            is RentalAdEditProfileScreenArgs,
            is RentalAdKeylessBluetoothScreenArgs,
            is RentalAdKeylessStatusScreenArgs,
            is RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs,
            is RentalAdSearchFilterScreenArgs,
            is RentalBookingOptionsExtraDriverScreenArgs,
            is RentalBookingOptionsScreenArgs,
            is RentalBookingOptionsDeliveryScreenArgs,
            is RentalBookingPaymentApplyCouponScreenArgs,
            is RentalBookingPaymentScreenArgs,
            is RentalBookingPriceBreakdownScreenArgs,
            is RentalBookingRentalDetailsExtraDriverScreenArgs,
            is RentalBookingRentalDetailsScreenArgs,
            is RentalBookingScreenArgs,
            is RentalBookingStarterScreenArgs,
            is dk.talromex.screens_mvp.rental.cancellation.RentalCancellationScreenArgs,
            is dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs,
            is dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs,
            is RentalConditionPhotosScreenArgs,
            is RentalContractAutomaticExtraCostsScreenArgs,
            is RentalContractBluetoothScreenArgs,
            is RentalContractCarChargingScreenArgs,
            is RentalContractCheckCarInteriorScreenArgs,
            is RentalContractCarInteriorScreenArgs,
            is RentalContractCompleteScreenArgs,
            is RentalContractConditionScreenArgs,
            is RentalContractContractSummaryScreenArgs,
            is RentalContractDamageScreenArgs,
            is RentalContractFuelScreenArgs,
            is RentalContractGoodToKnowScreenArgs,
            is RentalContractIdentityVerificationScreenArgs,
            is RentalContractKeyReturnScreenArgs,
            is RentalContractLockGsmScreenArgs,
            is RentalContractManualExtraCostsScreenArgs,
            is RentalContractMileageScreenArgs,
            is RentalContractReportIncidentsScreenArgs,
            is RentalContractReviewContractScreenArgs,
            is RentalContractReviewDamageScreenArgs,
            is RentalContractSignatureScreenArgs,
            is RentalContractUnlockExtraScreenArgs,
            is RentalContractUnlockGsmScreenArgs,
            is RentalContractWaitScreenArgs,
            is RentalPeriodPickerScreenArgs,
            is RentalRejectCalendarScreenArgs,
            is RentalRejectMessageScreenArgs,
            is RentalRejectReasonScreenArgs,
            is RentalSearchResultsScreenArgs,
            is OfferRideCompletionScreenArgs,
            is OfferRideDetailsScreenArgs,
            is RideAlertsScreenArgs,
            is dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs,
            is dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsScreenArgs,
            is dk.talromex.screens_mvp.ridesharing.create.EditRideScreenArgs,
            is dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs,
            is dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenArgs,
            is dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenArgs,
            is dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs,
            is RideBookingCompletionScreenArgs,
            is RideBookingDetailsScreenArgs,
            is RideBookingPaymentScreenArgs,
            is RideDetailsScreenArgs,
            is RideResultsScreenArgs,
            is RenterValidationWebScreenArgs,
            is SelectLocationScreenArgs,
            is SelectPictureFlowScreenArgs,
            is ShowcaseDateTimesScreenArgs,
            is SimpleTalroMexWebScreenArgs,
            is SignUpScreenArgs,
            is SplashScreenArgs,
            is StreamPictureScreenArgs,
            is StreamScreenArgs,
            is TransfersScreenArgs,
            is TwoFactorAuthenticationScreenArgs,
            is UserRatingsScreenArgs,
            is BookingDetailScreenArgs,
            is RentalAdEditCalendarDailyPriceScreenArgs,
            is RentalAdEditDeliveryScreenArgs,
            is RentalAdEditExtraEquipmentScreenArgs,
            is RentalAdEditInstantBookingScreenArgs,
            is RentalAdEditParkingDeliveryScreenArgs,
            is RentalAdEditParkingScreenArgs,
            is RentalAdEditRecommendationsScreenArgs,
            is RentalsAllScreenArgs,
            is RideAgentCreateScreenArgs,
            is RidesAllScreenArgs,
            is SimpleTalroMexWebViewScreenArgs,
            is VerifyPhoneConfirmationScreenArgs,
            is VerifyPhoneNumberScreenArgs,
            is dk.talromex.screens.account.AccountPayoutScreenArgs,
            is dk.talromex.screens_mvp.balance.BalanceScreenArgs,
            is dk.talromex.screens_mvp.points.InviteFriendsScreenArgs,
            is dk.talromex.screens_mvp.transfers.TransfersScreenArgs,
            is dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs,
            is dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenArgs,
            is dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs,
            is dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs,
            is WelcomeFlowScreenArgs -> Unit
            else -> error("Can't start screen with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }

        // ScreenArgs.toScreenKey derives the key from the args. Both deletions below use it, one
        // with the full key and one with its apiPart, so state saved under either form for this
        // screen is removed before the new intent is even built.
        val screenKey = ScreenArgs.toScreenKey(args)
        // Deleting first means the activity about to be launched finds no state stored under this
        // key by an earlier use of the same screen. The same true argument is passed to both
        // calls.
        screenStatePersistence.deleteScreenState(screenKey, true)
        // The apiPart form of the key is cleared as well. startScreenStack repeats these same two
        // deletions for each entry, so both entry points leave persistence in the same shape.
        screenStatePersistence.deleteScreenState(screenKey.apiPart, true)

        // createScreenIntent is evaluated before start is called, so if it throws for a type that
        // passed the guard, the launcher is never reached.
        intentLauncher.start(createScreenIntent(args))
    }

    /**
     * Starts several screens at once through the launcher's startStack, after the same state
     * clearing that startScreen does. Unlike startScreen it runs no guard list: each entry goes
     * straight to createScreenIntent, so any type with a branch there is accepted. The work runs
     * in two passes, all deletions first and then all intents. If building any intent throws, the
     * state of every entry has already been deleted and startStack is never called, so no screen
     * of the stack is launched. An empty list deletes nothing and hands an empty list to
     * startStack.
     */
    fun startScreenStack(argsList: List<ScreenArgs>) {
        // The first pass clears state for each entry in list order. Two entries whose args yield
        // the same key simply have that key cleared twice.
        argsList.forEach { args ->
            val screenKey = ScreenArgs.toScreenKey(args)
            // As in startScreen, the full key and then its apiPart are cleared for this entry.
            screenStatePersistence.deleteScreenState(screenKey, true)
            screenStatePersistence.deleteScreenState(screenKey.apiPart, true)
        }
        // map keeps the list's order, so startStack receives the intents in the same order as
        // argsList. The whole list is built before startStack runs, so a failure at any entry
        // stops the launch of all of them.
        intentLauncher.startStack(argsList.map { args -> createScreenIntent(args) })
    }

    /**
     * Maps args to an explicit intent for its activity. It does not check the guard list and does
     * not clear state, so a caller can build an intent without launching anything. Kotlin checks
     * the is branches from top to bottom and takes the first match, so a subtype needs its branch
     * above the branch of any of its supertypes to get a screen of its own. Most branches call the
     * private kotlinx overload. The rest call createMvpScreenIntent, which encodes with
     * DEFAULT_OBJECT_MAPPER and never sets flags. Args of a type that no branch names end in
     * IllegalStateException.
     */
    fun createScreenIntent(args: ScreenArgs) : Intent {
        // Each branch's intent is the value of the when and so the function's result. The else
        // branch's error() has type Nothing, which keeps the when typed as Intent. Its message
        // names the args' simple class name and the runtime controller class; for example, a
        // FooScreenArgs given to a subclass AppController names both FooScreenArgs and
        // AppController.
        return when (args) {
            is AboutScreenArgs -> {
                // This is the typical kotlinx branch. The args' own class supplies its generated
                // serializer through KClass.serializer(), and configureIntent falls back to
                // applyNoFlags. serializer() throws SerializationException at this call if the
                // class has no generated serializer, so that mistake shows only when this screen
                // is built, not at compile time.
                createScreenIntent(
                    args = args,
                    argsSerializer = AboutScreenArgs::class.serializer(),
                    screenIntentClass = AboutActivity::class.java
                )
            }
            is AccountScreenArgs -> {
                // The serializer is looked up again each time the branch runs; nothing in this
                // class caches it. The smart cast has already made args an AccountScreenArgs, and
                // the serializer has the same type, so the overload's Args parameter is inferred
                // as AccountScreenArgs.
                createScreenIntent(
                    args = args,
                    argsSerializer = AccountScreenArgs::class.serializer(),
                    screenIntentClass = AccountActivity::class.java
                )
            }
            is AccountEditScreenArgs -> {
                // Named arguments keep the args, serializer and class visibly paired. Pointing
                // screenIntentClass at another activity would still compile, because it is a
                // Class<*> and nothing ties it to the args type.
                createScreenIntent(
                    args = args,
                    argsSerializer = AccountEditScreenArgs::class.serializer(),
                    screenIntentClass = AccountEditActivity::class.java
                )
            }
            is AccountEmailScreenArgs -> {
                // The extra goes under EXTRA_ARGS, the key every branch uses. A concrete
                // serializer writes no type name into the string, so AccountEmailActivity can
                // decode it only with a serializer for this same class.
                createScreenIntent(
                    args = args,
                    argsSerializer = AccountEmailScreenArgs::class.serializer(),
                    screenIntentClass = AccountEmailActivity::class.java
                )
            }
            is AccountPasswordScreenArgs -> {
                // With a Json at default settings, a @Serializable class holding a property code =
                // 7 is written as {"code":7}. Properties still at their default values are left
                // out unless the injected Json turns on encodeDefaults, so a receiver relies on
                // the same defaults.
                createScreenIntent(
                    args = args,
                    argsSerializer = AccountPasswordScreenArgs::class.serializer(),
                    screenIntentClass = AccountPasswordActivity::class.java
                )
            }
            is AccountPayoutPaymentsScreenArgs -> {
                // This branch uses named arguments, while the AccountPayoutScreenArgs branch
                // further down calls the same overload positionally, with the serializer and
                // activity class in the same order. Both branches reach the same code.
                createScreenIntent(
                    args = args,
                    argsSerializer = AccountPayoutPaymentsScreenArgs::class.serializer(),
                    screenIntentClass = AccountPayoutPaymentsActivity::class.java
                )
            }
            is AddPaymentCardWebScreenArgs -> {
                // AddPaymentCardWebScreenArgs and the AddPaymentCardWebViewScreenArgs branch below
                // are distinct types with distinct activities. Both encode through kotlinx, so
                // neither activity receives the object-mapper format.
                createScreenIntent(
                    args = args,
                    argsSerializer = AddPaymentCardWebScreenArgs::class.serializer(),
                    screenIntentClass = AddPaymentCardWebActivity::class.java
                )
            }
            is AddPaymentCardWebViewScreenArgs -> {
                // This type is not named in startScreen's list, so startScreen accepts it only if
                // it is a subtype of a type that list names. startScreenStack and direct calls
                // reach this branch without that check. Its args and activity both come from
                // screens_mvp, yet it uses the kotlinx path, which shows that the branch, not the
                // package, decides the encoder.
                createScreenIntent(
                    args = args,
                    argsSerializer = AddPaymentCardWebViewScreenArgs::class.serializer(),
                    screenIntentClass = AddPaymentCardWebViewActivity::class.java
                )
            }
            is BalanceScreenArgs -> {
                // The unqualified BalanceScreenArgs is the imported
                // dk.talromex.screens.account.balance type. The screens_mvp type with the same
                // simple name must be written in full further down, and it goes through
                // createMvpScreenIntent instead. Each reaches its own activity with its own
                // encoding, so when adding callers, be clear which of the two is meant.
                createScreenIntent(
                    args = args,
                    argsSerializer = BalanceScreenArgs::class.serializer(),
                    screenIntentClass = BalanceActivity::class.java
                )
            }
            // A basic API screen with a screen of its own: before the basic API screens' branch.
            is RentalAdEditBookingSettingsScreenArgs -> {
                // This branch writes the type with its own generated serializer, so the string
                // lacks the class discriminator that the polymorphic branch below would add, and
                // RentalAdEditBookingSettingsActivity has to decode with this concrete serializer.
                // The type is not named in startScreen's list, so startScreen accepts it only
                // through a listed supertype.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditBookingSettingsScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditBookingSettingsActivity::class.java
                )
            }
            is BasicApiScreenArgs -> {
                // Each BasicApiScreenArgs that no earlier branch matched shares
                // BasicApiScreenActivity. PolymorphicSerializer writes the runtime subclass's
                // serial name in a class discriminator next to its fields, under the key type when
                // the Json uses default settings, so the activity can decode back to the concrete
                // subclass. The runtime subclass must be found in the injected Json's serializers
                // module; otherwise encoding throws SerializationException here.
                createScreenIntent(
                    args = args,
                    argsSerializer = PolymorphicSerializer(BasicApiScreenArgs::class),
                    screenIntentClass = BasicApiScreenActivity::class.java
                )
            }
            is CameraScreenArgs -> {
                // This kotlinx branch keeps the default applyNoFlags, as most branches do:
                // CameraActivity is started with only the EXTRA_ARGS extra set and the
                // constructor's zero flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = CameraScreenArgs::class.serializer(),
                    screenIntentClass = CameraActivity::class.java
                )
            }
            is ComponentsScreenArgs -> {
                // The imported ComponentsScreenArgs and ComponentsActivity are the
                // dk.talromex.screens.internal.components ones. The screens_mvp
                // ComponentsScreenArgs and its Button, Cell, ProgressHud, Stream and View siblings
                // are separate types, each handled by an object-mapper branch near the end.
                createScreenIntent(
                    args = args,
                    argsSerializer = ComponentsScreenArgs::class.serializer(),
                    screenIntentClass = ComponentsActivity::class.java
                )
            }
            is CreateRentalAdWebScreenArgs -> {
                // CreateRentalAdWebScreenArgs and CreateRentalAdScreenArgs have separate branches.
                // This one encodes with kotlinx for CreateRentalAdWebActivity; the other encodes
                // with DEFAULT_OBJECT_MAPPER for the screens_mvp CreateRentalAdActivity.
                createScreenIntent(
                    args = args,
                    argsSerializer = CreateRentalAdWebScreenArgs::class.serializer(),
                    screenIntentClass = CreateRentalAdWebActivity::class.java
                )
            }
            is DateAndTimePickerScreenArgs -> {
                // Unlike the date, interval and multi-date pickers, this picker has no screens_mvp
                // counterpart among the branches, so this kotlinx branch is the only one that
                // leads to DateAndTimePickerActivity.
                createScreenIntent(
                    args = args,
                    argsSerializer = DateAndTimePickerScreenArgs::class.serializer(),
                    screenIntentClass = DateAndTimePickerActivity::class.java
                )
            }
            is DateIntervalPickerScreenArgs -> {
                // This is the dk.talromex.screens.datetimes type. The screens_mvp
                // DateIntervalPickerScreenArgs near the end is another class, encoded with
                // DEFAULT_OBJECT_MAPPER for its own activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = DateIntervalPickerScreenArgs::class.serializer(),
                    screenIntentClass = DateIntervalPickerActivity::class.java
                )
            }
            is DatePickerScreenArgs -> {
                // The date picker follows the interval picker's split: the imported type here goes
                // through kotlinx, while dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs is
                // matched only by its fully qualified branch further down.
                createScreenIntent(
                    args = args,
                    argsSerializer = DatePickerScreenArgs::class.serializer(),
                    screenIntentClass = DatePickerActivity::class.java
                )
            }
            is FavoriteRentalAdsScreenArgs -> {
                // FavoriteRentalAdsScreenArgs is also in startScreen's list, so it can be started
                // on its own as well as within a stack.
                createScreenIntent(
                    args = args,
                    argsSerializer = FavoriteRentalAdsScreenArgs::class.serializer(),
                    screenIntentClass = FavoriteRentalAdsActivity::class.java
                )
            }
            is ForgottenPasswordScreenArgs -> {
                // ForgottenPassword, LogIn, LogInOrSignUp, Onboarding, SignUp,
                // TwoFactorAuthentication and WelcomeFlow are all imported from
                // dk.talromex.screens.onboarding. Each of their branches uses kotlinx, and none of
                // them sets flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = ForgottenPasswordScreenArgs::class.serializer(),
                    screenIntentClass = ForgottenPasswordActivity::class.java
                )
            }
            is FullScreenImagePagerScreenArgs -> {
                // FullScreenImagePagerActivity is started with no flags, unlike the two picture
                // screens that use applyClearTopFlagOnly.
                createScreenIntent(
                    args = args,
                    argsSerializer = FullScreenImagePagerScreenArgs::class.serializer(),
                    screenIntentClass = FullScreenImagePagerActivity::class.java
                )
            }
            is FullScreenRentalAdDamagePictureScreenArgs -> {
                // The damage picture screen has its own args type and activity rather than sharing
                // the image pager's, so each serializer has to stay in step with its own activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = FullScreenRentalAdDamagePictureScreenArgs::class.serializer(),
                    screenIntentClass = FullScreenRentalAdDamagePictureActivity::class.java
                )
            }
            is GenericApiScreenArgs -> {
                // GenericApiScreenArgs gets its own concrete serializer and
                // GenericApiScreenActivity, apart from the polymorphic basic API branch. No class
                // discriminator is written, and the activity decodes exactly this class.
                createScreenIntent(
                    args = args,
                    argsSerializer = GenericApiScreenArgs::class.serializer(),
                    screenIntentClass = GenericApiScreenActivity::class.java
                )
            }
            is HowItWorksScreenArgs -> {
                // This is a plain kotlinx branch: the args' class supplies the serializer, and no
                // configureIntent is given.
                createScreenIntent(
                    args = args,
                    argsSerializer = HowItWorksScreenArgs::class.serializer(),
                    screenIntentClass = HowItWorksActivity::class.java
                )
            }
            // The internal view screens (the args are theirs).
            is InternalAnimationsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.animations.InternalAnimationsActivity::class.java)
            is InternalFeaturesScreenArgs -> {
                // The imported InternalFeaturesScreenArgs is the dk.talromex.screens.internal type
                // and uses kotlinx. The screens_mvp type of the same name sits in the internal
                // view group near the end and uses the object mapper. Each opens its own
                // InternalFeaturesActivity, and startScreen's list names both.
                createScreenIntent(
                    args = args,
                    argsSerializer = InternalFeaturesScreenArgs::class.serializer(),
                    screenIntentClass = InternalFeaturesActivity::class.java
                )
            }
            is InternalFlowsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.InternalFlowsActivity::class.java)
            is KeyExchangeScheduleEditDayScreenArgs -> {
                // This screen is reached through the kotlinx path like the plural schedules screen
                // below, not through the object-mapper KeyExchangeSchedule branch.
                createScreenIntent(
                    args = args,
                    argsSerializer = KeyExchangeScheduleEditDayScreenArgs::class.serializer(),
                    screenIntentClass = KeyExchangeScheduleEditDayActivity::class.java
                )
            }
            is KeyExchangeSchedulesScreenArgs -> {
                // Note the plural. KeyExchangeSchedulesScreenArgs goes here through kotlinx, while
                // the singular KeyExchangeScheduleScreenArgs is a screens_mvp type that
                // createMvpScreenIntent sends to KeyExchangeScheduleActivity further down.
                createScreenIntent(
                    args = args,
                    argsSerializer = KeyExchangeSchedulesScreenArgs::class.serializer(),
                    screenIntentClass = KeyExchangeSchedulesActivity::class.java
                )
            }
            is KeylessBluetoothTestingScreenArgs -> {
                // This branch handles the imported dk.talromex.screens.internal.keylessbluetooth
                // type. Its screens_mvp namesake is handled in the keyless view group with the
                // object mapper, and startScreen's list names both.
                createScreenIntent(
                    args = args,
                    argsSerializer = KeylessBluetoothTestingScreenArgs::class.serializer(),
                    screenIntentClass = KeylessBluetoothTestingActivity::class.java
                )
            }
            is KeylessPromoScreenArgs -> {
                // The promotion screen itself is a kotlinx screen. The video branch near the end
                // has a separate screens_mvp args type and encoder.
                createScreenIntent(
                    args = args,
                    argsSerializer = KeylessPromoScreenArgs::class.serializer(),
                    screenIntentClass = KeylessPromoActivity::class.java
                )
            }
            is LogInOrSignUpScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = LogInOrSignUpScreenArgs::class.serializer(),
                    screenIntentClass = LogInOrSignUpActivity::class.java
                )
            }
            is LogInScreenArgs -> {
                // LogInScreenArgs and LogInOrSignUpScreenArgs are separate types. If one were a
                // subtype of the other, the order of these two branches would decide which
                // activity opens.
                createScreenIntent(
                    args = args,
                    argsSerializer = LogInScreenArgs::class.serializer(),
                    screenIntentClass = LogInActivity::class.java
                )
            }
            is MainScreenArgs -> {
                // MainActivity is the only branch that uses applyClearTopFlag. It sets
                // FLAG_ACTIVITY_CLEAR_TOP (0x04000000) as the whole flag set. If a MainActivity is
                // already in the task, the activities above it are finished. Unless its launch
                // mode or FLAG_ACTIVITY_SINGLE_TOP keeps the old instance, that instance is
                // finished too, and a new one receives these args.
                createScreenIntent(
                    args = args,
                    argsSerializer = MainScreenArgs::class.serializer(),
                    screenIntentClass = MainActivity::class.java,
                    configureIntent = ::applyClearTopFlag
                )
            }
            is MapScreenArgs -> {
                // MapActivity is started with no flags, so the launch follows whatever the
                // launcher and the activity's own settings do.
                createScreenIntent(
                    args = args,
                    argsSerializer = MapScreenArgs::class.serializer(),
                    screenIntentClass = MapActivity::class.java
                )
            }
            is MultiDatePickerScreenArgs -> {
                // This kotlinx branch handles the imported dk.talromex.screens.datetimes type.
                // dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs is a different class
                // with its own object-mapper branch at the end.
                createScreenIntent(
                    args = args,
                    argsSerializer = MultiDatePickerScreenArgs::class.serializer(),
                    screenIntentClass = MultiDatePickerActivity::class.java
                )
            }
            is MultiDateSingleTimePickerScreenArgs -> {
                // Only a kotlinx branch exists for this picker; no screens_mvp counterpart is
                // routed by this controller.
                createScreenIntent(
                    args = args,
                    argsSerializer = MultiDateSingleTimePickerScreenArgs::class.serializer(),
                    screenIntentClass = MultiDateSingleTimePickerActivity::class.java
                )
            }
            is NewsletterConsentScreenArgs -> {
                // The unqualified name is the imported dk.talromex.screens.legal type. The
                // screens_mvp NewsletterConsentScreenArgs, matched a little below, is a separate
                // class, and startScreen's list names both.
                createScreenIntent(
                    args = args,
                    argsSerializer = NewsletterConsentScreenArgs::class.serializer(),
                    screenIntentClass = NewsletterConsentActivity::class.java
                )
            }
            is NotificationPreferencesScreenArgs -> {
                // This kotlinx branch handles the dk.talromex.screens.notificationpreferences type
                // and sits just before its screens_mvp namesake. A screen must decode with the
                // scheme of the branch that its args type selects.
                createScreenIntent(
                    args = args,
                    argsSerializer = NotificationPreferencesScreenArgs::class.serializer(),
                    screenIntentClass = NotificationPreferencesActivity::class.java
                )
            }
            // The account's settings open the view screen, which reads its args with the app's object mapper.
            is dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesActivity::class.java)
            // The view-based privacy policy step goes on to its own consent screen.
            is dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentActivity::class.java)
            is OnboardingScreenArgs -> {
                // This is a plain kotlinx branch with no flags, like the other onboarding screens.
                createScreenIntent(
                    args = args,
                    argsSerializer = OnboardingScreenArgs::class.serializer(),
                    screenIntentClass = OnboardingActivity::class.java
                )
            }
            is PaymentCardsScreenArgs -> {
                // PaymentCardsActivity and the two add-card screens above have separate branches,
                // and none of the three sets flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = PaymentCardsScreenArgs::class.serializer(),
                    screenIntentClass = PaymentCardsActivity::class.java
                )
            }
            is PostMessageModalScreenArgs -> {
                // Both the args and the activity come from screens_mvp, but this branch encodes
                // with kotlinx rather than the object mapper, so PostMessageModalActivity must
                // read EXTRA_ARGS with the kotlinx serializer.
                createScreenIntent(
                    args = args,
                    argsSerializer = PostMessageModalScreenArgs::class.serializer(),
                    screenIntentClass = PostMessageModalActivity::class.java
                )
            }
            is PrivacyPolicyScreenArgs -> {
                // This is the imported dk.talromex.screens.legal type; no screens_mvp privacy
                // policy args type is routed by this controller.
                createScreenIntent(
                    args = args,
                    argsSerializer = PrivacyPolicyScreenArgs::class.serializer(),
                    screenIntentClass = PrivacyPolicyActivity::class.java
                )
            }
            is ProfileScreenArgs -> {
                // ProfileScreenArgs is imported from dk.talromex.screens.users.profile and is in
                // startScreen's list too.
                createScreenIntent(
                    args = args,
                    argsSerializer = ProfileScreenArgs::class.serializer(),
                    screenIntentClass = ProfileActivity::class.java
                )
            }
            is RentalAdActivityLogScreenArgs -> {
                // This is a plain kotlinx branch; the activity log screen gets no flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdActivityLogScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdActivityLogActivity::class.java
                )
            }
            is RentalAdCoHostsRolesDetailsScreenArgs -> {
                // The co-hosts roles details screen is separate from the two co-host edit screens
                // further down, each with its own activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdCoHostsRolesDetailsScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdCoHostsRolesDetailsActivity::class.java
                )
            }
            is RentalAdDamageReviewScreenArgs -> {
                // The review screen's args come from dk.talromex.screens, while the damage
                // screen's args just below come from screens_mvp; both branches still use kotlinx.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdDamageReviewScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdDamageReviewActivity::class.java
                )
            }
            is RentalAdDamageScreenArgs -> {
                // RentalAdDamageScreenArgs is imported from screens_mvp, yet it is encoded with
                // kotlinx for the dk.talromex.screens RentalAdDamageActivity, so here the package
                // of the args and the package of the activity differ.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdDamageScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdDamageActivity::class.java
                )
            }
            is RentalAdDetailsScreenArgs -> {
                // This is a plain kotlinx branch for the ad details screen, with the default
                // applyNoFlags.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdDetailsScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdDetailsActivity::class.java
                )
            }
            is RentalAdEditBookableExtrasScreenArgs -> {
                // The bookable extras screen is its own type, separate from the extra equipment
                // screens below.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditBookableExtrasScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditBookableExtrasActivity::class.java
                )
            }
            is RentalAdEditCalendarBlockScreenArgs -> {
                // The block screen, the calendar screen below and the daily price screen further
                // down are three separate types, and each maps to its own activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditCalendarBlockScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditCalendarBlockActivity::class.java
                )
            }
            is RentalAdEditCalendarScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditCalendarScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditCalendarActivity::class.java
                )
            }
            is RentalAdEditCoHostScreenArgs -> {
                // Singular CoHost and plural CoHosts are different types with different
                // activities. Their order matters only if one extends the other.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditCoHostScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditCoHostActivity::class.java
                )
            }
            is RentalAdEditCoHostsScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditCoHostsScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditCoHostsActivity::class.java
                )
            }
            is RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs -> {
                // This branch is checked before RentalAdEditDeliveryRadiusScreenArgs. The
                // confirmation and the radius screen are separate types, each with its own
                // activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditDeliveryRadiusDisableConfirmationActivity::class.java
                )
            }
            is RentalAdEditDeliveryRadiusScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditDeliveryRadiusScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditDeliveryRadiusActivity::class.java
                )
            }
            is RentalAdEditDeliveryRangePriceScreenArgs -> {
                // The range price screen is another kotlinx delivery screen, separate from the
                // radius screens above and the delivery screens further down.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditDeliveryRangePriceScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditDeliveryRangePriceActivity::class.java
                )
            }
            is RentalAdEditExtraEquipmentEditEquipmentScreenArgs -> {
                // The imported dk.talromex.screens.rental_ad.edit type uses kotlinx here. The
                // screens_mvp type of the same name is matched by its fully qualified branch near
                // the end and encoded with the object mapper.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditExtraEquipmentEditEquipmentScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditExtraEquipmentEditEquipmentActivity::class.java
                )
            }
            is RentalAdEditPicturesScreenArgs -> {
                // This is a plain kotlinx branch: the pictures screen gets no flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditPicturesScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditPicturesActivity::class.java
                )
            }
            is RentalAdEditProfileScreenArgs -> {
                // The ad's profile screen is separate from the user ProfileScreenArgs above; the
                // two share no type or activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditProfileScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditProfileActivity::class.java
                )
            }
            is RentalAdKeylessBluetoothScreenArgs -> {
                // This branch handles the dk.talromex.screens type. The screens_mvp type of the
                // same simple name is sent with the object mapper in the keyless group near the
                // end.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdKeylessBluetoothScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdKeylessBluetoothActivity::class.java
                )
            }
            is RentalAdKeylessStatusScreenArgs -> {
                // This kotlinx branch is for the imported status type. Because the import takes
                // the simple name, the screens_mvp status args must be written with their full
                // package wherever they are matched.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdKeylessStatusScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdKeylessStatusActivity::class.java
                )
            }
            is RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs -> {
                // RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs is checked before
                // RentalAdSearchFilterScreenArgs, and each maps to its own activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdSearchFilterOptionGroupMoreOptionsActivity::class.java
                )
            }
            is RentalAdSearchFilterScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdSearchFilterScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdSearchFilterActivity::class.java
                )
            }
            is RentalBookingOptionsExtraDriverScreenArgs -> {
                // The ExtraDriver variant is checked before RentalBookingOptionsScreenArgs, and
                // the Delivery variant after it. All three are separate kotlinx branches with
                // their own activities.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingOptionsExtraDriverScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingOptionsExtraDriverActivity::class.java
                )
            }
            is RentalBookingOptionsScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingOptionsScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingOptionsActivity::class.java
                )
            }
            is RentalBookingOptionsDeliveryScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingOptionsDeliveryScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingOptionsDeliveryActivity::class.java
                )
            }
            is RentalBookingPaymentApplyCouponScreenArgs -> {
                // The rental coupon screen goes through kotlinx, while the ride booking coupon
                // screen is a screens_mvp type sent through createMvpScreenIntent, so the two
                // coupon screens read differently encoded args.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingPaymentApplyCouponScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingPaymentApplyCouponActivity::class.java
                )
            }
            is RentalBookingPaymentScreenArgs -> {
                // RentalBookingPaymentScreenArgs is matched here, and RideBookingPaymentScreenArgs
                // much further down with the object mapper; they are different types with
                // different encoders.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingPaymentScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingPaymentActivity::class.java
                )
            }
            is RentalBookingPriceBreakdownScreenArgs -> {
                // This is a plain kotlinx branch for the price breakdown screen, with no flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingPriceBreakdownScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingPriceBreakdownActivity::class.java
                )
            }
            is RentalBookingRentalDetailsExtraDriverScreenArgs -> {
                // The rental details extra driver screen is separate from the booking options
                // extra driver screen above, and each has its own serializer.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingRentalDetailsExtraDriverScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingRentalDetailsExtraDriverActivity::class.java
                )
            }
            is RentalBookingRentalDetailsScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingRentalDetailsScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingRentalDetailsActivity::class.java
                )
            }
            is RentalBookingScreenArgs -> {
                // RentalBookingScreenArgs and RentalBookingStarterScreenArgs below are separate
                // types, each with its own activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingActivity::class.java
                )
            }
            is RentalBookingStarterScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalBookingStarterScreenArgs::class.serializer(),
                    screenIntentClass = RentalBookingStarterActivity::class.java
                )
            }
            is RentalConditionPhotosScreenArgs -> {
                // The condition photos screen lives in dk.talromex.screens.rental.condition_photos
                // and is separate from the rental contract condition steps below.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalConditionPhotosScreenArgs::class.serializer(),
                    screenIntentClass = RentalConditionPhotosActivity::class.java
                )
            }
            is RentalContractAutomaticExtraCostsScreenArgs -> {
                // The universal rental contract steps from
                // dk.talromex.screens.rental_contract.universal.steps, from automatic extra costs
                // through wait, each map to their own activity through kotlinx with no flags. Of
                // these, only the damage and bluetooth steps also have screens_mvp types, which
                // are sent separately with the object mapper.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractAutomaticExtraCostsScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractAutomaticExtraCostsActivity::class.java
                )
            }
            is RentalContractBluetoothScreenArgs -> {
                // This is the imported dk.talromex.screens bluetooth step. The screens_mvp
                // bluetooth step of the same name has its own object-mapper branch, and
                // startScreen's list names both.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractBluetoothScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractBluetoothActivity::class.java
                )
            }
            is RentalContractCarChargingScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractCarChargingScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractCarChargingActivity::class.java
                )
            }
            is RentalContractCarInteriorScreenArgs -> {
                // CarInterior and CheckCarInterior below are separate types with separate
                // activities.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractCarInteriorScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractCarInteriorActivity::class.java
                )
            }
            is RentalContractCheckCarInteriorScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractCheckCarInteriorScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractCheckCarInteriorActivity::class.java
                )
            }
            is RentalContractCompleteScreenArgs -> {
                // This is a plain kotlinx branch for the completion step.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractCompleteScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractCompleteActivity::class.java
                )
            }
            is RentalContractConditionPhotoFlowScreenArgs -> {
                // This branch is checked before RentalContractConditionScreenArgs. The type is not
                // named in startScreen's list, so startScreen accepts it only if it is a subtype
                // of a listed type, while startScreenStack takes it directly.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractConditionPhotoFlowScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractConditionPhotoFlowActivity::class.java
                )
            }
            is RentalContractConditionScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractConditionScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractConditionActivity::class.java
                )
            }
            is RentalContractContractSummaryScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractContractSummaryScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractContractSummaryActivity::class.java
                )
            }
            is RentalContractDamageScreenArgs -> {
                // This is the dk.talromex.screens damage step. The screens_mvp damage step args go
                // to their own activity with DEFAULT_OBJECT_MAPPER.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractDamageScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractDamageActivity::class.java
                )
            }
            is RentalContractFuelScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractFuelScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractFuelActivity::class.java
                )
            }
            is RentalContractGoodToKnowScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractGoodToKnowScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractGoodToKnowActivity::class.java
                )
            }
            is RentalContractIdentityVerificationScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractIdentityVerificationScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractIdentityVerificationActivity::class.java
                )
            }
            is RentalContractKeyReturnScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractKeyReturnScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractKeyReturnActivity::class.java
                )
            }
            is RentalContractLockGsmScreenArgs -> {
                // The lock step and the two unlock steps further down are separate types, each
                // with its own branch.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractLockGsmScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractLockGsmActivity::class.java
                )
            }
            is RentalContractManualExtraCostsScreenArgs -> {
                // The manual extra costs step is separate from the automatic one above, and both
                // use kotlinx.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractManualExtraCostsScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractManualExtraCostsActivity::class.java
                )
            }
            is RentalContractMileageScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractMileageScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractMileageActivity::class.java
                )
            }
            is RentalContractReportIncidentsScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractReportIncidentsScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractReportIncidentsActivity::class.java
                )
            }
            is RentalContractReviewContractScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractReviewContractScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractReviewContractActivity::class.java
                )
            }
            is RentalContractReviewDamageScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractReviewDamageScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractReviewDamageActivity::class.java
                )
            }
            is RentalContractSignatureScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractSignatureScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractSignatureActivity::class.java
                )
            }
            is RentalContractUnlockExtraScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractUnlockExtraScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractUnlockExtraActivity::class.java
                )
            }
            is RentalContractUnlockGsmScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractUnlockGsmScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractUnlockGsmActivity::class.java
                )
            }
            is RentalContractWaitScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalContractWaitScreenArgs::class.serializer(),
                    screenIntentClass = RentalContractWaitActivity::class.java
                )
            }
            is RentalPeriodPickerScreenArgs -> {
                // The rental period picker is its own kotlinx screen, separate from the datetimes
                // pickers.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalPeriodPickerScreenArgs::class.serializer(),
                    screenIntentClass = RentalPeriodPickerActivity::class.java
                )
            }
            is RentalRejectCalendarScreenArgs -> {
                // The three reject screens (calendar, message and reason) each have their own
                // branch, and startScreen's list names all three.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalRejectCalendarScreenArgs::class.serializer(),
                    screenIntentClass = RentalRejectCalendarActivity::class.java
                )
            }
            is RentalRejectMessageScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalRejectMessageScreenArgs::class.serializer(),
                    screenIntentClass = RentalRejectMessageActivity::class.java
                )
            }
            is RentalRejectReasonScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalRejectReasonScreenArgs::class.serializer(),
                    screenIntentClass = RentalRejectReasonActivity::class.java
                )
            }
            is RentalSearchResultsScreenArgs -> {
                // This is a plain kotlinx branch for the rental search results.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalSearchResultsScreenArgs::class.serializer(),
                    screenIntentClass = RentalSearchResultsActivity::class.java
                )
            }
            is RenterValidationWebScreenArgs -> {
                // The renter validation screen is a kotlinx screen with no flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = RenterValidationWebScreenArgs::class.serializer(),
                    screenIntentClass = RenterValidationWebActivity::class.java
                )
            }
            is SelectLocationScreenArgs -> {
                // The imported SelectLocationScreenArgs is the screens_mvp one, and here it is
                // encoded with kotlinx, not the object mapper. The next branch sends the
                // dk.talromex.screens type of the same name to this same SelectLocationActivity,
                // each with its own type's serializer, so one activity is started with args
                // written by two different serializers.
                createScreenIntent(
                    args = args,
                    argsSerializer = SelectLocationScreenArgs::class.serializer(),
                    screenIntentClass = SelectLocationActivity::class.java
                )
            }
            is dk.talromex.screens.selectlocation.SelectLocationScreenArgs -> {
                // This type is not named in startScreen's list, whose SelectLocationScreenArgs is
                // the imported screens_mvp type, so startScreen accepts it only as a subtype of a
                // listed type. startScreenStack has no such check.
                createScreenIntent(
                    args = args,
                    argsSerializer = dk.talromex.screens.selectlocation.SelectLocationScreenArgs::class.serializer(),
                    screenIntentClass = SelectLocationActivity::class.java
                )
            }
            is SelectPictureFlowScreenArgs -> {
                // applyClearTopFlagOnly sets the flags to FLAG_ACTIVITY_CLEAR_TOP alone. If a
                // SelectPictureFlowActivity is already in the task, the activities above it are
                // finished before this intent is delivered.
                createScreenIntent(
                    args = args,
                    argsSerializer = SelectPictureFlowScreenArgs::class.serializer(),
                    screenIntentClass = SelectPictureFlowActivity::class.java,
                    configureIntent = ::applyClearTopFlagOnly
                )
            }
            is ShowcaseDateTimesScreenArgs -> {
                // This is the imported dk.talromex.screens.internal.datetimes type. The
                // screens_mvp showcase of the same name is in the internal view group, and
                // startScreen's list names both.
                createScreenIntent(
                    args = args,
                    argsSerializer = ShowcaseDateTimesScreenArgs::class.serializer(),
                    screenIntentClass = ShowcaseDateTimesActivity::class.java
                )
            }
            is SimpleTalroMexWebScreenArgs -> {
                // SimpleTalroMexWebScreenArgs and SimpleTalroMexWebViewScreenArgs further down are
                // different types for different activities, and both use kotlinx.
                createScreenIntent(
                    args = args,
                    argsSerializer = SimpleTalroMexWebScreenArgs::class.serializer(),
                    screenIntentClass = SimpleTalroMexWebActivity::class.java
                )
            }
            is SignUpScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = SignUpScreenArgs::class.serializer(),
                    screenIntentClass = SignUpActivity::class.java
                )
            }
            is SplashScreenArgs -> {
                // Splash is the only branch that starts a new task. applyNewTaskClearTask sets
                // FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK, that is 0x10000000 |
                // 0x00008000 = 0x10008000. As a result, every activity in the task that
                // SplashActivity lands in is finished before it starts, and it becomes the task's
                // root.
                createScreenIntent(
                    args = args,
                    argsSerializer = SplashScreenArgs::class.serializer(),
                    screenIntentClass = SplashActivity::class.java,
                    configureIntent = ::applyNewTaskClearTask
                )
            }
            is StreamPictureScreenArgs -> {
                // StreamPictureScreenArgs comes from screens_mvp, yet it uses kotlinx for the
                // dk.talromex.screens StreamPictureActivity. Like SelectPictureFlow it gets
                // FLAG_ACTIVITY_CLEAR_TOP alone, so an existing StreamPictureActivity in the task
                // has the activities above it finished.
                createScreenIntent(
                    args = args,
                    argsSerializer = StreamPictureScreenArgs::class.serializer(),
                    screenIntentClass = StreamPictureActivity::class.java,
                    configureIntent = ::applyClearTopFlagOnly
                )
            }
            is StreamScreenArgs -> {
                // Unlike StreamPicture above, StreamActivity gets no flags; the intent keeps the
                // constructor's zero flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = StreamScreenArgs::class.serializer(),
                    screenIntentClass = StreamActivity::class.java
                )
            }
            is TransfersScreenArgs -> {
                // This is the imported dk.talromex.screens.transfers type. The screens_mvp
                // transfers args go through createMvpScreenIntent to their own TransfersActivity,
                // and startScreen's list names both.
                createScreenIntent(
                    args = args,
                    argsSerializer = TransfersScreenArgs::class.serializer(),
                    screenIntentClass = TransfersActivity::class.java
                )
            }
            is TwoFactorAuthenticationScreenArgs -> {
                // This is a plain kotlinx branch for the two-factor step, with no flags.
                createScreenIntent(
                    args = args,
                    argsSerializer = TwoFactorAuthenticationScreenArgs::class.serializer(),
                    screenIntentClass = TwoFactorAuthenticationActivity::class.java
                )
            }
            is UserRatingsScreenArgs -> {
                // The user ratings screen uses kotlinx with the default applyNoFlags.
                createScreenIntent(
                    args = args,
                    argsSerializer = UserRatingsScreenArgs::class.serializer(),
                    screenIntentClass = UserRatingsActivity::class.java
                )
            }
            is BookingDetailScreenArgs -> {
                // BookingDetailScreenArgs is the dk.talromex.screens.ridesharing.booking type and
                // uses kotlinx, while every other ride booking screen here uses the object mapper.
                // RideOrderDetailScreenArgs is a separate screens_mvp type.
                createScreenIntent(
                    args = args,
                    argsSerializer = BookingDetailScreenArgs::class.serializer(),
                    screenIntentClass = BookingDetailActivity::class.java
                )
            }
            is RentalAdEditCalendarDailyPriceScreenArgs -> {
                // The daily price screen is the third calendar type, separate from the calendar
                // and block screens above.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditCalendarDailyPriceScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditCalendarDailyPriceActivity::class.java
                )
            }
            is RentalAdEditDeliveryScreenArgs -> {
                // RentalAdEditDeliveryScreenArgs is separate from the ParkingDelivery type below,
                // and each has its own activity.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditDeliveryScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditDeliveryActivity::class.java
                )
            }
            is RentalAdEditExtraEquipmentScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditExtraEquipmentScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditExtraEquipmentActivity::class.java
                )
            }
            is RentalAdEditInstantBookingScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditInstantBookingScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditInstantBookingActivity::class.java
                )
            }
            is RentalAdEditParkingDeliveryScreenArgs -> {
                // ParkingDelivery is checked before Parking. The two are different types with
                // different activities.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditParkingDeliveryScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditParkingDeliveryActivity::class.java
                )
            }
            is RentalAdEditParkingScreenArgs -> {
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditParkingScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditParkingActivity::class.java
                )
            }
            is RentalAdEditRecommendationsScreenArgs -> {
                // This is a plain kotlinx branch for the recommendations screen.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalAdEditRecommendationsScreenArgs::class.serializer(),
                    screenIntentClass = RentalAdEditRecommendationsActivity::class.java
                )
            }
            is RentalsAllScreenArgs -> {
                // RentalsAllScreenArgs is in startScreen's list, but its filter screen below is
                // not.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalsAllScreenArgs::class.serializer(),
                    screenIntentClass = RentalsAllActivity::class.java
                )
            }
            is RentalsAllEditFilterMultiSelectScreenArgs -> {
                // The multi-select filter type is missing from startScreen's list, so startScreen
                // accepts it only if it is a subtype of a listed type. startScreenStack or a
                // direct createScreenIntent call reaches this branch without the guard.
                createScreenIntent(
                    args = args,
                    argsSerializer = RentalsAllEditFilterMultiSelectScreenArgs::class.serializer(),
                    screenIntentClass = RentalsAllEditFilterMultiSelectActivity::class.java
                )
            }
            is RideAgentCreateScreenArgs -> {
                // The ride agent creation screen stays on kotlinx, while RideAlertsScreenArgs,
                // listed with the ridesharing view screens, goes through the object mapper.
                createScreenIntent(
                    args = args,
                    argsSerializer = RideAgentCreateScreenArgs::class.serializer(),
                    screenIntentClass = RideAgentCreateActivity::class.java
                )
            }
            is RidesAllScreenArgs -> {
                // RidesAllScreenArgs is a plain kotlinx branch, separate from RentalsAllScreenArgs
                // above.
                createScreenIntent(
                    args = args,
                    argsSerializer = RidesAllScreenArgs::class.serializer(),
                    screenIntentClass = RidesAllActivity::class.java
                )
            }
            is SimpleTalroMexWebViewScreenArgs -> {
                // The web view screen is a kotlinx branch with no flags, separate from
                // SimpleTalroMexWebScreenArgs.
                createScreenIntent(
                    args = args,
                    argsSerializer = SimpleTalroMexWebViewScreenArgs::class.serializer(),
                    screenIntentClass = SimpleTalroMexWebViewActivity::class.java
                )
            }
            is VerifyPhoneConfirmationScreenArgs -> {
                // This is the only branch that uses applyExtraFlag, which adds
                // FLAG_ACTIVITY_FORWARD_RESULT (0x02000000) and keeps any flags already set.
                // Android then passes the launching activity's reply target to
                // VerifyPhoneConfirmationActivity, so a result it sets goes to the activity that
                // started the launching screen. Android rejects this flag when the intent is
                // itself started for a result.
                createScreenIntent(
                    args = args,
                    argsSerializer = VerifyPhoneConfirmationScreenArgs::class.serializer(),
                    screenIntentClass = VerifyPhoneConfirmationActivity::class.java,
                    configureIntent = ::applyExtraFlag
                )
            }
            is VerifyPhoneNumberScreenArgs -> {
                // The phone number screen is a plain launch with no flags, whereas its
                // confirmation screen forwards results.
                createScreenIntent(
                    args = args,
                    argsSerializer = VerifyPhoneNumberScreenArgs::class.serializer(),
                    screenIntentClass = VerifyPhoneNumberActivity::class.java
                )
            }
            is WelcomeFlowScreenArgs -> {
                // This is a kotlinx branch with no flags. Most branches after it use
                // createMvpScreenIntent, grouped by area.
                createScreenIntent(
                    args = args,
                    argsSerializer = WelcomeFlowScreenArgs::class.serializer(),
                    screenIntentClass = WelcomeFlowActivity::class.java
                )
            }
            // The ridesharing screens are view screens, which read their args with the app's object mapper.
            is OfferRideCompletionScreenArgs -> createMvpScreenIntent(args, OfferRideCompletionActivity::class.java)
            is OfferRideDetailsScreenArgs -> createMvpScreenIntent(args, OfferRideDetailsActivity::class.java)
            is RideAlertsScreenArgs -> createMvpScreenIntent(args, RideAlertsActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.create.DuplicateRideActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.create.EditRideScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.create.EditRideActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.create.EditRouteScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.create.EditRouteActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterActivity::class.java)
            is dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity::class.java)
            is RideBookingCompletionScreenArgs -> createMvpScreenIntent(args, RideBookingCompletionActivity::class.java)
            is RideBookingDetailsScreenArgs -> createMvpScreenIntent(args, RideBookingDetailsActivity::class.java)
            is RideBookingPaymentScreenArgs -> createMvpScreenIntent(args, RideBookingPaymentActivity::class.java)
            is RideDetailsScreenArgs -> createMvpScreenIntent(args, RideDetailsActivity::class.java)
            is RideResultsScreenArgs -> createMvpScreenIntent(args, RideResultsActivity::class.java)
            is dk.talromex.screens.account.AccountPayoutScreenArgs ->
                createScreenIntent(args, dk.talromex.screens.account.AccountPayoutScreenArgs::class.serializer(), dk.talromex.screens.account.AccountPayoutActivity::class.java)
            is dk.talromex.screens_mvp.balance.BalanceScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.balance.BalanceActivity::class.java)
            is dk.talromex.screens_mvp.points.InviteFriendsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.points.InviteFriendsActivity::class.java)
            is dk.talromex.screens_mvp.transfers.TransfersScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.transfers.TransfersActivity::class.java)
            is KeyExchangeScheduleScreenArgs -> createMvpScreenIntent(args, KeyExchangeScheduleActivity::class.java)
            // The keyless view screens (the owner's keyless cars, a car's status, its bluetooth step, the internal testing one).
            is dk.talromex.screens_mvp.cars.KeylessCarsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.cars.KeylessCarsActivity::class.java)
            is dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusActivity::class.java)
            is dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity::class.java)
            is dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity::class.java)
            // The internal view screens: the features (the account's internal cell), the old components and the date times.
            is dk.talromex.screens_mvp.internal.InternalFeaturesScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.InternalFeaturesActivity::class.java)
            is dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.components.ComponentsActivity::class.java)
            is dk.talromex.screens_mvp.internal.components.ButtonComponentsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.components.ButtonComponentsActivity::class.java)
            is dk.talromex.screens_mvp.internal.components.CellComponentsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.components.CellComponentsActivity::class.java)
            is dk.talromex.screens_mvp.internal.components.ProgressHudComponentsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.components.ProgressHudComponentsActivity::class.java)
            is dk.talromex.screens_mvp.internal.components.StreamComponentsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.components.StreamComponentsActivity::class.java)
            is dk.talromex.screens_mvp.internal.components.ViewComponentsScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.components.ViewComponentsActivity::class.java)
            is dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesScreenArgs -> createMvpScreenIntent(args, dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesActivity::class.java)
            is dk.talromex.screens_mvp.rental.cancellation.RentalCancellationScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity::class.java)
            is CreateRentalAdScreenArgs -> createMvpScreenIntent(args, CreateRentalAdActivity::class.java)
            is RentalAdEditDeactivateReasonScreenArgs -> createMvpScreenIntent(args, RentalAdEditDeactivateReasonActivity::class.java)
            is RentalAdEditPricingScreenArgs -> createMvpScreenIntent(args, RentalAdEditPricingActivity::class.java)
            is RentalAdEditPricingEditDynamicScreenArgs -> createMvpScreenIntent(args, RentalAdEditPricingEditDynamicActivity::class.java)
            // The extra equipment screen edits a piece of equipment on the view screen.
            is dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity::class.java)
            // A keyless promotion's video (an ad's keyless sheet, the search's promotion) plays in the view screen.
            is dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.video_player.VideoPlayerActivity::class.java)
            is dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageActivity::class.java)
            is dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity::class.java)
            // The view-based date pickers (the rentals' period filter, a block's repeat end, a ride alert's dates).
            is dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.datetimes.DateIntervalPickerActivity::class.java)
            is dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.datetimes.DatePickerActivity::class.java)
            is dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs ->
                createMvpScreenIntent(args, dk.talromex.screens_mvp.datetimes.MultiDatePickerActivity::class.java)
            else -> error("Can't create an screen intent with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }
    }

    /**
     * Builds the explicit intent for a view-based screen. DEFAULT_OBJECT_MAPPER.writeValueAsString
     * turns the args into a string, which goes under EXTRA_ARGS, the same key the kotlinx overload
     * uses. No serializer is chosen and no flags are ever set, so a flag a view screen needs
     * cannot come from this path. Nothing here catches a failure thrown by the mapper, so it
     * propagates out of createScreenIntent and the start methods unchanged.
     */
    private fun createMvpScreenIntent(args: ScreenArgs, screenIntentClass: Class<*>): Intent =
        Intent(context, screenIntentClass).putExtra("EXTRA_ARGS", DEFAULT_OBJECT_MAPPER.writeValueAsString(args))

    /**
     * The overload is generic over the concrete args type, so args must be an instance of the
     * serializer's type or the call does not compile; the activity class is not checked the same
     * way. It creates the explicit intent, puts the encoded string under EXTRA_ARGS and then runs
     * configureIntent, so a flag setter always sees an intent that already holds its extra.
     * configureIntent defaults to applyNoFlags, which is why most branches end up with no flags.
     */
    private fun <Args: ScreenArgs> createScreenIntent(
        args: Args,
        argsSerializer: KSerializer<Args>,
        screenIntentClass: Class<*>,
        configureIntent: (Intent) -> Unit = ::applyNoFlags
    ) : Intent {
        // The Intent(Context, Class) constructor makes an explicit intent that names
        // screenIntentClass within this context's package, so no matching by action takes place.
        return Intent(context, screenIntentClass).apply {
            // encodeToString uses the injected json, so that instance's settings, such as
            // encodeDefaults or the class discriminator name, shape every kotlinx-encoded extra. A
            // receiver that decodes with different settings can read the same string differently.
            putExtra(
                "EXTRA_ARGS",
                json.encodeToString(serializer = argsSerializer, value = args)
            )
            // configureIntent runs last and inside apply, so it receives the intent itself.
            // Setters that assign flags instead of adding them overwrite any earlier flags, which
            // changes nothing here because the constructor leaves the flags at 0.
            configureIntent(this)
        }
    }

    /**
     * The flag setters sit in the companion so they can be passed as function references, such as
     * ::applyClearTopFlag, to the kotlinx overload; each one matches its (Intent) -> Unit
     * parameter.
     */
    companion object {
        /**
         * addFlags combines with bits already present: on a fresh intent with flags 0 it yields
         * 0x02000000, and on one carrying 0x04000000 it yields 0x06000000.
         */
        private fun applyExtraFlag(intent: Intent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }

        /**
         * This is the default configureIntent. It leaves the intent untouched, so its flags stay
         * at the constructor's 0.
         */
        private fun applyNoFlags(intent: Intent) { }

        /**
         * The SelectPictureFlow and StreamPicture branches use this setter.
         */
        private fun applyClearTopFlagOnly(intent: Intent) {
            // Assignment replaces the whole flag set. On an intent that carried
            // FLAG_ACTIVITY_FORWARD_RESULT (0x02000000) it leaves 0x04000000, whereas addFlags
            // would give 0x06000000.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        /**
         * Only the MainActivity branch uses this setter. Like applyClearTopFlagOnly, it assigns
         * FLAG_ACTIVITY_CLEAR_TOP as the only flag.
         */
        private fun applyClearTopFlag(intent: Intent) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        private fun applyNewTaskClearTask(intent: Intent) {
            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK,
            // which is why both are set. The combined value is 0x10008000, and it replaces any
            // earlier flags.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
