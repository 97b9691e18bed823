/*
 * Gives the drawables listed here typed Asset handles, reached through nested singleton objects
 * such as Assets.Component.Camera.Flash.on. Each nested object is its own class, so its Asset
 * values are built the first time that object is touched, not when Assets itself is. A property
 * maps to its resource by writing the object path in snake case joined with double underscores:
 * Navigation.TopBar.heartSolid reads R.drawable.navigation__top_bar__heart_solid. Because Asset
 * keeps the generated integer id, renaming or removing a drawable file breaks compilation of the
 * matching line here. A serialized Asset matches drawables only in the build whose R class it came
 * from.
 */
package dk.talromex.components.assets

import dk.talromex.R

/**
 * The app's drawable assets, grouped by where they are shown. Each asset names its drawable
 * resource, whose name is the path of the asset here.
 */
object Assets {
    /**
     * account__keyless differs from the keyless drawables under Rental.Other and Welcome; Asset is
     * a data class comparing only the id, so those three values are unequal.
     */
    object Account {
        val account = Asset(R.drawable.account__account)
        val acknowledgements = Asset(R.drawable.account__acknowledgements)
        val balance = Asset(R.drawable.account__balance)
        val consent = Asset(R.drawable.account__consent)
        val earnPoints = Asset(R.drawable.account__earn_points)
        val envelope = Asset(R.drawable.account__envelope)
        val globe = Asset(R.drawable.account__globe)
        val help = Asset(R.drawable.account__help)
        val internal = Asset(R.drawable.account__internal)
        val keyless = Asset(R.drawable.account__keyless)
        val leasing = Asset(R.drawable.account__leasing)
        val legal = Asset(R.drawable.account__legal)
        val paymentCard = Asset(R.drawable.account__payment_card)
        val payments = Asset(R.drawable.account__payments)
        val percentage = Asset(R.drawable.account__percentage)
        val privacyPolicy = Asset(R.drawable.account__privacy_policy)
        val rideAlerts = Asset(R.drawable.account__ride_alerts)
        val subscription = Asset(R.drawable.account__subscription)
        val support = Asset(R.drawable.account__support)
        val swap = Asset(R.drawable.account__swap)
        val taxes = Asset(R.drawable.account__taxes)
        val terms = Asset(R.drawable.account__terms)
        val trash = Asset(R.drawable.account__trash)
    }

    /**
     * A number at the end of a property name sits after an underscore in the resource, as
     * background160 reads avatar__background_160.
     */
    object Avatar {
        val background160 = Asset(R.drawable.avatar__background_160)

        /**
         * Three entries whose resources differ only in the number: w32, w35 and w48 read
         * avatar__rounded__w_32, w_35 and w_48.
         */
        object Rounded {
            val w32 = Asset(R.drawable.avatar__rounded__w_32)
            val w35 = Asset(R.drawable.avatar__rounded__w_35)
            val w48 = Asset(R.drawable.avatar__rounded__w_48)
        }
    }

    /**
     * One nested object per component, so every resource in this group starts with component__
     * followed by that component's name.
     */
    object Component {
        object BottomSheet {
            /**
             * A different drawable from Navigation.TopBar.close, so the two close icons can
             * differ.
             */
            val close = Asset(R.drawable.component__bottom_sheet__close)
        }

        /**
         * Direct properties come before the nested Flash group, the layout also used in Avatar,
         * Icon, Other, Rental, Ride.Detail, Ride.Route, Stream and UI.Account.
         */
        object Camera {
            val rotate = Asset(R.drawable.component__camera__rotate)
            val shutter = Asset(R.drawable.component__camera__shutter)

            /**
             * Two separate drawables, component__camera__flash__off and
             * component__camera__flash__on.
             */
            object Flash {
                val off = Asset(R.drawable.component__camera__flash__off)
                val on = Asset(R.drawable.component__camera__flash__on)
            }
        }

        object CameraPlaceholder {
            val plus = Asset(R.drawable.component__camera_placeholder__plus)
        }

        /**
         * selected and unselected are two distinct drawables, as in the Radio pair below; the two
         * groups share no resource.
         */
        object Checkmark {
            val selected = Asset(R.drawable.component__checkmark__selected)
            val unselected = Asset(R.drawable.component__checkmark__unselected)
        }

        /**
         * component__chevron__right is a different resource from Icons.chevronRight and
         * Navigation.Arrow.right, despite the similar names.
         */
        object Chevron {
            val right = Asset(R.drawable.component__chevron__right)
        }

        object Input {
            val search = Asset(R.drawable.component__input__search)
        }

        /**
         * InputCell is its own group, so its prefix is component__input_cell, not
         * component__input__cell under Input.
         */
        object InputCell {
            val arrow = Asset(R.drawable.component__input_cell__arrow)
        }

        /**
         * The capitals of HUD become lowercase hud in component__progress_hud__error, since
         * resource names are lowercase.
         */
        object ProgressHUD {
            val error = Asset(R.drawable.component__progress_hud__error)
            val success = Asset(R.drawable.component__progress_hud__success)
        }

        object Radio {
            val selected = Asset(R.drawable.component__radio__selected)
            val unselected = Asset(R.drawable.component__radio__unselected)
        }

        /**
         * One of several info drawables, alongside TextIcon.info, General.Icon.info,
         * Icon.Info.info and Navigation.TopBar.info, each a different resource.
         */
        object SectionTitle {
            val info = Asset(R.drawable.component__section_title__info)
        }

        object Stepper {
            val minus = Asset(R.drawable.component__stepper__minus)
            val plus = Asset(R.drawable.component__stepper__plus)
        }

        object TextIcon {
            val info = Asset(R.drawable.component__text_icon__info)
        }
    }

    object Delivery {
        val illustration = Asset(R.drawable.delivery__illustration)
    }

    /**
     * Ordered by resource name, which is why rides follows rideSearch: ride_search sorts before
     * rides because the underscore precedes the letter s.
     */
    object EmptyState {
        val error = Asset(R.drawable.empty_state__error)
        val keylessCarView = Asset(R.drawable.empty_state__keyless_car_view)
        val rentalAdSearch = Asset(R.drawable.empty_state__rental_ad_search)
        val rentals = Asset(R.drawable.empty_state__rentals)
        val rideAlert = Asset(R.drawable.empty_state__ride_alert)
        val rideSearch = Asset(R.drawable.empty_state__ride_search)
        val rides = Asset(R.drawable.empty_state__rides)
        val transfers = Asset(R.drawable.empty_state__transfers)
    }

    /**
     * This Icon is nested under General and is not the top-level Icon object below; its resources
     * start with general__icon__.
     */
    object General {
        object Icon {
            val calendar = Asset(R.drawable.general__icon__calendar)
            val info = Asset(R.drawable.general__icon__info)
            val instantBooking = Asset(R.drawable.general__icon__instant_booking)
            val seat = Asset(R.drawable.general__icon__seat)
        }
    }

    /**
     * The top-level Icon, distinct from General.Icon above and Icons after it; it has one direct
     * drawable and four nested groups.
     */
    object Icon {
        val creditCard = Asset(R.drawable.icon__credit_card)

        /**
         * The property itself is called icon, so the resource repeats the word:
         * icon__comfort__icon.
         */
        object Comfort {
            val icon = Asset(R.drawable.icon__comfort__icon)
        }

        object Info {
            val info = Asset(R.drawable.icon__info__info)
        }

        /**
         * One of five instant-booking drawables, with General.Icon.instantBooking,
         * Rental.Other.instantBooking, Ride.Other.instantBooking and
         * Ride.Booking.Completion.instantBooking.
         */
        object InstantBooking {
            val icon = Asset(R.drawable.icon__instant_booking__icon)
        }

        object Outgoing {
            val outgoingArrow = Asset(R.drawable.icon__outgoing__outgoing_arrow)
        }
    }

    /**
     * A one-entry group; chevronRight is a different resource from Component.Chevron.right.
     */
    object Icons {
        val chevronRight = Asset(R.drawable.icons__chevron_right)
    }

    /**
     * iconTalroMex splits at each capital, giving images__icon_talro_mex.
     */
    object Images {
        val iconTalroMex = Asset(R.drawable.images__icon_talro_mex)
    }

    object Internal {
        val engine = Asset(R.drawable.internal__engine)
        val key = Asset(R.drawable.internal__key)
    }

    /**
     * The logos here are resources apart from those under Other.Facebook and Other.Google.
     */
    object LoginSignup {
        object Facebook {
            val facebookLogo = Asset(R.drawable.login_signup__facebook__facebook_logo)
        }

        object Google {
            val googleLogo = Asset(R.drawable.login_signup__google__google_logo)
        }

        object Scene {
            val amovensConTalromex = Asset(R.drawable.login_signup__scene__amovens_con_talromex)
            val talromex = Asset(R.drawable.login_signup__scene__talromex)
        }
    }

    object Navigation {
        object Arrow {
            val right = Asset(R.drawable.navigation__arrow__right)
        }

        object Cell {
            val camera = Asset(R.drawable.navigation__cell__camera)
            val down = Asset(R.drawable.navigation__cell__down)
            val modal = Asset(R.drawable.navigation__cell__modal)
            val more = Asset(R.drawable.navigation__cell__more)
            val push = Asset(R.drawable.navigation__cell__push)
        }

        /**
         * There is no plain unselected entry; the unselected drawable exists only as
         * unselectedTransparent.
         */
        object Rental {
            object Favorite {
                val selected = Asset(R.drawable.navigation__rental__favorite__selected)
                val unselectedTransparent = Asset(R.drawable.navigation__rental__favorite__unselected_transparent)
            }
        }

        object TabBar {
            val car = Asset(R.drawable.navigation__tab_bar__car)
            val carKey = Asset(R.drawable.navigation__tab_bar__car_key)
            val carLeasing = Asset(R.drawable.navigation__tab_bar__car_leasing)
            val circlePlus = Asset(R.drawable.navigation__tab_bar__circle_plus)
            val getKeyless = Asset(R.drawable.navigation__tab_bar__get_keyless)
            val ridesharing = Asset(R.drawable.navigation__tab_bar__ridesharing)
            val search = Asset(R.drawable.navigation__tab_bar__search)
            val speechBubble = Asset(R.drawable.navigation__tab_bar__speech_bubble)
            val talromexSmile = Asset(R.drawable.navigation__tab_bar__talromex_smile)
        }

        /**
         * heart and heartSolid are two resources; the Solid suffix becomes _solid in
         * navigation__top_bar__heart_solid.
         */
        object TopBar {
            val back = Asset(R.drawable.navigation__top_bar__back)
            val close = Asset(R.drawable.navigation__top_bar__close)
            val delete = Asset(R.drawable.navigation__top_bar__delete)
            val filter = Asset(R.drawable.navigation__top_bar__filter)
            val heart = Asset(R.drawable.navigation__top_bar__heart)
            val heartSolid = Asset(R.drawable.navigation__top_bar__heart_solid)
            val info = Asset(R.drawable.navigation__top_bar__info)
            val more = Asset(R.drawable.navigation__top_bar__more)
            val question = Asset(R.drawable.navigation__top_bar__question)
            val rideAlert = Asset(R.drawable.navigation__top_bar__ride_alert)
            val share = Asset(R.drawable.navigation__top_bar__share)
        }
    }

    /**
     * privacyPolicy here is a different resource from Account.privacyPolicy.
     */
    object NewsletterConsent {
        val newsletterConsent = Asset(R.drawable.newsletter_consent__newsletter_consent)
        val privacyPolicy = Asset(R.drawable.newsletter_consent__privacy_policy)
    }

    object Notification {
        val smile = Asset(R.drawable.notification__smile)
    }

    /**
     * Its Calendar group holds w16 and w24, which are distinct from General.Icon.calendar and
     * Rental.SearchResults.calendar.
     */
    object Other {
        val pickupHeader = Asset(R.drawable.other__pickup_header)
        val poweredByGoogle = Asset(R.drawable.other__powered_by_google)

        object Calendar {
            val w16 = Asset(R.drawable.other__calendar__w_16)
            val w24 = Asset(R.drawable.other__calendar__w_24)
        }

        object Facebook {
            val buttonLogo = Asset(R.drawable.other__facebook__button_logo)
        }

        /**
         * The property names are uppercase codes, but the resources are lowercase, as
         * other__flag__dk for DK, because Android resource names allow only lowercase letters,
         * digits and underscores.
         */
        object Flag {
            val AT = Asset(R.drawable.other__flag__at)
            val CH = Asset(R.drawable.other__flag__ch)
            val DK = Asset(R.drawable.other__flag__dk)
            val ES = Asset(R.drawable.other__flag__es)
            val ET = Asset(R.drawable.other__flag__et)
            val FI = Asset(R.drawable.other__flag__fi)
            val SE = Asset(R.drawable.other__flag__se)
        }

        object Fraud {
            val report = Asset(R.drawable.other__fraud__report)
        }

        /**
         * other__google__logo, not the login screen's login_signup__google__google_logo.
         */
        object Google {
            val logo = Asset(R.drawable.other__google__logo)
        }
    }

    /**
     * starOn and starOff here are separate from the top-level Rating pair, so changing one pair
     * leaves the other as it is.
     */
    object Profile {
        object Rating {
            val rental = Asset(R.drawable.profile__rating__rental)
            val ridesharing = Asset(R.drawable.profile__rating__ridesharing)
            val starOff = Asset(R.drawable.profile__rating__star_off)
            val starOn = Asset(R.drawable.profile__rating__star_on)
        }
    }

    object Rating {
        val starOff = Asset(R.drawable.rating__star_off)
        val starOn = Asset(R.drawable.rating__star_on)
    }

    /**
     * One direct drawable and ten nested groups, from Battery to Validation.
     */
    object Rental {
        val carTemplate = Asset(R.drawable.rental__car_template)

        /**
         * Listed alphabetically, so the order full, high, low, medium is not a level order.
         */
        object Battery {
            val charging = Asset(R.drawable.rental__battery__charging)
            val full = Asset(R.drawable.rental__battery__full)
            val high = Asset(R.drawable.rental__battery__high)
            val low = Asset(R.drawable.rental__battery__low)
            val medium = Asset(R.drawable.rental__battery__medium)
        }

        object Bluetooth {
            val bluetooth = Asset(R.drawable.rental__bluetooth__bluetooth)
        }

        object Booking {
            /**
             * Three objects deep, so the resource joins four parts:
             * rental__booking__profile_picture_promotion__profile_picture_ghost.
             */
            object ProfilePicturePromotion {
                val profilePictureGhost = Asset(R.drawable.rental__booking__profile_picture_promotion__profile_picture_ghost)
            }
        }

        object Cancellation {
            val owner = Asset(R.drawable.rental__cancellation__owner)
            val renter = Asset(R.drawable.rental__cancellation__renter)
        }

        object Contract {
            val charger = Asset(R.drawable.rental__contract__charger)
            val goodToKnow = Asset(R.drawable.rental__contract__good_to_know)
            val handoverKeys = Asset(R.drawable.rental__contract__handover_keys)
            val handoverPhone = Asset(R.drawable.rental__contract__handover_phone)
            val interiorCondition = Asset(R.drawable.rental__contract__interior_condition)
            val keyReturn = Asset(R.drawable.rental__contract__key_return)
            val photo = Asset(R.drawable.rental__contract__photo)
            val reportDamage = Asset(R.drawable.rental__contract__report_damage)
            val reviewDamage = Asset(R.drawable.rental__contract__review_damage)
            val unlock = Asset(R.drawable.rental__contract__unlock)
        }

        object Keyless {
            object GoodToKnow {
                val comment = Asset(R.drawable.rental__keyless__good_to_know__comment)
                val fuel = Asset(R.drawable.rental__keyless__good_to_know__fuel)
                val glitter = Asset(R.drawable.rental__keyless__good_to_know__glitter)
            }

            /**
             * Eight placeholders sorted by resource name, so the driver ones come first and the
             * plain front and rear sit between the driver and passenger sets.
             */
            object PlaceholderImages {
                val driverFront = Asset(R.drawable.rental__keyless__placeholder_images__driver_front)
                val driverRear = Asset(R.drawable.rental__keyless__placeholder_images__driver_rear)
                val driverSide = Asset(R.drawable.rental__keyless__placeholder_images__driver_side)
                val front = Asset(R.drawable.rental__keyless__placeholder_images__front)
                val passengerFront = Asset(R.drawable.rental__keyless__placeholder_images__passenger_front)
                val passengerRear = Asset(R.drawable.rental__keyless__placeholder_images__passenger_rear)
                val passengerSide = Asset(R.drawable.rental__keyless__placeholder_images__passenger_side)
                val rear = Asset(R.drawable.rental__keyless__placeholder_images__rear)
            }

            object Unlock {
                val key = Asset(R.drawable.rental__keyless__unlock__key)
            }
        }

        /**
         * Not the top-level Other object; these resources start with rental__other__.
         */
        object Other {
            val car = Asset(R.drawable.rental__other__car)
            val fuel = Asset(R.drawable.rental__other__fuel)
            val instantBooking = Asset(R.drawable.rental__other__instant_booking)
            val keyless = Asset(R.drawable.rental__other__keyless)
            val mileage = Asset(R.drawable.rental__other__mileage)
        }

        object OwnerCalendar {
            val stripes = Asset(R.drawable.rental__owner_calendar__stripes)
        }

        /**
         * calendar and filter here are resources apart from Other.Calendar and
         * Navigation.TopBar.filter.
         */
        object SearchResults {
            val arrowDown = Asset(R.drawable.rental__search_results__arrow_down)
            val calendar = Asset(R.drawable.rental__search_results__calendar)
            val filter = Asset(R.drawable.rental__search_results__filter)
            val highDemand = Asset(R.drawable.rental__search_results__high_demand)
            val list = Asset(R.drawable.rental__search_results__list)
            val map = Asset(R.drawable.rental__search_results__map)
            val mapMarker = Asset(R.drawable.rental__search_results__map_marker)
        }

        object Validation {
            val add = Asset(R.drawable.rental__validation__add)
        }
    }

    /**
     * RentalAd is a top-level object, not an Ad object under Rental, so its prefix is rental_ad__
     * rather than rental__ad__.
     */
    object RentalAd {
        object Edit {
            val delivery = Asset(R.drawable.rental_ad__edit__delivery)
        }

        object Filter {
            /**
             * Nine car kinds; stationWagon becomes station_wagon, while suv stays one word.
             */
            object Car {
                val campervan = Asset(R.drawable.rental_ad__filter__car__campervan)
                val city = Asset(R.drawable.rental_ad__filter__car__city)
                val convertible = Asset(R.drawable.rental_ad__filter__car__convertible)
                val coupe = Asset(R.drawable.rental_ad__filter__car__coupe)
                val minibus = Asset(R.drawable.rental_ad__filter__car__minibus)
                val sedan = Asset(R.drawable.rental_ad__filter__car__sedan)
                val stationWagon = Asset(R.drawable.rental_ad__filter__car__station_wagon)
                val suv = Asset(R.drawable.rental_ad__filter__car__suv)
                val van = Asset(R.drawable.rental_ad__filter__car__van)
            }
        }
    }

    object Ride {
        object Booking {
            /**
             * Has the same instantBooking and request pair of names as the rental booking
             * animations in AnimationAssets, but these are drawables, not Lottie files.
             */
            object Completion {
                val instantBooking = Asset(R.drawable.ride__booking__completion__instant_booking)
                val request = Asset(R.drawable.ride__booking__completion__request)
            }
        }

        object Creation {
            val completion = Asset(R.drawable.ride__creation__completion)
        }

        object Detail {
            val seat = Asset(R.drawable.ride__detail__seat)

            object Luggage {
                val large = Asset(R.drawable.ride__detail__luggage__large)
                val medium = Asset(R.drawable.ride__detail__luggage__medium)
                val small = Asset(R.drawable.ride__detail__luggage__small)
            }

            /**
             * Two drawables, allowed and disallowed, rather than one per RidePreference value.
             */
            object Preference {
                val allowed = Asset(R.drawable.ride__detail__preference__allowed)
                val disallowed = Asset(R.drawable.ride__detail__preference__disallowed)
            }
        }

        object Location {
            val gps = Asset(R.drawable.ride__location__gps)
            val history = Asset(R.drawable.ride__location__history)
            val reset = Asset(R.drawable.ride__location__reset)
        }

        object Other {
            val comfort = Asset(R.drawable.ride__other__comfort)
            val ferry = Asset(R.drawable.ride__other__ferry)
            val instantBooking = Asset(R.drawable.ride__other__instant_booking)
        }

        object Route {
            val via = Asset(R.drawable.ride__route__via)

            /**
             * From and To each hold a single w24 entry, read as ride__route__from__w_24 and
             * ride__route__to__w_24.
             */
            object From {
                val w24 = Asset(R.drawable.ride__route__from__w_24)
            }

            object To {
                val w24 = Asset(R.drawable.ride__route__to__w_24)
            }
        }
    }

    object Rows {
        val lock = Asset(R.drawable.rows__lock)
        val padlockCheck = Asset(R.drawable.rows__padlock_check)
    }

    /**
     * Each logo has a Subscribed variant whose resource adds _subscribed.
     */
    object Search {
        val logoAmovens = Asset(R.drawable.search__logo_amovens)
        val logoAmovensSubscribed = Asset(R.drawable.search__logo_amovens_subscribed)
        val logoTalromex = Asset(R.drawable.search__logo_talromex)
        val logoTalromexSubscribed = Asset(R.drawable.search__logo_talromex_subscribed)
        val rentalScene = Asset(R.drawable.search__rental_scene)
        /**
         * search__search is apart from Component.Input.search and Navigation.TabBar.search.
         */
        val search = Asset(R.drawable.search__search)
        val smallScene = Asset(R.drawable.search__small_scene)
    }

    object Stream {
        val archive = Asset(R.drawable.stream__archive)
        val noImage = Asset(R.drawable.stream__no_image)
        val picture = Asset(R.drawable.stream__picture)
        val send = Asset(R.drawable.stream__send)
        val thumb = Asset(R.drawable.stream__thumb)

        /**
         * rate24 and rate40 differ only in the number, read as
         * stream__action__action_state__rate_24 and stream__action__action_state__rate_40.
         */
        object Action {
            object ActionState {
                val rate24 = Asset(R.drawable.stream__action__action_state__rate_24)
                val rate40 = Asset(R.drawable.stream__action__action_state__rate_40)
            }
        }

        /**
         * Four entries, in two pairs by the word before one or two thumbs.
         */
        object Reaction {
            val duckOneThumbUp = Asset(R.drawable.stream__reaction__duck_one_thumb_up)
            val duckTwoThumbsUp = Asset(R.drawable.stream__reaction__duck_two_thumbs_up)
            val tomatoOneThumbUp = Asset(R.drawable.stream__reaction__tomato_one_thumb_up)
            val tomatoTwoThumbsUp = Asset(R.drawable.stream__reaction__tomato_two_thumbs_up)
        }
    }

    /**
     * The all-capitals UI becomes ui in the resource prefix.
     */
    object UI {
        object Account {
            val avatarBackground = Asset(R.drawable.ui__account__avatar_background)
            val avatarForeground = Asset(R.drawable.ui__account__avatar_foreground)
            /**
             * ui__account__separator is a separate resource from ProminentFooter.separator.
             */
            val separator = Asset(R.drawable.ui__account__separator)

            object Rounded {
                val carToRideshare = Asset(R.drawable.ui__account__rounded__car_to_rideshare)
            }
        }

        object ProminentFooter {
            val separator = Asset(R.drawable.ui__prominent_footer__separator)
        }

        object Wobble {
            val bottom = Asset(R.drawable.ui__wobble__bottom)
        }
    }

    /**
     * Seven welcome drawables; the welcome entry itself reads welcome__welcome.
     */
    object Welcome {
        val keyless = Asset(R.drawable.welcome__keyless)
        val leasing = Asset(R.drawable.welcome__leasing)
        val marketing = Asset(R.drawable.welcome__marketing)
        val rental = Asset(R.drawable.welcome__rental)
        val ridesharing = Asset(R.drawable.welcome__ridesharing)
        val strategy = Asset(R.drawable.welcome__strategy)
        val welcome = Asset(R.drawable.welcome__welcome)
    }
}
