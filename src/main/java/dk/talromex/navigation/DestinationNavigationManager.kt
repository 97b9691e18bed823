/*
 * Turns a Destination into the ordered list of ScreenArgs for the navigation back stack, with the
 * bottom screen first and the destination's own screen last. The public entry point reads the
 * destination's replaceRoute flag to choose between two builders. The minimal builder returns only
 * the destination's own screens. The full builder puts an approximate chain of ancestor screens
 * first, such as the main screen on a fitting tab, the account screens, an ad's edit profile
 * screen or a rental's booking main screen, and then appends the minimal result. Screen
 * destinations recurse through their parent chain back into the entry point. Building a stack for
 * a rental ad search also writes the search query into RentalSearchQueryStorage.
 */
package dk.talromex.navigation

import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.rental.RentalPeriod
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.composables.maps.MapExtensions
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.account.AccountEditScreenArgs
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenArgs
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.PersonalInformationScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs

import java.time.ZoneId
import javax.inject.Inject

/**
 * Holds no state of its own besides the injected storage. That storage is written only when a
 * RentalAdSearch destination is built, and this happens on both the full and the minimal path.
 */
class DestinationNavigationManager @Inject constructor(
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
) {
    /**
     * Wraps a server-defined Screen as one GenericApiScreenArgs. Unlike the stack builders, it
     * takes isFlowRoot from the caller instead of deriving it from the presentation. It accepts
     * any presentation, Replace included, and adds no parent screens.
     */
    fun buildDestinationScreenArgsReplacement(destination: Destination.Screen, isFlowRoot: Boolean): ScreenArgs {
        // A null serverKeyValues is replaced by an empty set from apiScreenServerKeyValuesOf(), so
        // the screen args built here never hold null server values.
        return GenericApiScreenArgs(
            endpointPath = destination.endpointPath,
            isFlowRoot = isFlowRoot,
            presentation = destination.presentation,
            serverKeyValues = destination.serverKeyValues ?: apiScreenServerKeyValuesOf(),
        )
    }

    /**
     * The tabs mode the screens of [destination] belong to: the rental destinations open in the
     * rental mode, while the shared ones (account, main, streams, web, ...) leave it as it is.
     */
    fun getDestinationUserTabsMode(destination: Destination): UserTabsMode? = when (destination) {
        is Destination.BookingFlow,
        is Destination.KeylessPromo,
        is Destination.ListCar,
        is Destination.Rental,
        is Destination.RentalAd,
        is Destination.RentalAdEditCalendar,
        is Destination.RentalAdEditCarDetails,
        is Destination.RentalAdEditCoHosts,
        is Destination.RentalAdEditDamage,
        is Destination.RentalAdEditDelivery,
        is Destination.RentalAdEditExtraEquipment,
        is Destination.RentalAdEditHandoverTimes,
        is Destination.RentalAdEditInstructions,
        is Destination.RentalAdEditKeyless,
        is Destination.RentalAdEditPhotos,
        is Destination.RentalAdEditProfile,
        is Destination.RentalAdHowItWorks,
        is Destination.RentalAdSearch,
        is Destination.RentalBooking,
        is Destination.RentalBookingContractSummary,
        is Destination.RentalBookingHowItWorks,
        is Destination.RentalBookingLocation,
        is Destination.RentalBookingPaymentInformation,
        is Destination.RentalUpdateOptions,
        is Destination.RenterApproval -> UserTabsMode.RENTAL
        is Destination.Account,
        is Destination.AccountEdit,
        is Destination.Main,
        is Destination.MapView,
        is Destination.NotificationSettings,
        is Destination.PaymentCards,
        is Destination.PaymentCardsAdd,
        is Destination.PhotosViewer,
        is Destination.PointsInvite,
        is Destination.Screen,
        is Destination.Stream,
        is Destination.Url,
        is Destination.UserProfile,
        is Destination.UserProfileEdit -> null
    }

    /**
     * Whenever opening a certain [destination] the user would come from a certain place.
     * So when going back, they expect certain other destinations to be shown.
     * Therefore we have to work with an approximate navigation back stack.
     */
    fun buildDestinationScreenNavigationStack(
        destination: Destination,
    ): List<ScreenArgs> = if (destination.replaceRoute) {
        // With replaceRoute set, the result is meant to stand as the whole stack, so it starts
        // from an approximate root and ends with the destination's screen. For example,
        // PaymentCardsAdd gives four entries: main, account, payment cards, then the add card web
        // screen.
        buildDestinationScreenNavigationStackFull(destination)
    } else {
        // Without replaceRoute, only the destination's own screens are returned, to go on top of
        // the stack already shown. For PaymentCardsAdd this is just the add card web screen.
        buildDestinationScreenNavigationStackMinimal(destination)
    }

    /**
     * Maps each destination to its own top screens, and most cases give exactly one entry. Two
     * cases do more: RentalAdSearch writes the search query to storage before returning, and
     * Screen puts its parent chain's stack first. The full builder appends this result in most of
     * its cases, so a change here changes those full stacks too.
     */
    private fun buildDestinationScreenNavigationStackMinimal(
        destination: Destination,
    ): List<ScreenArgs> = when (destination) {
        is Destination.Account -> {
            listOf(
                AccountScreenArgs,
            )
        }
        is Destination.AccountEdit -> {
            listOf(
                AccountEditScreenArgs,
            )
        }
        is Destination.BookingFlow -> {
            // The starter gets a new CreateRentalRequest built from the destination's ad id, start
            // and end times, delivery and source. This is the creating variant of the starter
            // args, unlike the edit variant used for RentalUpdateOptions.
            listOf(
                RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs(
                    createRentalRequest = CreateRentalRequest(
                        delivery = destination.delivery,
                        from = destination.startDateTime,
                        rentalAdId = destination.rentalAdId,
                        source = destination.source,
                        to = destination.endDateTime,
                    ),
                ),
            )
        }
        is Destination.KeylessPromo -> listOf(KeylessPromoScreenArgs)
        is Destination.ListCar -> {
            // The listing flow opens as a web screen on the URL the destination carries.
            listOf(
                CreateRentalAdWebScreenArgs(
                    url = destination.url,
                ),
            )
        }
        is Destination.Main -> {
            // Starts from the shared empty main screen args and overrides only the tab and the
            // reload flag. A null reloadTabs counts as false.
            listOf(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                    tabType = destination.tabType,
                    reloadTabs = destination.reloadTabs ?: false,
                ),
            )
        }
        is Destination.MapView -> {
            // The camera is set to AllEncompassing, and the markers are turned into map content
            // items through MapExtensions. The bottom section is passed on unchanged.
            listOf(
                MapScreenArgs(
                    title = "",
                    mapCameraSetup = MapCameraSetup.AllEncompassing(),
                    mapContentItems = with(MapExtensions) { destination.markers.toMapContentItems() },
                    bottomSection = destination.bottomSection,
                ),
            )
        }
        is Destination.NotificationSettings -> {
            listOf(
                NotificationPreferencesScreenArgs,
            )
        }
        is Destination.PaymentCards -> {
            listOf(
                PaymentCardsScreenArgs,
            )
        }
        is Destination.PaymentCardsAdd -> {
            listOf(
                AddPaymentCardWebScreenArgs(),
            )
        }
        is Destination.PhotosViewer -> {
            // Each URL becomes a remote full-screen image, kept in the same order. With URLs [a,
            // b, c] and no initialUrlIndex, the pager gets three images and opens on page 0, the
            // first one.
            listOf(
                FullScreenImagePagerScreenArgs(
                    fullScreenImages = destination.urls.map {
                        FullScreenImage(
                            source = FullScreenImage.Source.Remote(
                                url = it,
                            ),
                        )
                    },
                    initialPage = destination.initialUrlIndex ?: 0,
                ),
            )
        }
        is Destination.PointsInvite -> {
            listOf(
                InviteFriendsScreenArgs,
            )
        }
        is Destination.Rental -> {
            // Builds the same screen as RentalBooking: the booking main screen for the rental id.
            listOf(
                RentalBookingScreenArgs.RentalBookingMainScreenArgs(destination.rentalId),
            )
        }
        is Destination.RentalAd -> {
            // Only the ad id is taken from the destination. The model, location and both
            // date-times are passed as null.
            listOf(
                RentalAdDetailsScreenArgs(
                    rentalAdId = destination.rentalAdId,
                    rentalAdModel = null,
                    location = null,
                    startDateTime = null,
                    endDateTime = null,
                ),
            )
        }
        is Destination.RentalAdEditCalendar -> {
            // The calendar screen gets the ad id, with no preset destination and no navigateBack
            // handler.
            listOf(
                RentalAdEditCalendarScreenArgs(
                    destination = null,
                    rentalAdId = destination.rentalAdId,
                    navigateBack = null,
                ),
            )
        }
        is Destination.RentalAdEditCarDetails -> {
            listOf(
                RentalAdEditDetailsScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdEditCoHosts -> {
            listOf(
                RentalAdEditCoHostsScreenArgs(destination.rentalAdId),
            )
        }
        is Destination.RentalAdEditDamage -> {
            listOf(
                RentalAdDamageReviewScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdEditDelivery -> {
            listOf(
                RentalAdEditDeliveryRadiusScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdEditExtraEquipment -> {
            listOf(
                RentalAdEditBookableExtrasScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdEditHandoverTimes -> {
            // Unlike the other ad editing cases, this screen takes no ad id. The full stack still
            // uses the destination's rentalAdId for the ancestor screens below it.
            listOf(KeyExchangeSchedulesScreenArgs)
        }
        is Destination.RentalAdEditInstructions -> {
            listOf(
                RentalAdEditParkingScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdEditKeyless -> {
            listOf(
                RentalAdKeylessStatusScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdEditPhotos -> {
            listOf(
                RentalAdEditPicturesScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdEditProfile -> listOf(
            RentalAdEditProfileScreenArgs(
                rentalAdId = destination.rentalAdId,
            ),
        )
        is Destination.RentalAdHowItWorks -> {
            listOf(
                HowItWorksScreenArgs(
                    rentalAdId = destination.rentalAdId,
                ),
            )
        }
        is Destination.RentalAdSearch -> {
            // The ends are read into locals so the null checks below can smart-cast both of them
            // to non-null for RentalPeriod.
            val startDateTime = destination.startDateTime
            val endDateTime = destination.endDateTime
            // The period is only known when both ends are given
            val period = if (startDateTime != null && endDateTime != null) {
                // The period uses the device's default time zone from ZoneId.systemDefault(), not
                // a zone carried by the destination.
                RentalPeriod(
                    startDateTime = startDateTime,
                    endDateTime = endDateTime,
                    timeZone = ZoneId.systemDefault(),
                )
            } else {
                null
            }
            // The place and period are not put into RentalSearchResultsScreenArgs. They are
            // written to the shared storage instead, and this write runs every time a stack is
            // built for this destination, whether replaceRoute is set or not.
            rentalSearchQueryStorage.setRentalSearchQuery(
                query = RentalSearchQuery(
                    place = destination.place,
                    rentalPeriod = period,
                ),
            )
            // A null classifications list or selectedOptions map becomes an empty collection,
            // while the price bounds are passed on as they are, null included. showMap picks MAP
            // mode, and anything else gives LIST.
            listOf(
                RentalSearchResultsScreenArgs(
                    classifications = destination.classifications ?: emptyList(),
                    maximumPrice = destination.priceMax,
                    minimumPrice = destination.priceMin,
                    rentalSearchResultsMode = if (destination.showMap) {
                        RentalSearchResultsMode.MAP
                    } else {
                        RentalSearchResultsMode.LIST
                    },
                    selectedOptions = destination.selectedOptions ?: emptyMap(),
                ),
            )
        }
        is Destination.RentalBooking -> {
            listOf(
                RentalBookingScreenArgs.RentalBookingMainScreenArgs(destination.rentalId),
            )
        }
        is Destination.RentalBookingContractSummary -> {
            listOf(
                RentalBookingScreenArgs.RentalBookingContractSummary(destination.rentalId),
            )
        }
        is Destination.RentalBookingHowItWorks -> {
            listOf(
                RentalBookingScreenArgs.RentalBookingHowItWorks(destination.rentalId, destination.topic),
            )
        }
        is Destination.RentalBookingLocation -> {
            listOf(
                RentalBookingScreenArgs.RentalBookingLocationScreenArgs(destination.rentalId),
            )
        }
        is Destination.RentalBookingPaymentInformation -> {
            listOf(
                RentalBookingScreenArgs.RentalBookingPaymentInformationScreenArgs(destination.rentalId),
            )
        }
        is Destination.RentalUpdateOptions -> {
            // Uses the edit variant of the booking starter, keyed by the existing rental id and
            // the source, instead of a new CreateRentalRequest.
            listOf(
                RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs(
                    editedRentalId = destination.rentalId,
                    source = destination.source,
                ),
            )
        }
        is Destination.RenterApproval -> {
            // The renter validation web screen gets a null rentalId; no id is taken from the
            // destination.
            listOf(
                RenterValidationWebScreenArgs(
                    rentalId = null,
                ),
            )
        }
        is Destination.Screen -> {
            val endpointPath: String = destination.endpointPath
            // OnTop marks the screen as the root of a new flow, and InFlow keeps it inside the
            // current one. Replace throws UnsupportedOperationException and ends the whole build.
            // This happens whether the Replace screen is the destination itself or a parent
            // reached by the recursion below.
            val isFlowRootScreen: Boolean = when (destination.presentation) {
                is Presentation.InFlow -> false
                is Presentation.OnTop -> true
                is Presentation.Replace -> throw UnsupportedOperationException("Recursive screen replacement")
            }
            // The args match what buildDestinationScreenArgsReplacement would build for the same
            // screen, except that isFlowRoot comes from the presentation.
            val thisScreenArgs: List<GenericApiScreenArgs> = listOf(
                GenericApiScreenArgs(
                    endpointPath = endpointPath,
                    isFlowRoot = isFlowRootScreen,
                    presentation = destination.presentation,
                    serverKeyValues = destination.serverKeyValues ?: apiScreenServerKeyValuesOf(),
                ),
            )
            // The parent goes back through the public entry point, so the parent's own
            // replaceRoute decides whether its part is full or minimal, and a parent Screen
            // recurses further. For example, an InFlow screen whose parent is Account with
            // replaceRoute set gives main, account, then this generic screen. With no parent, only
            // this screen is returned.
            val parentNavigationStack: List<ScreenArgs> = destination.parent?.let { buildDestinationScreenNavigationStack(it) } ?: emptyList()
            // The parent's screens come first, so this screen ends up on top.
            parentNavigationStack + thisScreenArgs
        }
        is Destination.Stream -> {
            listOf(
                StreamScreenArgs(
                    streamId = destination.streamId,
                ),
            )
        }
        is Destination.Url -> {
            listOf(
                SimpleTalroMexWebScreenArgs(destination.url),
            )
        }
        is Destination.UserProfile -> {
            listOf(
                ProfileScreenArgs(
                    destination.userId,
                ),
            )
        }
        is Destination.UserProfileEdit -> {
            listOf(
                PersonalInformationScreenArgs,
            )
        }
    }

    /**
     * Builds the replaceRoute stack: a fixed list of approximate ancestors followed by the minimal
     * stack. Cases that return only the minimal stack get no ancestors and become the whole route.
     * RentalAdEditProfile and RentalBooking use a helper alone, because its last entry is already
     * the destination's own screen and appending the minimal stack would show that screen twice.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun buildDestinationScreenNavigationStackFull(
        destination: Destination,
    ): List<ScreenArgs> {
        return when (destination) {
            is Destination.Account -> {
                // Account sits on the main screen with its default tab, which gives two entries.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.AccountEdit -> {
                // Account edit sits under account, which gives three entries: main, account,
                // account edit.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    AccountScreenArgs,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.BookingFlow -> {
                // The booking flow starts from the main screen on the RentalsAll tab, with the
                // new-rental booking starter on top.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        tabType = UserTabType.RentalsAll,
                    ),
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.KeylessPromo -> buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.ListCar -> buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.Main -> buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.MapView -> buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.NotificationSettings -> {
                // Notification settings sit three levels deep, giving four entries: main, account,
                // account edit, then the settings screen.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    AccountScreenArgs,
                    AccountEditScreenArgs,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.PaymentCards -> {
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    AccountScreenArgs,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.PaymentCardsAdd -> {
                // Adding a card sits above the payment cards list, so going back from it passes
                // through the list and then account.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    AccountScreenArgs,
                    PaymentCardsScreenArgs,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.PhotosViewer -> buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.PointsInvite -> {
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    AccountScreenArgs,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.Rental -> {
                // A rental opens over the main screen on the RentalsAll tab, just like the full
                // RentalBooking stack.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        tabType = UserTabType.RentalsAll,
                    ),
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAd -> {
                // An ad's details also sit on the RentalsAll tab of the main screen.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        tabType = UserTabType.RentalsAll,
                    ),
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditCalendar -> {
                // The ad editing screens share one ancestor chain, main on the YourCars tab and
                // then the ad's edit profile screen, with the edit screen itself on top.
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditCarDetails -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditCoHosts -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditDamage -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditDelivery -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditExtraEquipment -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditHandoverTimes -> {
                // Handover times sit one level deeper, above the same ad's booking settings. This
                // gives four entries: main, edit profile, booking settings and key exchange
                // schedules.
                buildDestinationScreenNavigationStackFullForRentalAdEditionBookingSettings(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditInstructions -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditKeyless -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditPhotos -> {
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalAdEditProfile ->
                buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
                    rentalAdId = destination.rentalAdId,
                )
            is Destination.RentalAdHowItWorks -> buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.RentalAdSearch -> {
                // A search starts from the main screen on the SearchRental tab. The minimal call
                // appended here also writes the search query to storage.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        tabType = UserTabType.SearchRental,
                    ),
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.RentalBooking -> buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
            is Destination.RentalBookingContractSummary -> buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(
                rentalId = destination.rentalId,
            ) + buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.RentalBookingHowItWorks -> buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(
                rentalId = destination.rentalId,
            ) + buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.RentalBookingLocation -> buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(
                rentalId = destination.rentalId,
            ) + buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.RentalBookingPaymentInformation -> buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(
                rentalId = destination.rentalId,
            ) + buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.RentalUpdateOptions -> buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(
                rentalId = destination.rentalId,
            ) + buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.RenterApproval -> {
                // Renter approval is placed under the account screen, giving main, account, then
                // the validation web screen.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    AccountScreenArgs,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.Screen -> when {
                // With a parent, the parent chain built inside the minimal builder already gives
                // the bottom of the stack, so no main screen is added here.
                destination.parent != null -> {
                    buildDestinationScreenNavigationStackMinimal(destination)
                }
                else -> {
                    // Without a parent, the main screen on its default tab is the only ancestor.
                    // For example, an OnTop screen gives main, then a generic screen with
                    // isFlowRoot true.
                    listOf(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS) + buildDestinationScreenNavigationStackMinimal(destination)
                }
            }
            is Destination.Stream -> {
                // Streams sit on the main screen with the Inbox tab selected.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        tabType = UserTabType.Inbox,
                    ),
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.Url -> buildDestinationScreenNavigationStackMinimal(destination)
            is Destination.UserProfile -> {
                /** consider a stack */
                buildDestinationScreenNavigationStackMinimal(destination)
            }
            is Destination.UserProfileEdit -> {
                // Profile editing uses the same main, account and account edit chain as
                // notification settings, which gives four entries.
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    AccountScreenArgs,
                    AccountEditScreenArgs,
                ) + buildDestinationScreenNavigationStackMinimal(destination)
            }
        }
    }

    /**
     * Extends the edit profile chain with the same ad's booking settings screen. The result has
     * three entries and ends with booking settings.
     */
    private fun buildDestinationScreenNavigationStackFullForRentalAdEditionBookingSettings(
        rentalAdId: Long,
    ): List<ScreenArgs> = buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
        rentalAdId = rentalAdId,
    ) + listOf(
        RentalAdEditBookingSettingsScreenArgs(
            rentalAdId = rentalAdId,
        ),
    )

    /**
     * Two entries: the main screen on the YourCars tab, then the ad's edit profile screen. On its
     * own this is the whole full stack for RentalAdEditProfile.
     */
    private fun buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(
        rentalAdId: Long,
    ): List<ScreenArgs> = listOf(
        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
            tabType = UserTabType.YourCars,
        ),
        RentalAdEditProfileScreenArgs(
            rentalAdId = rentalAdId,
        ),
    )

    /**
     * Two entries: the main screen on the RentalsAll tab, then the rental's booking main screen.
     * RentalBooking uses this list alone, while the other booking destinations append their own
     * screen on top.
     */
    private fun buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(
        rentalId: Long,
    ): List<ScreenArgs> = listOf(
        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
            tabType = UserTabType.RentalsAll,
        ),
        RentalBookingScreenArgs.RentalBookingMainScreenArgs(
            rentalId = rentalId,
        ),
    )
}
