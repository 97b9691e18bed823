/*
 * Declares the Dagger component tree Hilt uses to inject this app, from one application-wide root
 * down through retained-activity, activity, ViewModel, fragment, view and service levels. Each
 * nested abstract class is one component, and Dagger supplies its implementation from these
 * annotations. Hilt's component managers reach a child by calling a builder method that the parent
 * exposes through an entry-point interface. The builder modules at the bottom attach each child to
 * the component that lists them and bind Hilt's own builder interface to the concrete builder.
 * Android objects enter the graph only through @BindsInstance builder methods, so each must be
 * passed before build().
 */
package dk.talromex.view;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dk.talromex.screens.account.AboutActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountEditActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountEmailActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountPasswordActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountPayoutActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountPayoutPaymentsActivity_GeneratedInjector;
import dk.talromex.screens.api.BasicApiScreenActivity_GeneratedInjector;
import dk.talromex.screens.api.GenericApiScreenActivity_GeneratedInjector;
import dk.talromex.screens.appswitch.AppSwitchActivity_GeneratedInjector;
import dk.talromex.screens.camera.CameraActivity_GeneratedInjector;
import dk.talromex.screens.datetimes.DateAndTimePickerActivity_GeneratedInjector;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity_GeneratedInjector;
import dk.talromex.screens.howitworks.HowItWorksActivity_GeneratedInjector;
import dk.talromex.screens.image.FullScreenImagePagerActivity_GeneratedInjector;
import dk.talromex.screens.internal.components.ComponentsActivity_GeneratedInjector;
import dk.talromex.screens.main.MainActivity_GeneratedInjector;
import dk.talromex.screens.map.MapActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.ForgottenPasswordActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.LogInActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.LogInOrSignUpActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.OnboardingActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.SignUpActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.WelcomeFlowActivity_GeneratedInjector;
import dk.talromex.screens.payment_cards.PaymentCardsActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingStarterActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity_GeneratedInjector;
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosActivity_GeneratedInjector;
import dk.talromex.screens.rental.reject.RentalRejectCalendarActivity_GeneratedInjector;
import dk.talromex.screens.rental.reject.RentalRejectMessageActivity_GeneratedInjector;
import dk.talromex.screens.rental.reject.RentalRejectReasonActivity_GeneratedInjector;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity_GeneratedInjector;
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector;
import dk.talromex.screens.rental.search.RentalSearchResultsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity_GeneratedInjector;
import dk.talromex.screens.renter_validation.RenterValidationWebActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.agent.RideAgentCreateActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity_GeneratedInjector;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity_GeneratedInjector;
import dk.talromex.screens.splash.SplashActivity_GeneratedInjector;
import dk.talromex.screens.stream.StreamActivity_GeneratedInjector;
import dk.talromex.screens.users.RentalsAllActivity_GeneratedInjector;
import dk.talromex.screens.users.RentalsAllEditFilterMultiSelectActivity_GeneratedInjector;
import dk.talromex.screens.users.RidesAllActivity_GeneratedInjector;
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity_GeneratedInjector;
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity_GeneratedInjector;
import dk.talromex.screens.users.profile.ProfileActivity_GeneratedInjector;
import dk.talromex.screens.users.ratings.UserRatingsActivity_GeneratedInjector;
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity_GeneratedInjector;
import dk.talromex.screens_mvp.balance.BalanceActivity_GeneratedInjector;
import dk.talromex.screens_mvp.cars.KeylessCarsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerActivity_GeneratedInjector;
import dk.talromex.screens_mvp.datetimes.DatePickerActivity_GeneratedInjector;
import dk.talromex.screens_mvp.datetimes.MultiDatePickerActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.InternalFeaturesActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.InternalFlowsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.animations.InternalAnimationPlayerFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsOverviewFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.BaseCellsFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.BottomSheetExamplesFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.BottomSummaryExamplesFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ButtonCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ButtonComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.CellComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.CellsOverviewFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.CheckboxCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.FormCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.FormInfoCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.IconTopCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.InputTextCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.LabelRightCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.NoticeCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.PriceRightCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ProgressHudComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.RadioCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SectionFooterExamplesFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SectionTitleExamplesFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SliderCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.StepperCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.StreamComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SubtitleUserCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SwitchCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.TextAreaCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.TextCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.UserCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ViewComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ViewsOverviewFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity_GeneratedInjector;
import dk.talromex.screens_mvp.messages.PostMessageModalActivity_GeneratedInjector;
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentActivity_GeneratedInjector;
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyActivity_GeneratedInjector;
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesActivity_GeneratedInjector;
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity_GeneratedInjector;
import dk.talromex.screens_mvp.points.InviteFriendsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.damages.FullScreenRentalAdDamagePictureActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_contract.universal.steps.complete.RentalContractCompleteActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_contract.universal.steps.wait.RentalContractWaitActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.EditRideActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.EditRouteActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.search.RideResultsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterActivity_GeneratedInjector;
import dk.talromex.screens_mvp.selectlocation.RefineLocationFragment_GeneratedInjector;
import dk.talromex.screens_mvp.selectlocation.SelectLocationActivity_GeneratedInjector;
import dk.talromex.screens_mvp.stream.StreamPictureActivity_GeneratedInjector;
import dk.talromex.screens_mvp.transfers.TransfersActivity_GeneratedInjector;
import dk.talromex.screens_mvp.upload_avatar.UploadAvatarActivity_GeneratedInjector;
import dk.talromex.screens_mvp.video_player.VideoPlayerActivity_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.CancelBookingBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.EditTextBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.ExtraMileageBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.PeriodPricingExamplesBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.RentalAdEditPricingDynamicPricingBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.RideBookingPaymentInfoBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.RidePriceInfoBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.RidesharingInsuranceBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.SelectLuggageBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.SelectPaymentCardBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.SingleChoiceStringsBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet_GeneratedInjector;
import dk.talromex.view.receiver.NotificationBroadcastReceiver_GeneratedInjector;
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService_GeneratedInjector;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;
import dk.talromex.dependencyinjection.ActivityModule;
import dk.talromex.dependencyinjection.ApplicationModule;
import javax.inject.Provider;
import javax.inject.Singleton;
import java.util.Map;
import java.util.Set;

/**
 * Holds nothing itself and serves only as a namespace for the nested components and modules.
 * Dagger names each component implementation after the outer and inner class together, so renaming
 * or moving a nested component changes the name of the implementation Dagger derives from it, and
 * any code that refers to that implementation by name stops compiling.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private and empty, so the holder can never be created. All behaviour lives in the nested
   * types, which Dagger reads as annotated declarations rather than as objects.
   */
  private MainApplication_HiltComponents() {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      TalroMexFirebaseMessagingService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
      /**
       * Re-declared to match Hilt's ServiceComponentBuilder. The result is typed as the Hilt
       * interface, so code that injects the service reaches the inject method only through the
       * injector interfaces ServiceC implements.
       */
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  /**
   * Component for one activity's retained state. Hilt keeps it across configuration changes, so it
   * outlives each ActivityC built under it. The first two modules supply the retained lifecycle
   * and a SavedStateHandle read from the bound holder. The two builder modules make ActivityC and
   * ViewModelC its children. Each KeyModule adds one ViewModel class to the key set read through
   * ActivityC.getViewModelKeys(), and the matching BindsModule must sit in ViewModelC. Hilt's
   * factory checks the key set first and then looks up the provider, so dropping either half makes
   * that ViewModel bypass Hilt or fail on creation.
   */
  @Subcomponent(
    modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        dk.talromex.screens.account.AboutViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.datetimes.ShowcaseDateTimesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.account.AccountEditViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.account.AccountEmailViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.account.AccountPasswordViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.account.AccountPayoutPaymentsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.account.AccountPayoutViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.account.AccountViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.account.balance.BalanceViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.api.BasicApiScreenViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.api.GenericApiScreenViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.appswitch.AppSwitchViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.camera.CameraViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.datetimes.DateAndTimePickerViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.datetimes.DateIntervalPickerViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.datetimes.DatePickerViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.datetimes.MultiDatePickerViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.datetimes.MultiDateSingleTimePickerViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.howitworks.HowItWorksViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.image.FullScreenImagePagerViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.InternalFeaturesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.animations.InternalAnimationsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.components.ComponentsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.components.PreviewStreamExamplesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.components.ProgressHUDExamplesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.components.StreamExamplesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.internal.flows.InternalFlowsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.keyless.KeylessPromoViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.legal.NewsletterConsentViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.legal.PrivacyPolicyViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.CommunicationTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.InboxTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.LeasingTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.ListYourCarTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.MainViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.OfferRideTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.RentalsAllTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.RentalsTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.RidesTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.SearchRentalTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.SearchRidesharingTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.UserTabApiScreenViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.YourCarTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.main.YourCarsTabViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.map.MapViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.messages.PostMessageModalViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.notificationpreferences.NotificationPreferencesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.onboarding.ForgottenPasswordViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.onboarding.LogInOrSignUpViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.onboarding.LogInViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.onboarding.OnboardingViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.onboarding.SignUpViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.onboarding.TwoFactorAuthenticationViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.onboarding.WelcomeFlowViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.payment_cards.AddPaymentCardWebViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.payment_cards.PaymentCardsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingPaymentViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingRentalDetailsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingStarterViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalBookingViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.booking.RentalPeriodPickerViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.condition_photos.RentalConditionPhotosViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.reject.RentalRejectCalendarViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.reject.RentalRejectMessageViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.reject.RentalRejectReasonViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.search.RentalAdSearchFilterViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental.search.RentalSearchResultsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.create.CreateRentalAdWebViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.damages.RentalAdDamageViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.details.RentalAdDetailsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditParkingViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditProfileViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.renter_validation.RenterValidationWebViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.agent.RideAgentCreateViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.agent.RideAlertsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.booking.BookingDetailViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.booking.RideBookingCompletionViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.booking.RideOrderDetailViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.create.DuplicateRideViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.create.OfferRideCompletionViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.ridesharing.search.RideSearchFilterViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.selectpictureflow.SelectPictureFlowViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.splash.SplashViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.stream.StreamPictureViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.stream.StreamViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.transfers.TransfersViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.users.RentalsAllEditFilterMultiSelectViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.users.RentalsAllViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.users.RidesAllViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.users.phone.VerifyPhoneConfirmationViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.users.phone.VerifyPhoneNumberViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.users.profile.ProfileViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.users.ratings.UserRatingsViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.web.SimpleTalroMexWebViewModel_HiltModules.KeyModule.class,
        dk.talromex.screens.webview.SimpleTalroMexWebViewViewModel_HiltModules.KeyModule.class,
    }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Entry point that Hilt's ActivityComponentManager calls for each new Activity instance. It
    // yields the ActivityC.Builder bound by ActivityCBuilderModule. After a rotation, a fresh
    // ActivityC is built from the same ActivityRetainedC. For example, an @ActivityScoped object
    // is created twice across one rotation, while an @ActivityRetainedScoped one is created once
    // and handed to both activity components.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Returns the lifecycle supplied by the retained-lifecycle wrapper module. Retained-scope code
    // can register callbacks on it that run when this component is cleared, which happens when the
    // activity ends for good and not on a configuration change.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Builder obtained from SingletonC.retainedComponentBuilder(). The holder must be supplied
    // before build(), and Dagger's builder throws IllegalStateException if it was never set.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns a new retained component each time it is called. Reuse across rotations comes from
       * Hilt keeping the result alive, not from this builder.
       */
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder holder);
    }
  }

  /**
   * Component for one Activity object, rebuilt for each new instance. Hilt's two wrapper modules
   * add activity-related bindings and the default ViewModel factory wiring. ActivityModule is the
   * app's own module. The builder modules make FragmentC and ViewC its children. Bindings here may
   * use the Activity, and every fragment and view component below can reach them, but ViewModelC
   * cannot, because it hangs off ActivityRetainedC. Each injector interface adds one inject
   * method. The fully qualified injector names share a simple name with an imported one from the
   * other screens package, and Java allows only one import per simple name.
   */
  @Subcomponent(
    modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
    }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AboutActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      AccountEditActivity_GeneratedInjector,
      AccountEmailActivity_GeneratedInjector,
      AccountPasswordActivity_GeneratedInjector,
      AccountPayoutActivity_GeneratedInjector,
      AccountPayoutPaymentsActivity_GeneratedInjector,
      BasicApiScreenActivity_GeneratedInjector,
      GenericApiScreenActivity_GeneratedInjector,
      AppSwitchActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector,
      DateAndTimePickerActivity_GeneratedInjector,
      MultiDateSingleTimePickerActivity_GeneratedInjector,
      HowItWorksActivity_GeneratedInjector,
      FullScreenImagePagerActivity_GeneratedInjector,
      ComponentsActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      ForgottenPasswordActivity_GeneratedInjector,
      LogInActivity_GeneratedInjector,
      LogInOrSignUpActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      WelcomeFlowActivity_GeneratedInjector,
      PaymentCardsActivity_GeneratedInjector,
      RentalBookingActivity_GeneratedInjector,
      RentalBookingOptionsDeliveryActivity_GeneratedInjector,
      RentalBookingPaymentActivity_GeneratedInjector,
      RentalBookingPaymentApplyCouponActivity_GeneratedInjector,
      RentalBookingPriceBreakdownActivity_GeneratedInjector,
      RentalBookingRentalDetailsActivity_GeneratedInjector,
      RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector,
      RentalBookingStarterActivity_GeneratedInjector,
      RentalPeriodPickerActivity_GeneratedInjector,
      RentalConditionPhotosActivity_GeneratedInjector,
      RentalRejectCalendarActivity_GeneratedInjector,
      RentalRejectMessageActivity_GeneratedInjector,
      RentalRejectReasonActivity_GeneratedInjector,
      RentalAdSearchFilterActivity_GeneratedInjector,
      RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector,
      RentalSearchResultsActivity_GeneratedInjector,
      RentalAdActivityLogActivity_GeneratedInjector,
      RentalAdDamageReviewActivity_GeneratedInjector,
      RentalAdDetailsActivity_GeneratedInjector,
      RentalAdCoHostsRolesDetailsActivity_GeneratedInjector,
      RentalAdEditBookingSettingsActivity_GeneratedInjector,
      RentalAdEditCalendarActivity_GeneratedInjector,
      RentalAdEditCalendarBlockActivity_GeneratedInjector,
      RentalAdEditCalendarDailyPriceActivity_GeneratedInjector,
      RentalAdEditCoHostActivity_GeneratedInjector,
      RentalAdEditCoHostsActivity_GeneratedInjector,
      RentalAdEditDeliveryActivity_GeneratedInjector,
      RentalAdEditDeliveryRadiusActivity_GeneratedInjector,
      RentalAdEditDeliveryRadiusDisableConfirmationActivity_GeneratedInjector,
      RentalAdEditDeliveryRangePriceActivity_GeneratedInjector,
      RentalAdEditExtraEquipmentActivity_GeneratedInjector,
      RentalAdEditInstantBookingActivity_GeneratedInjector,
      RentalAdEditParkingActivity_GeneratedInjector,
      RentalAdEditParkingDeliveryActivity_GeneratedInjector,
      RentalAdEditPicturesActivity_GeneratedInjector,
      RentalAdEditProfileActivity_GeneratedInjector,
      RentalAdEditRecommendationsActivity_GeneratedInjector,
      FavoriteRentalAdsActivity_GeneratedInjector,
      KeyExchangeScheduleEditDayActivity_GeneratedInjector,
      RentalContractCarInteriorActivity_GeneratedInjector,
      RentalContractConditionActivity_GeneratedInjector,
      RentalContractConditionPhotoFlowActivity_GeneratedInjector,
      RentalContractContractSummaryActivity_GeneratedInjector,
      RentalContractAutomaticExtraCostsActivity_GeneratedInjector,
      RentalContractManualExtraCostsActivity_GeneratedInjector,
      RentalContractFuelActivity_GeneratedInjector,
      RentalContractGoodToKnowActivity_GeneratedInjector,
      RentalContractIdentityVerificationActivity_GeneratedInjector,
      RentalContractKeyReturnActivity_GeneratedInjector,
      RentalContractLockGsmActivity_GeneratedInjector,
      RentalContractMileageActivity_GeneratedInjector,
      RentalContractReportIncidentsActivity_GeneratedInjector,
      RentalContractReviewContractActivity_GeneratedInjector,
      RentalContractReviewDamageActivity_GeneratedInjector,
      RentalContractSignatureActivity_GeneratedInjector,
      RentalContractUnlockExtraActivity_GeneratedInjector,
      RentalContractUnlockGsmActivity_GeneratedInjector,
      RenterValidationWebActivity_GeneratedInjector,
      RideAgentCreateActivity_GeneratedInjector,
      BookingDetailActivity_GeneratedInjector,
      SelectPictureFlowActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StreamActivity_GeneratedInjector,
      RentalsAllActivity_GeneratedInjector,
      RentalsAllEditFilterMultiSelectActivity_GeneratedInjector,
      RidesAllActivity_GeneratedInjector,
      VerifyPhoneConfirmationActivity_GeneratedInjector,
      VerifyPhoneNumberActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      UserRatingsActivity_GeneratedInjector,
      SimpleTalroMexWebViewActivity_GeneratedInjector,
      BalanceActivity_GeneratedInjector,
      KeylessCarsActivity_GeneratedInjector,
      DateIntervalPickerActivity_GeneratedInjector,
      DatePickerActivity_GeneratedInjector,
      MultiDatePickerActivity_GeneratedInjector,
      InternalFeaturesActivity_GeneratedInjector,
      InternalFlowsActivity_GeneratedInjector,
      InternalAnimationsActivity_GeneratedInjector,
      ButtonComponentsActivity_GeneratedInjector,
      CellComponentsActivity_GeneratedInjector,
      dk.talromex.screens_mvp.internal.components.ComponentsActivity_GeneratedInjector,
      ProgressHudComponentsActivity_GeneratedInjector,
      StreamComponentsActivity_GeneratedInjector,
      ViewComponentsActivity_GeneratedInjector,
      ShowcaseDateTimesActivity_GeneratedInjector,
      KeylessBluetoothTestingActivity_GeneratedInjector,
      PostMessageModalActivity_GeneratedInjector,
      NewsletterConsentActivity_GeneratedInjector,
      PrivacyPolicyActivity_GeneratedInjector,
      NotificationPreferencesActivity_GeneratedInjector,
      AddPaymentCardWebViewActivity_GeneratedInjector,
      InviteFriendsActivity_GeneratedInjector,
      RentalCancellationActivity_GeneratedInjector,
      CreateRentalAdActivity_GeneratedInjector,
      FullScreenRentalAdDamagePictureActivity_GeneratedInjector,
      RentalAdDamageActivity_GeneratedInjector,
      RentalAdEditDeactivateReasonActivity_GeneratedInjector,
      RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector,
      RentalAdEditPricingActivity_GeneratedInjector,
      RentalAdEditPricingEditDynamicActivity_GeneratedInjector,
      KeyExchangeScheduleActivity_GeneratedInjector,
      RentalAdKeylessBluetoothActivity_GeneratedInjector,
      RentalAdKeylessStatusActivity_GeneratedInjector,
      RentalContractBluetoothActivity_GeneratedInjector,
      RentalContractCompleteActivity_GeneratedInjector,
      RentalContractDamageActivity_GeneratedInjector,
      RentalContractWaitActivity_GeneratedInjector,
      RideAlertsActivity_GeneratedInjector,
      RideBookingCompletionActivity_GeneratedInjector,
      RideBookingDetailsActivity_GeneratedInjector,
      RideBookingPaymentActivity_GeneratedInjector,
      RideBookingPaymentApplyCouponActivity_GeneratedInjector,
      RideOrderDetailActivity_GeneratedInjector,
      DuplicateRideActivity_GeneratedInjector,
      DuplicateRideDetailsActivity_GeneratedInjector,
      EditRideActivity_GeneratedInjector,
      EditRouteActivity_GeneratedInjector,
      OfferRideCompletionActivity_GeneratedInjector,
      OfferRideDetailsActivity_GeneratedInjector,
      OfferRideDetailsRouteLegsAdjustPricesActivity_GeneratedInjector,
      RideDetailsActivity_GeneratedInjector,
      RideResultsActivity_GeneratedInjector,
      RideSearchFilterActivity_GeneratedInjector,
      SelectLocationActivity_GeneratedInjector,
      StreamPictureActivity_GeneratedInjector,
      TransfersActivity_GeneratedInjector,
      UploadAvatarActivity_GeneratedInjector,
      dk.talromex.screens.datetimes.DateIntervalPickerActivity_GeneratedInjector,
      dk.talromex.screens.datetimes.DatePickerActivity_GeneratedInjector,
      dk.talromex.screens.datetimes.MultiDatePickerActivity_GeneratedInjector,
      dk.talromex.screens.internal.InternalFeaturesActivity_GeneratedInjector,
      dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity_GeneratedInjector,
      dk.talromex.screens.internal.flows.InternalFlowsActivity_GeneratedInjector,
      dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity_GeneratedInjector,
      dk.talromex.screens.keyless.KeylessPromoActivity_GeneratedInjector,
      dk.talromex.screens.legal.NewsletterConsentActivity_GeneratedInjector,
      dk.talromex.screens.legal.PrivacyPolicyActivity_GeneratedInjector,
      dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity_GeneratedInjector,
      dk.talromex.screens.onboarding.TwoFactorAuthenticationActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity_GeneratedInjector,
      dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity_GeneratedInjector,
      dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingActivity_GeneratedInjector,
      dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity_GeneratedInjector,
      dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity_GeneratedInjector,
      dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity_GeneratedInjector,
      dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitActivity_GeneratedInjector,
      dk.talromex.screens.stream.StreamPictureActivity_GeneratedInjector,
      dk.talromex.screens.transfers.TransfersActivity_GeneratedInjector,
      dk.talromex.screens.internal.animations.InternalAnimationsActivity_GeneratedInjector,
      dk.talromex.screens.messages.PostMessageModalActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector,
      dk.talromex.screens.web.SimpleTalroMexWebActivity_GeneratedInjector,
      dk.talromex.screens.payment_cards.AddPaymentCardWebActivity_GeneratedInjector,
      dk.talromex.screens.rental_ad.create.CreateRentalAdWebActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector {
    // Called by Hilt's FragmentComponentManager when a Hilt fragment in this activity needs its
    // component. It returns the FragmentC.Builder bound by FragmentCBuilderModule. Each fragment
    // gets its own FragmentC, and all of them share this ActivityC as parent, so they see the same
    // @ActivityScoped instances.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Hilt activities use this to wrap their default ViewModel factory. It pairs the ViewModel key
    // set with the ViewModelC builder. A requested class found in the key set is built through a
    // new ViewModelC, and any other class falls through to the factory being wrapped.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Part of the creator entry point. The binding itself lives in ActivityRetainedC through
    // ViewModelCBuilderModule and is visible here only because ActivityC is that component's
    // child. Each Hilt ViewModel creation calls build() on a fresh builder, so every ViewModel
    // gets its own ViewModelC.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The @HiltViewModelMap.KeySet qualifier selects the map filled by the KeyModules listed on
    // ActivityRetainedC. The factory only tests whether a requested class is one of its keys. For
    // example, asking for MainViewModel finds its class there because its KeyModule is listed, so
    // the instance is built through ViewModelC. A ViewModel class with no KeyModule is absent and
    // goes to the default factory instead.
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Builder for views whose context is this activity rather than a fragment. It returns the
    // ViewC.Builder bound by ViewCBuilderModule, and views injected this way see Activity-level
    // bindings but no Fragment.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Builder reached through ActivityRetainedC.activityComponentBuilder(). Set the activity, then
    // build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  @Subcomponent(
    modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        dk.talromex.screens.account.AboutViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.datetimes.ShowcaseDateTimesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.account.AccountEditViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.account.AccountEmailViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.account.AccountPasswordViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.account.AccountPayoutPaymentsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.account.AccountPayoutViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.account.AccountViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.account.balance.BalanceViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.api.BasicApiScreenViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.api.GenericApiScreenViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.appswitch.AppSwitchViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.camera.CameraViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.datetimes.DateAndTimePickerViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.datetimes.DateIntervalPickerViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.datetimes.DatePickerViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.datetimes.MultiDatePickerViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.datetimes.MultiDateSingleTimePickerViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.howitworks.HowItWorksViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.image.FullScreenImagePagerViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.InternalFeaturesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.animations.InternalAnimationsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.components.ComponentsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.components.PreviewStreamExamplesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.components.ProgressHUDExamplesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.components.StreamExamplesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.internal.flows.InternalFlowsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.keyless.KeylessPromoViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.legal.NewsletterConsentViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.legal.PrivacyPolicyViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.CommunicationTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.InboxTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.LeasingTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.ListYourCarTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.MainViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.OfferRideTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.RentalsAllTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.RentalsTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.RidesTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.SearchRentalTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.SearchRidesharingTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.UserTabApiScreenViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.YourCarTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.main.YourCarsTabViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.map.MapViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.messages.PostMessageModalViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.notificationpreferences.NotificationPreferencesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.onboarding.ForgottenPasswordViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.onboarding.LogInOrSignUpViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.onboarding.LogInViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.onboarding.OnboardingViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.onboarding.SignUpViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.onboarding.TwoFactorAuthenticationViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.onboarding.WelcomeFlowViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.payment_cards.AddPaymentCardWebViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.payment_cards.PaymentCardsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingPaymentViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingRentalDetailsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingStarterViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalBookingViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.booking.RentalPeriodPickerViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.condition_photos.RentalConditionPhotosViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.reject.RentalRejectCalendarViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.reject.RentalRejectMessageViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.reject.RentalRejectReasonViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.search.RentalAdSearchFilterViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental.search.RentalSearchResultsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.create.CreateRentalAdWebViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.damages.RentalAdDamageViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.details.RentalAdDetailsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditParkingViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditProfileViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.renter_validation.RenterValidationWebViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.agent.RideAgentCreateViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.agent.RideAlertsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.booking.BookingDetailViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.booking.RideBookingCompletionViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.booking.RideOrderDetailViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.create.DuplicateRideViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.create.OfferRideCompletionViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.ridesharing.search.RideSearchFilterViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.selectpictureflow.SelectPictureFlowViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.splash.SplashViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.stream.StreamPictureViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.stream.StreamViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.transfers.TransfersViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.users.RentalsAllEditFilterMultiSelectViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.users.RentalsAllViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.users.RidesAllViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.users.phone.VerifyPhoneConfirmationViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.users.phone.VerifyPhoneNumberViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.users.profile.ProfileViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.users.ratings.UserRatingsViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.web.SimpleTalroMexWebViewModel_HiltModules.BindsModule.class,
        dk.talromex.screens.webview.SimpleTalroMexWebViewViewModel_HiltModules.BindsModule.class,
    }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Assisted factories keyed by ViewModel class, for ViewModels that take runtime arguments
    // through an assisted factory. The values are typed Object because each ViewModel's factory
    // has its own type. Hilt's factory reads this map instead of the provider map when the
    // creation extras carry a callback for such a factory.
    @Override
    @HiltViewModelAssistedMap
    public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

    // One Provider per Hilt ViewModel class. The factory calls get() once for each creation. For
    // example, a request for SplashViewModel finds the provider added by its BindsModule, and
    // get() builds the instance with this component's SavedStateHandle. A class listed only in the
    // key set has no entry here, and creating it fails.
    @Override
    @HiltViewModelMap
    public abstract Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap();

    // Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build().
    // Dagger's builder throws IllegalStateException for either one that is missing.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle lifecycle);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * Binds the View being injected so its injected members can depend on it. Dagger rejects a
       * null argument with a NullPointerException.
       */
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  @Subcomponent(
    modules = {
        ViewWithFragmentCBuilderModule.class
    }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      InternalAnimationPlayerFragment_GeneratedInjector,
      InternalAnimationsOverviewFragment_GeneratedInjector,
      BaseCellsFragment_GeneratedInjector,
      BottomSheetExamplesFragment_GeneratedInjector,
      BottomSummaryExamplesFragment_GeneratedInjector,
      ButtonCellFragment_GeneratedInjector,
      CellsOverviewFragment_GeneratedInjector,
      CheckboxCellFragment_GeneratedInjector,
      FormCellFragment_GeneratedInjector,
      FormInfoCellFragment_GeneratedInjector,
      IconTopCellFragment_GeneratedInjector,
      InputTextCellFragment_GeneratedInjector,
      LabelRightCellFragment_GeneratedInjector,
      NoticeCellFragment_GeneratedInjector,
      PriceRightCellFragment_GeneratedInjector,
      RadioCellFragment_GeneratedInjector,
      SectionFooterExamplesFragment_GeneratedInjector,
      SectionTitleExamplesFragment_GeneratedInjector,
      SliderCellFragment_GeneratedInjector,
      StepperCellFragment_GeneratedInjector,
      SubtitleUserCellFragment_GeneratedInjector,
      SwitchCellFragment_GeneratedInjector,
      TextAreaCellFragment_GeneratedInjector,
      TextCellFragment_GeneratedInjector,
      UserCellFragment_GeneratedInjector,
      ViewsOverviewFragment_GeneratedInjector,
      RefineLocationFragment_GeneratedInjector,
      CancelBookingBottomSheet_GeneratedInjector,
      EditTextBottomSheet_GeneratedInjector,
      ExtraMileageBottomSheet_GeneratedInjector,
      PeriodPricingExamplesBottomSheet_GeneratedInjector,
      RentalAdEditPricingDynamicPricingBottomSheet_GeneratedInjector,
      RentalCancellationPolicyBottomSheet_GeneratedInjector,
      RideBookingPaymentInfoBottomSheet_GeneratedInjector,
      RidePriceInfoBottomSheet_GeneratedInjector,
      RidesharingInsuranceBottomSheet_GeneratedInjector,
      SelectLuggageBottomSheet_GeneratedInjector,
      SelectPaymentCardBottomSheet_GeneratedInjector,
      SingleChoiceStringsBottomSheet_GeneratedInjector,
      TextBottomSheet_GeneratedInjector {
    // Same role as the method on ActivityC, but for Hilt fragments. FragmentC lists no module that
    // provides it, so Dagger resolves its parts through the parent chain. A fragment's ViewModels
    // are therefore built through the same ViewModelC builder and key set as its activity's.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for views whose context wraps a Hilt fragment. It yields ViewWithFragmentC.Builder,
    // so such views can inject Fragment-level bindings, which ViewC cannot offer.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Builder handed out by ActivityC.fragmentComponentBuilder(). Set the fragment, then build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
      /**
       * Throws IllegalStateException if fragment(...) was never called. A new component is
       * returned on each call.
       */
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment so it is injectable in FragmentC and in every ViewWithFragmentC under
       * it. A null argument fails with a NullPointerException in Dagger's builder.
       */
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  /**
   * View component for views whose context belongs to a fragment, and a child of FragmentC through
   * ViewWithFragmentCBuilderModule. It has no modules, so it sees the View, the Fragment and
   * everything above.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder reached through FragmentC.viewWithFragmentComponentBuilder(). Set the view, then
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Throws IllegalStateException if view(...) was not set. It returns a separate component per
       * call.
       */
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  @Component(
    modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        ApplicationModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class
    }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent,
      MainApplication_GeneratedInjector,
      NotificationBroadcastReceiver_GeneratedInjector {
    // Hilt's FragmentGetContextFix reads its flag from this Set<Boolean> multibinding, marked by
    // the DisableFragmentGetContextFix qualifier. The wrapper module declares the set, so it
    // resolves, empty, even when no module contributes a value.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Used by Hilt's retained-component manager whenever an activity needs a new retained
    // component. It returns the ActivityRetainedC.Builder bound by ActivityRetainedCBuilderModule.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Used by Hilt's ServiceComponentManager for each service instance to be injected. It returns
    // the ServiceC.Builder bound by ServiceCBuilderModule.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed in ActivityC's modules, which makes ViewC a sibling of FragmentC rather than its
   * descendant. That placement is why ViewC cannot reach Fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Aliases Hilt's ViewComponentBuilder to ViewC.Builder, which is what
     * ActivityC.viewComponentBuilder() returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules, not ActivityC's, so ViewModelC hangs off the retained
   * component. Moving it to another component's list would change which bindings every Hilt
   * ViewModel can see.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * Aliases Hilt's ViewModelComponentBuilder to ViewModelC.Builder. ActivityC exposes the result
     * through getViewModelComponentBuilder(), and Hilt's ViewModel factory consumes it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC's modules, so each ActivityC is built beneath the retained
   * component that survives its activity's configuration changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases Hilt's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC returns it
     * from activityComponentBuilder().
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases Hilt's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC
     * returns it from retainedComponentBuilder().
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules beside the retained builder module, so ServiceC is a direct
   * child of the root and sees nothing activity-level.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's ServiceComponentBuilder to ServiceC.Builder. SingletonC returns it from
     * serviceComponentBuilder().
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
