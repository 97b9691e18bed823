package dk.talromex.utils

import dk.talromex.R
import dk.talromex.utils.Templates.fill as translateWithArgument
import kotlin.Pair as Pair2

/**
 * Typed accessors for localized strings, grouped by nested objects that mirror the resource key:
 * each "__" in a key such as account__payout_and_payments__payments marks one level of nesting.
 * Every value is looked up at each read, never cached, so a change of locale or translator shows
 * up on the next access.
 */
object L10n {
    /**
     * Every getter and template function below goes through this one mutable field, so assigning
     * another Translator, for example a fake in tests, changes the text everywhere at once.
     * Because nothing is cached, replacing it mid-screen mixes old and new text only where values
     * were already read.
     */
    var translationHelper: Translator = MainTranslator()

    /**
     * Shorthand for translationHelper.translate, used by the nested objects.
     */
    private fun tr(key: Int, interpolations: Map<String, String> = emptyMap()): String =
        translationHelper.translate(key, interpolations)

    object Account {
        val title: String get() = translationHelper.translate(R.string.account__title)
        val about: String get() = translationHelper.translate(R.string.account__about)
        val acknowledgements: String get() = translationHelper.translate(R.string.account__acknowledgements)
        val close: String get() = translationHelper.translate(R.string.account__close)
        val consent: String get() = translationHelper.translate(R.string.account__consent)
        val editProfile: String get() = translationHelper.translate(R.string.account__edit_profile)
        val email: String get() = translationHelper.translate(R.string.account__email)
        val favoritesTitle: String get() = translationHelper.translate(R.string.account__favorites_title)
        val help: String get() = translationHelper.translate(R.string.account__help)
        val leasing: String get() = translationHelper.translate(R.string.account__leasing)
        val logoutTitle: String get() = translationHelper.translate(R.string.account__logout_title)
        val password: String get() = translationHelper.translate(R.string.account__password)
        val paymentCardsTitle: String get() = translationHelper.translate(R.string.account__payment_cards_title)
        val paymentsTitle: String get() = translationHelper.translate(R.string.account__payments_title)
        // The placeholder name passed to Templates.fill must match the name used inside the
        // resource text exactly; a mismatch does not fail to compile and only shows at runtime in
        // the rendered string.
        fun version(version: String): String = Templates.fill("version", version, translationHelper, R.string.account__version)

        object InviteFriends {
            fun subtitle(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.account__invite_friends__subtitle)
        }

        object PayoutAndPayments {
            val invoices: String get() = translationHelper.translate(R.string.account__payout_and_payments__invoices)
            val payments: String get() = translationHelper.translate(R.string.account__payout_and_payments__payments)
            val payout: String get() = translationHelper.translate(R.string.account__payout_and_payments__payout)
        }

        object PrivacyPolicy {
            val title: String get() = translationHelper.translate(R.string.account__privacy_policy__title)
        }

        object Terms {
            val title: String get() = translationHelper.translate(R.string.account__terms__title)
        }
    }

    object App {
        val name: String get() = translationHelper.translate(R.string.app__name)
    }

    object AppCrashDialog {
        val title: String get() = translationHelper.translate(R.string.app_crash_dialog__title)

        object Support {
            // Two placeholders need the map form of translate rather than Templates.fill, which
            // takes a single name and value. The keys "email" and "phone" must match the
            // placeholders in the resource text.
            fun body(email: String, phone: String): String = translationHelper.translate(
                R.string.app_crash_dialog__support__body, mapOf(
                    Pair2("email", email),
                    Pair2("phone", phone)
                )
            )
        }

        object Update {
            val body: String get() = translationHelper.translate(R.string.app_crash_dialog__update__body)
        }
    }

    object AppRating {
        val buttonNever: String get() = translationHelper.translate(R.string.app_rating__button_never)
        val buttonOk: String get() = translationHelper.translate(R.string.app_rating__button_ok)
        val message: String get() = translationHelper.translate(R.string.app_rating__message)
        /**
         * Needs the company name from the caller instead of reading App.name itself, so the same
         * text can be filled with whichever name the caller passes.
         */
        fun title(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.app_rating__title)
    }

    object BottomSheet {

        object Leased {
            /**
             * Only the first bullet takes a placeholder, so it is a function while the other two
             * bullets stay plain getters.
             */
            fun bullet1(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.bottom_sheet__leased__bullet1)
            val bullet2: String get() = translationHelper.translate(R.string.bottom_sheet__leased__bullet2)
            val bullet3: String get() = translationHelper.translate(R.string.bottom_sheet__leased__bullet3)

        }
    }

    object Car {

        object Classification {
            val cabriolet: String get() = translationHelper.translate(R.string.car__classification__cabriolet)
            val campervan: String get() = translationHelper.translate(R.string.car__classification__campervan)
            val city: String get() = translationHelper.translate(R.string.car__classification__city)
            val coupe: String get() = translationHelper.translate(R.string.car__classification__coupe)
            val luxury: String get() = translationHelper.translate(R.string.car__classification__luxury)
            val minibus: String get() = translationHelper.translate(R.string.car__classification__minibus)
            val sedan: String get() = translationHelper.translate(R.string.car__classification__sedan)
            val stationCar: String get() = translationHelper.translate(R.string.car__classification__station_car)
            val suv: String get() = translationHelper.translate(R.string.car__classification__suv)
            val van: String get() = translationHelper.translate(R.string.car__classification__van)
        }
    }

    object CarReturn {

        object IncidentReportForm {
            val addPhoto: String get() = translationHelper.translate(R.string.car_return__incident_report_form__add_photo)
            val photos: String get() = translationHelper.translate(R.string.car_return__incident_report_form__photos)
        }
    }

    object Common {
        val no: String get() = translationHelper.translate(R.string.common__no)
        val yes: String get() = translationHelper.translate(R.string.common__yes)
    }

    object Conversation {
        val sendAction: String get() = translationHelper.translate(R.string.conversation__send_action)
        val writeAMessage: String get() = translationHelper.translate(R.string.conversation__write_a_message)

        object Message {
            val report: String get() = translationHelper.translate(R.string.conversation__message__report)
            val viewProfile: String get() = translationHelper.translate(R.string.conversation__message__view_profile)
        }
    }

    object Conversations {

        object Archive {

            object Action {
                val title: String get() = translationHelper.translate(R.string.conversations__archive__action__title)
            }
        }

        object Filter {
            val all: String get() = translationHelper.translate(R.string.conversations__filter__all)
            val archived: String get() = translationHelper.translate(R.string.conversations__filter__archived)
            val unread: String get() = translationHelper.translate(R.string.conversations__filter__unread)
        }

        object MarkAllRead {
            val all: String get() = translationHelper.translate(R.string.conversations__mark_all_read__all)
            val coHost: String get() = translationHelper.translate(R.string.conversations__mark_all_read__co_host)
            val personal: String get() = translationHelper.translate(R.string.conversations__mark_all_read__personal)
        }

        object NoData {
            val title: String get() = translationHelper.translate(R.string.conversations__no_data__title)
        }

        object Unarchive {

            object Action {
                val title: String get() = translationHelper.translate(R.string.conversations__unarchive__action__title)
            }
        }
    }

    object DateAndTime {

        object Relative {
            val today: String get() = translationHelper.translate(R.string.date_and_time__relative__today)
            val tomorrow: String get() = translationHelper.translate(R.string.date_and_time__relative__tomorrow)
            val yesterday: String get() = translationHelper.translate(R.string.date_and_time__relative__yesterday)
        }
    }

    object DateAndTimeIntervalPicker {
        val clear: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__clear)
        val findCars: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__find_cars)
        val next: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__next)
        val save: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__save)

        object DateInterval {
            val add: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__date_interval__add)
            val choose: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__date_interval__choose)
            // The count arrives as a String, so the caller does the number formatting and the
            // template only inserts the text; passing "3" gives the resource text with "3" in
            // place of count.
            fun multiple(count: String): String = Templates.fill("count", count, translationHelper, R.string.date_and_time_interval_picker__date_interval__multiple)
        }

        object TimeInterval {
            val add: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__time_interval__add)
        }
    }

    object Dialog {
        val call: String get() = translationHelper.translate(R.string.dialog__call)
        val cancel: String get() = translationHelper.translate(R.string.dialog__cancel)
        val update: String get() = translationHelper.translate(R.string.dialog__update)
    }

    object EditRentalAd {

        object Pictures {
            val explanation: String get() = translationHelper.translate(R.string.edit_rental_ad__pictures__explanation)
            val placeholder: String get() = translationHelper.translate(R.string.edit_rental_ad__pictures__placeholder)
            val title: String get() = translationHelper.translate(R.string.edit_rental_ad__pictures__title)

            object MainPhoto {
                val explanation: String get() = translationHelper.translate(R.string.edit_rental_ad__pictures__main_photo__explanation)
                val title: String get() = translationHelper.translate(R.string.edit_rental_ad__pictures__main_photo__title)
            }

            object OtherPhotos {
                val explanation: String get() = translationHelper.translate(R.string.edit_rental_ad__pictures__other_photos__explanation)
                val title: String get() = translationHelper.translate(R.string.edit_rental_ad__pictures__other_photos__title)
            }
        }
    }

    object Error {
        val facebookEmailTaken: String get() = translationHelper.translate(R.string.error__facebook_email_taken)
        val networkUnavailable: String get() = translationHelper.translate(R.string.error__network_unavailable)
        val unknown: String get() = translationHelper.translate(R.string.error__unknown)
        /**
         * Both values are inserted through the map overload; the keys "company_name" and "store"
         * must match the names in the resource, and any placeholder left out of the map is not
         * filled here.
         */
        fun hardDeprecated(companyName: String, store: String): String = translationHelper.translate(
            R.string.error__hard_deprecated, mapOf(
                Pair2("company_name", companyName),
                Pair2("store", store)
            )
        )

        /**
         * Takes only the company name, unlike hardDeprecated, which also inserts a store.
         */
        fun softDeprecated(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.error__soft_deprecated)

        object Permission {

            object Camera {
                /**
                 * Lives under Error.Permission.Camera to match the resource key
                 * error__permission__camera__short_message, so a further permission type would get
                 * its own nested object beside Camera.
                 */
                fun shortMessage(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.error__permission__camera__short_message)
            }
        }
    }

    object Favorite {

        object Rentals {

            object NoFavoriteCars {
                val title: String get() = translationHelper.translate(R.string.favorite__rentals__no_favorite_cars__title)
            }
        }
    }

    object Filter {
        val cartypesTitle: String get() = translationHelper.translate(R.string.filter__cartypes_title)
        val clear: String get() = translationHelper.translate(R.string.filter__clear)
        val pricerangeTitle: String get() = translationHelper.translate(R.string.filter__pricerange_title)
        val seeAll: String get() = translationHelper.translate(R.string.filter__see_all)

        object Popular {
            val title: String get() = translationHelper.translate(R.string.filter__popular__title)
        }

        object Reset {
            val title: String get() = translationHelper.translate(R.string.filter__reset__title)
        }

        object Update {
            val title: String get() = translationHelper.translate(R.string.filter__update__title)
            /**
             * Kept beside the plain title so callers can choose the counted form; like the other
             * count templates, the number is passed as ready-made text.
             */
            fun titleCount(count: String): String = Templates.fill("count", count, translationHelper, R.string.filter__update__title_count)
        }
    }

    object ForgottenPassword {
        /**
         * The one template in this group whose placeholder is named "email"; it is filled through
         * the same single-value Templates.fill as the company name templates.
         */
        fun body(email: String): String = Templates.fill("email", email, translationHelper, R.string.forgotten_password__body)
        val cta: String get() = translationHelper.translate(R.string.forgotten_password__cta)
        val title: String get() = translationHelper.translate(R.string.forgotten_password__title)

        object Hud {
            val resetLinkSent: String get() = translationHelper.translate(R.string.forgotten_password__hud__reset_link_sent)
        }
    }

    object FraudModal {
        /**
         * The map key "company_name" has to match the placeholder inside the string resource
         * exactly. If it is renamed on one side only, the value is never inserted.
         */
        fun body(companyName: String): String {
            val args = mapOf("company_name" to companyName)
            return translationHelper.translate(R.string.fraud_modal__body, args)
        }

        /**
         * Each "get()" property is computed on every access, so storing the result in a long-lived
         * field freezes that string in whatever language was active when it was read.
         */
        val cta get() = translationHelper.translate(R.string.fraud_modal__cta)

        object Detail {
            object OnlineDescription {
                val bullet1 get() = translationHelper.translate(R.string.fraud_modal__detail__online_description__bullet1)
                val bullet2 get() = translationHelper.translate(R.string.fraud_modal__detail__online_description__bullet2)
                val title get() = translationHelper.translate(R.string.fraud_modal__detail__online_description__title)
            }

            object WeRemovedInfo {
                val rideOffer get() = translationHelper.translate(R.string.fraud_modal__detail__we_removed_info__ride_offer)
            }
        }

        object Title {
            val default get() = translationHelper.translate(R.string.fraud_modal__title__default)
            val removed get() = translationHelper.translate(R.string.fraud_modal__title__removed)
        }
    }

    object ImageViewer {
        /**
         * Both numbers are taken as strings, so the caller does the formatting, for example "3"
         * and "12" for the third of twelve images. The keys "x" and "y" name the placeholders in
         * the resource.
         */
        fun imageXOfImagesY(x: String, y: String): String {
            val args = mapOf("x" to x, "y" to y)
            return translationHelper.translate(R.string.image_viewer__image_x_of_images_y, args)
        }
    }

    object KeyExchange {
        val save get() = translationHelper.translate(R.string.key_exchange__save)
        val title get() = translationHelper.translate(R.string.key_exchange__title)

        object Availability {
            val available get() = translationHelper.translate(R.string.key_exchange__availability__available)
            val fridays get() = translationHelper.translate(R.string.key_exchange__availability__fridays)
            val mondays get() = translationHelper.translate(R.string.key_exchange__availability__mondays)
            val saturdays get() = translationHelper.translate(R.string.key_exchange__availability__saturdays)
            val sundays get() = translationHelper.translate(R.string.key_exchange__availability__sundays)
            val thursdays get() = translationHelper.translate(R.string.key_exchange__availability__thursdays)
            val tuesdays get() = translationHelper.translate(R.string.key_exchange__availability__tuesdays)
            val unavailable get() = translationHelper.translate(R.string.key_exchange__availability__unavailable)
            val wednesdays get() = translationHelper.translate(R.string.key_exchange__availability__wednesdays)

            // The three functions share one key scheme: "from"/"to" when there is a single range,
            // and numbered pairs "from1"/"to1" upward when there are several. Each function picks
            // the resource written for exactly that many ranges.
            object Limited {
                // Takes exactly one range. The parameter "to" and the infix "to" that builds the
                // map pair are different things; "to" to to maps the key "to" to this argument.
                fun one(from: String, to: String): String {
                    val args = mapOf("from" to from, "to" to to)
                    return translationHelper.translate(R.string.key_exchange__availability__limited__one, args)
                }

                // All six arguments are positional strings of the same type, so swapping a from
                // with a to still compiles and only shows up in the rendered text. Keep the call
                // order as from1, to1, from2, to2, from3, to3.
                fun three(from1: String, to1: String, from2: String, to2: String, from3: String, to3: String): String {
                    val args = mapOf("from1" to from1, "to1" to to1, "from2" to from2, "to2" to to2, "from3" to from3, "to3" to to3)
                    return translationHelper.translate(R.string.key_exchange__availability__limited__three, args)
                }

                // For two ranges. Reusing this for three ranges would drop the third, because the
                // resource holds only the numbered keys up to 2.
                fun two(from1: String, to1: String, from2: String, to2: String): String {
                    val args = mapOf("from1" to from1, "to1" to to1, "from2" to from2, "to2" to to2)
                    return translationHelper.translate(R.string.key_exchange__availability__limited__two, args)
                }
            }
        }

        object Day {
            val addTimes get() = translationHelper.translate(R.string.key_exchange__day__add_times)
            val fromTitle get() = translationHelper.translate(R.string.key_exchange__day__from_title)
            val removeTimes get() = translationHelper.translate(R.string.key_exchange__day__remove_times)
            val selectTime get() = translationHelper.translate(R.string.key_exchange__day__select_time)
            val toTitle get() = translationHelper.translate(R.string.key_exchange__day__to_title)

            /**
             * This object is nested under Day, so it is a separate object from
             * KeyExchange.Availability above, which has the same simple name. It resolves to the
             * key_exchange__day__availability__ resources.
             */
            object Availability {
                val full get() = translationHelper.translate(R.string.key_exchange__day__availability__full)
                val none get() = translationHelper.translate(R.string.key_exchange__day__availability__none)
                val partial get() = translationHelper.translate(R.string.key_exchange__day__availability__partial)
            }

            object OverlappingTimes {
                val body get() = translationHelper.translate(R.string.key_exchange__day__overlapping_times__body)
                val title get() = translationHelper.translate(R.string.key_exchange__day__overlapping_times__title)
            }
        }

        object Instructions {
            val content get() = translationHelper.translate(R.string.key_exchange__instructions__content)
            val multipleCars get() = translationHelper.translate(R.string.key_exchange__instructions__multiple_cars)
        }
    }

    /**
     * LocationServices.Disabled and LocationServicesDisabled look alike but map to different
     * resource prefixes, "location_services__disabled__" and "location_services_disabled__".
     * Moving an entry from one to the other changes which string it reads.
     */
    object LocationServices {
        object Disabled {
            val dialogTitle get() = translationHelper.translate(R.string.location_services__disabled__dialog_title)
        }
    }

    object LocationServicesDisabled {
        val permissionJustification get() = translationHelper.translate(R.string.location_services_disabled__permission_justification)
    }

    object Login {
        /**
         * Takes the address to place into the login__email string under the "email" key. Whether
         * and how it is escaped is left to translationHelper.
         */
        fun email(email: String): String {
            val args = mapOf("email" to email)
            return translationHelper.translate(R.string.login__email, args)
        }

        val cta get() = translationHelper.translate(R.string.login__cta)
        val title get() = translationHelper.translate(R.string.login__title)

        object Password {
            val forgotten get() = translationHelper.translate(R.string.login__password__forgotten)
            val hide get() = translationHelper.translate(R.string.login__password__hide)
            val show get() = translationHelper.translate(R.string.login__password__show)
            val title get() = translationHelper.translate(R.string.login__password__title)

            // Login.Password.Error, LoginOrSignup.Email.Error and LoginOrSignup.Error are three
            // distinct objects. Each one is reached only through its full nested path.
            object Error {
                val incorrect get() = translationHelper.translate(R.string.login__password__error__incorrect)
            }
        }
    }

    object LoginOrSignup {
        val title get() = translationHelper.translate(R.string.login_or_signup__title)

        object Email {
            val title get() = translationHelper.translate(R.string.login_or_signup__email__title)

            object Error {
                val invalid get() = translationHelper.translate(R.string.login_or_signup__email__error__invalid)
            }
        }

        object Error {
            val noCredentialAvailable get() = translationHelper.translate(R.string.login_or_signup__error__no_credential_available)
        }
    }

    object NewsletterFlow {
        object Consent {
            val title get() = translationHelper.translate(R.string.newsletter_flow__consent__title)
            val titleForUnsubbed get() = translationHelper.translate(R.string.newsletter_flow__consent__title_for_unsubbed)

            object Actions {
                val no get() = translationHelper.translate(R.string.newsletter_flow__consent__actions__no)
                val yes get() = translationHelper.translate(R.string.newsletter_flow__consent__actions__yes)
            }

            /**
             * The consent body comes in pieces: part1, then link, then part2. The pieces are
             * separate so that the link text can be styled or made tappable between them. Only
             * part1 has a company name placeholder.
             */
            object Body {
                fun part1(companyName: String): String {
                    val args = mapOf("company_name" to companyName)
                    return translationHelper.translate(R.string.newsletter_flow__consent__body__part1, args)
                }

                val link get() = translationHelper.translate(R.string.newsletter_flow__consent__body__link)
                val part2 get() = translationHelper.translate(R.string.newsletter_flow__consent__body__part2)
            }
        }

        /**
         * link is separate from body here too, so the caller can attach the privacy policy action
         * to that text alone.
         */
        object PrivacyPolicy {
            fun body(companyName: String): String {
                val args = mapOf("company_name" to companyName)
                return translationHelper.translate(R.string.newsletter_flow__privacy_policy__body, args)
            }

            val action get() = translationHelper.translate(R.string.newsletter_flow__privacy_policy__action)
            val link get() = translationHelper.translate(R.string.newsletter_flow__privacy_policy__link)
            val title get() = translationHelper.translate(R.string.newsletter_flow__privacy_policy__title)
        }
    }

    object Notification {
        val replyAction get() = translationHelper.translate(R.string.notification__reply_action)
    }

    object NotificationChannel {
        val description get() = translationHelper.translate(R.string.notification_channel__description)
        val name get() = translationHelper.translate(R.string.notification_channel__name)
    }

    object NotificationPreferences {
        val title get() = translationHelper.translate(R.string.notification_preferences__title)

        object Email {
            val title get() = translationHelper.translate(R.string.notification_preferences__email__title)
        }

        /**
         * The "2" in Messages2 is part of the resource key prefix
         * notification_preferences__messages2__. Renaming the object without renaming the key
         * breaks the lookup.
         */
        object Messages2 {
            fun explanation(companyName: String): String {
                val args = mapOf("company_name" to companyName)
                return translationHelper.translate(R.string.notification_preferences__messages2__explanation, args)
            }

            val sectionTitle get() = translationHelper.translate(R.string.notification_preferences__messages2__section_title)
        }

        object NewsAndOffers {
            val explanation get() = translationHelper.translate(R.string.notification_preferences__news_and_offers__explanation)
            val sectionTitle get() = translationHelper.translate(R.string.notification_preferences__news_and_offers__section_title)
        }

        object Push {
            val title get() = translationHelper.translate(R.string.notification_preferences__push__title)
        }

        object Ratings {
            val explanation get() = translationHelper.translate(R.string.notification_preferences__ratings__explanation)
            val sectionTitle get() = translationHelper.translate(R.string.notification_preferences__ratings__section_title)
        }

        object Rentals {
            val explanation get() = translationHelper.translate(R.string.notification_preferences__rentals__explanation)
            val sectionTitle get() = translationHelper.translate(R.string.notification_preferences__rentals__section_title)
        }

        object Sms {
            val title get() = translationHelper.translate(R.string.notification_preferences__sms__title)
        }
    }

    /**
     * Keyless, Leasing, Marketing and Welcome take the company name as an argument, while Rental
     * and Strategy do not. Their resources differ in whether they have the "company_name"
     * placeholder, so they are not interchangeable.
     */
    object Onboarding {
        object Button {
            val continueEmail get() = translationHelper.translate(R.string.onboarding__button__continue_email)
            val continueFacebook get() = translationHelper.translate(R.string.onboarding__button__continue_facebook)
            val continueGoogle get() = translationHelper.translate(R.string.onboarding__button__continue_google)
        }

        object Keyless {
            fun bodyText(companyName: String): String {
                val args = mapOf("company_name" to companyName)
                return translationHelper.translate(R.string.onboarding__keyless__body_text, args)
            }

            val headline get() = translationHelper.translate(R.string.onboarding__keyless__headline)
        }

        object Leasing {
            fun bodyText(companyName: String): String {
                val args = mapOf("company_name" to companyName)
                return translationHelper.translate(R.string.onboarding__leasing__body_text, args)
            }

            val headline get() = translationHelper.translate(R.string.onboarding__leasing__headline)
        }

        object Marketing {
            fun bodyText(companyName: String): String {
                val args = mapOf("company_name" to companyName)
                return translationHelper.translate(R.string.onboarding__marketing__body_text, args)
            }

            val headline get() = translationHelper.translate(R.string.onboarding__marketing__headline)

            object Actions {
                val no get() = translationHelper.translate(R.string.onboarding__marketing__actions__no)
                val yes get() = translationHelper.translate(R.string.onboarding__marketing__actions__yes)
            }
        }

        object Rental {
            val bodyText get() = translationHelper.translate(R.string.onboarding__rental__body_text)
            val headline get() = translationHelper.translate(R.string.onboarding__rental__headline)
        }

        object Strategy {
            val bodyText get() = translationHelper.translate(R.string.onboarding__strategy__body_text)
            val headline get() = translationHelper.translate(R.string.onboarding__strategy__headline)
        }

        object Welcome {
            fun bodyText(companyName: String): String {
                val args = mapOf("company_name" to companyName)
                return translationHelper.translate(R.string.onboarding__welcome__body_text, args)
            }

            val headline get() = translationHelper.translate(R.string.onboarding__welcome__headline)
        }
    }

    object Rental {
        object Bar {
            object Button {
                object Title {
                    val filter: String
                        get() = translationHelper.translate(R.string.rental__bar__button__title__filter)
                }
            }
        }

        object Booking {
            object ExtraDriver {
                object Name {
                    val title: String
                        get() = translationHelper.translate(R.string.rental__booking__extra_driver__name__title)
                }

                object Age {
                    val title: String
                        get() = translationHelper.translate(R.string.rental__booking__extra_driver__age__title)
                }

                object SaveAction {
                    val title: String
                        get() = translationHelper.translate(R.string.rental__booking__extra_driver__save_action__title)
                }

                val errorDriversLicenseIssuedTitle: String
                    get() = translationHelper.translate(R.string.rental__booking__extra_driver__error_drivers_license_issued_title)

                /**
                 * The years count is passed as an already formatted String and substituted into
                 * the "years" placeholder as is, so any number formatting happens in the caller.
                 */
                fun errorDriversLicenseIssuedBody(years: String) = translationHelper.translate(
                    R.string.rental__booking__extra_driver__error_drivers_license_issued_body,
                    mapOf("years" to years)
                )

                /**
                 * Uses the same "years" key as errorDriversLicenseIssuedBody; both resources must
                 * keep that placeholder name for the value to appear.
                 */
                fun driversLicenseIssueDateHint(years: String) = translationHelper.translate(
                    R.string.rental__booking__extra_driver__drivers_license_issue_date_hint,
                    mapOf("years" to years)
                )

                object Error {
                    object Name {
                        val body: String
                            get() = translationHelper.translate(R.string.rental__booking__extra_driver__error__name__body)
                    }
                }
            }

            object YourRental {
                object ExtraDriver {
                    val title: String
                        get() = translationHelper.translate(R.string.rental__booking__your_rental__extra_driver__title)

                    object Information {
                        val title: String
                            get() = translationHelper.translate(R.string.rental__booking__your_rental__extra_driver__information__title)
                    }
                    object NoticeCard {
                        val title: String
                            get() = translationHelper.translate(R.string.rental__booking__your_rental__extra_driver__notice_card__title)
                    }
                }

                object ExtraKilometers {
                    object BottomSheet {
                        /**
                         * Both values go in one map, so the order of "distance" and "rate_fee" in
                         * the text is set by the resource, not by the argument order here.
                         */
                        fun body(distance: String, rateFee: String) = translationHelper.translate(
                            R.string.rental__booking__your_rental__extra_kilometers__bottom_sheet__body,
                            mapOf(
                                "distance" to distance,
                                "rate_fee" to rateFee,
                            ),
                        )
                    }
                }

            }
        }

        object Contract {

            object Action {
                val skip: String
                    get() = translationHelper.translate(R.string.rental__contract__action__skip)
            }

            object Keyless {
                object Bluetooth {
                    object AllowLocationDialog {
                        val title: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__bluetooth__allow_location_dialog__title)
                    }

                    object Steps {
                        object AllowLocation {
                            val subtitle: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__bluetooth__steps__allow_location__subtitle, )
                        }
                    }

                }

                object CarCondition {
                    object Alert {
                        val title: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__alert__title)

                        val body: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__alert__body)
                    }

                    object Actions {
                        val remove: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__remove)
                        val retake: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__retake)
                        val retry: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__retry)
                        val preview: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__preview)
                    }

                    /**
                     * The nesting mirrors the resource key segments, so
                     * HardToAccess.Start.Popover.Body.p1 reads the key ending in
                     * hard_to_access__start__popover__body__p1.
                     */
                    object HardToAccess {
                        object Start {
                            object Popover {
                                object Body {
                                    /**
                                     * p1 to p4 are separate keys, so each paragraph of the popover
                                     * body is translated and shown on its own; adding a paragraph
                                     * means a new key and a new property.
                                     */
                                    val p1: String
                                        get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p1)

                                    val p2: String
                                        get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p2)

                                    val p3: String
                                        get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p3)

                                    val p4: String
                                        get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__hard_to_access__start__popover__body__p4)
                                }
                            }
                        }
                    }

                    object Photos {
                        object Side {
                            val driver: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__side__driver)
                            val passenger: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__side__passenger)
                        }
                        /**
                         * The Angles entries cover the four sides plus the four corners; these are
                         * labels only, and the set of photos actually requested is decided
                         * elsewhere.
                         */
                        object Angles {
                            val front: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__front)
                            val rear: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__rear)
                            val driverSide: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__driver_side)
                            val passengerSide: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__passenger_side)
                            val driverFront: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__driver_front)
                            val driverRear: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__driver_rear)
                            val passengerFront: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__passenger_front)
                            val passengerRear: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__angles__passenger_rear)
                        }
                        object States {
                            val uploaded: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__states__uploaded)

                            val failed: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__states__failed)
                        }
                    }
                }

                object Help {
                    val title: String
                        get() = translationHelper.translate(R.string.rental__contract__keyless__help__title)

                    object Actions {
                        val callOwner: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__help__actions__call_owner)
                        val readFaq: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__help__actions__read_faq)
                    }
                }
            }

            /**
             * This object declares no members; it stays as a namespace inside Contract next to
             * Keyless.Bluetooth.Steps, which holds the step texts that exist.
             */
            object Steps {
                object AutomaticExtraCosts {
                    object Fuel {
                        object ExtraCosts {
                            /**
                             * Each text is a getter, not a stored val, so tr runs again on every
                             * read and nothing is cached in this object. A screen that keeps the
                             * returned value holds that one result and will not see a later
                             * change.
                             */
                            val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__fuel__extra_costs__title)
                        }

                        object Refund {
                            val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__fuel__refund__title)
                        }
                    }

                    object Mileage {
                        /**
                         * Mileage here and ContractSummary.ExtraCosts.Mileage are separate objects
                         * backed by separate resources, so editing one text never changes the
                         * other.
                         */
                        val sectionTitle get() = tr(R.string.rental__contract__steps__automatic_extra_costs__mileage__section_title)
                        val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__mileage__title)

                        object ExtraCosts {
                            val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__mileage__extra_costs__title)
                        }
                    }
                }

                object Bluetooth {
                    object AllowBluetoothDialog {
                        val body get() = tr(R.string.rental__contract__steps__bluetooth__allow_bluetooth_dialog__body)
                        val title get() = tr(R.string.rental__contract__steps__bluetooth__allow_bluetooth_dialog__title)
                    }

                    object CommandErrorDialog {
                        /**
                         * The map key "registration_number" is the snake_case form of the
                         * parameter and has to match the placeholder name in the string resource.
                         * Renaming the Kotlin parameter alone leaves the key unchanged, but
                         * changing the key string separates it from the resource placeholder.
                         */
                        fun body(registrationNumber: String) = tr(
                            R.string.rental__contract__steps__bluetooth__command_error_dialog__body,
                            interpolations = mapOf(
                                "registration_number" to registrationNumber,
                            )
                        )

                        val title get() = tr(R.string.rental__contract__steps__bluetooth__command_error_dialog__title)
                    }

                    object Illustration {
                        val text get() = tr(R.string.rental__contract__steps__bluetooth__illustration__text)
                    }

                    object Questions {
                        /**
                         * whyBluetooth is a sibling of WhyBluetoothBottomSheet rather than part of
                         * it, because its key ends at questions__why_bluetooth while the sheet
                         * texts add another segment.
                         */
                        val whyBluetooth get() = tr(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth)

                        object WhyBluetoothBottomSheet {
                            val body get() = tr(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__body)
                            val title get() = tr(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__title)
                        }
                    }

                    /**
                     * This Steps sits inside Bluetooth and is separate from the outer
                     * Rental.Contract.Steps. An unqualified Steps reference inside Bluetooth
                     * resolves to this inner object.
                     */
                    object Steps {
                        val sectionTitle get() = tr(R.string.rental__contract__steps__bluetooth__steps__section_title)
                        val turnBluetoothOn get() = tr(R.string.rental__contract__steps__bluetooth__steps__turn_bluetooth_on)

                        object AllowLocation {
                            val subtitle get() = tr(R.string.rental__contract__steps__bluetooth__steps__allow_location__subtitle)
                            val title get() = tr(R.string.rental__contract__steps__bluetooth__steps__allow_location__title)
                        }
                    }
                }

                object CarCharging {
                    val title get() = tr(R.string.rental__contract__steps__car_charging__title)
                }

                object CarInterior {
                    /**
                     * "company_name" follows the same rule: it is the snake_case form of
                     * companyName and has to match the placeholder name used in the resource text.
                     */
                    fun explanation(companyName: String) = tr(
                        R.string.rental__contract__steps__car_interior__explanation,
                        interpolations = mapOf(
                            "company_name" to companyName,
                        )
                    )

                    val title get() = tr(R.string.rental__contract__steps__car_interior__title)

                    object Comment {
                        val placeholder get() = tr(R.string.rental__contract__steps__car_interior__comment__placeholder)
                        val title get() = tr(R.string.rental__contract__steps__car_interior__comment__title)
                    }

                    object Photos {
                        val title get() = tr(R.string.rental__contract__steps__car_interior__photos__title)
                    }
                }

                object CheckCarInterior {
                    val title get() = tr(R.string.rental__contract__steps__check_car_interior__title)
                }

                object Condition {
                    val header get() = tr(R.string.rental__contract__steps__condition__header)
                    val title get() = tr(R.string.rental__contract__steps__condition__title)

                    object HardToAccess {
                        val body get() = tr(R.string.rental__contract__steps__condition__hard_to_access__body)

                        object Popover {
                            val title get() = tr(R.string.rental__contract__steps__condition__hard_to_access__popover__title)
                        }
                    }

                    object Photos {
                        object Overlay {
                            val title get() = tr(R.string.rental__contract__steps__condition__photos__overlay__title)
                        }
                    }

                    object Section {
                        /**
                         * Section.Photos and Condition.Photos share a simple name but map to
                         * different keys, condition__section__photos and condition__photos, so
                         * each must be referenced by its full path.
                         */
                        object Photos {
                            val sectionTitle get() = tr(R.string.rental__contract__steps__condition__section__photos__section_title)
                        }
                    }
                }

                object ContractSummary {
                    val title get() = tr(R.string.rental__contract__steps__contract_summary__title)

                    object AgreementNotice {
                        val body get() = tr(R.string.rental__contract__steps__contract_summary__agreement_notice__body)
                    }

                    object ExtraCosts {
                        val sectionTitle get() = tr(R.string.rental__contract__steps__contract_summary__extra_costs__section_title)

                        object ExcessFuel {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__extra_costs__excess_fuel__title)
                        }

                        object Fuel {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__extra_costs__fuel__title)
                        }

                        object Mileage {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__extra_costs__mileage__title)
                        }

                        object NoExtraCosts {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__extra_costs__no_extra_costs__title)
                        }

                        object OtherCosts {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__extra_costs__other_costs__title)
                        }

                        object Total {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__extra_costs__total__title)
                        }
                    }

                    object Mileage {
                        val sectionTitle get() = tr(R.string.rental__contract__steps__contract_summary__mileage__section_title)

                        object IncludedMileage {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__mileage__included_mileage__title)
                        }

                        object UsedMileage {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__mileage__used_mileage__title)
                        }
                    }

                    object RentalDetails {
                        val sectionTitle get() = tr(R.string.rental__contract__steps__contract_summary__rental_details__section_title)

                        object RentalEnd {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__rental_details__rental_end__title)
                        }

                        object WasCarDamaged {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__rental_details__was_car_damaged__title)
                        }
                    }
                }

                object Damage {
                    val delete get() = tr(R.string.rental__contract__steps__damage__delete)

                    object DateOfIncident {
                        // DateOfIncident has three separate texts, cellTitle, placeholder and
                        // title, each with its own resource, so any one can change without
                        // affecting the others.
                        val cellTitle get() = tr(R.string.rental__contract__steps__damage__date_of_incident__cell_title)
                        val placeholder get() = tr(R.string.rental__contract__steps__damage__date_of_incident__placeholder)
                        val title get() = tr(R.string.rental__contract__steps__damage__date_of_incident__title)
                    }

                    object Description {
                        val placeholder get() = tr(R.string.rental__contract__steps__damage__description__placeholder)
                        val title get() = tr(R.string.rental__contract__steps__damage__description__title)
                    }

                    object Existing {
                        val title get() = tr(R.string.rental__contract__steps__damage__existing__title)
                    }

                    object New {
                        val title get() = tr(R.string.rental__contract__steps__damage__new__title)
                    }

                    object OtherComments {
                        val footer get() = tr(R.string.rental__contract__steps__damage__other_comments__footer)
                        val placeholder get() = tr(R.string.rental__contract__steps__damage__other_comments__placeholder)
                        val title get() = tr(R.string.rental__contract__steps__damage__other_comments__title)
                    }

                    object Photos {
                        val addAnotherPhoto get() = tr(R.string.rental__contract__steps__damage__photos__add_another_photo)
                        val addPhoto get() = tr(R.string.rental__contract__steps__damage__photos__add_photo)
                        val title get() = tr(R.string.rental__contract__steps__damage__photos__title)
                        /**
                         * photoIndex is a String, not an Int, so the caller chooses the number
                         * format, for example whether the first photo reads as "1" or "0". The map
                         * key "photo_index" has to stay in step with the resource placeholder.
                         */
                        fun photo(photoIndex: String) = tr(
                            R.string.rental__contract__steps__damage__photos__photo,
                            interpolations = mapOf(
                                "photo_index" to photoIndex,
                            )
                        )
                    }

                    object WhatHappened {
                        val placeholder get() = tr(R.string.rental__contract__steps__damage__what_happened__placeholder)
                        val title get() = tr(R.string.rental__contract__steps__damage__what_happened__title)
                    }
                }
                /**
                 * Fuel.Photo has the same shape as Mileage.Photo below; keep the two in step when
                 * a key is added to either, since the screens that show them read the same member
                 * names.
                 */
                object Fuel {
                    object Photo {
                        val description: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__description)
                        val current: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__current)
                        val add: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__add)

                        object UploadState {
                            val uploaded: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__upload_state__uploaded)
                            val failed: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__upload_state__failed)
                        }
                        object SectionTitle {
                            val required: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__section_title__required)
                            val optional: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__section_title__optional)
                        }
                    }

                }

                /**
                 * The DriversLicenseName and DriversLicenseNumber entries under ExtraDriver
                 * resolve to their own resource keys, separate from the main driver's, so the two
                 * sets of wording can be translated differently.
                 */
                object IdentityVerification {
                    val title: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__title)

                    object DriversLicenseName {
                        val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__drivers_license_name__subtitle)
                    }

                    object DriversLicensePicture {
                        val retake: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__drivers_license_picture__retake)
                        val alert: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__drivers_license_picture__alert)
                    }

                    object DriversLicenseNumber {
                        val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__drivers_license_number__subtitle)
                    }

                    object ExtraDriver {
                        object DriversLicenseName {
                            val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__extra_driver__drivers_license_name__subtitle)
                        }

                        object DriversLicenseNumber {
                            val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__extra_driver__drivers_license_number__subtitle)
                        }
                    }

                    object ExtraDriverSection {
                        val title: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__extra_driver_section__title)
                    }

                    object MainDriverSection {
                        val title: String get() = translationHelper.translate(R.string.rental__contract__steps__identity_verification__main_driver_section__title)
                    }

                }

                object KeyReturn {
                    val title: String get() = translationHelper.translate(R.string.rental__contract__steps__key_return__title)
                }

                object Lock {
                    object ConfirmCarIsLockedDialog {
                        val title: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__title)
                        val body: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__body)
                        val confirm: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__confirm)
                        val cancel: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__cancel)
                    }
                }

                object LockGsm {
                    val title: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__title)
                    val action: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__action)

                    object Check {
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__check__section_title)
                        // This Steps is nested inside LockGsm.Check and is separate from the
                        // enclosing Contract.Steps; inside Check, an unqualified Steps refers to
                        // this object.
                        object Steps {
                            val carIsClean: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__check__steps__car_is_clean)
                            val nothingInCar: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__check__steps__nothing_in_car)
                            val gloveCompartment: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__check__steps__glove_compartment)
                            val outsideTheCar: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__check__steps__outside_the_car)
                        }
                    }
                }

                object ManualExtraCosts {
                    val title: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__title)

                    object Battery {
                        // The map key "missing_level" must match the placeholder name in the
                        // string resource exactly; a renamed key on either side leaves the
                        // placeholder unfilled. missingLevel is passed through as given, so
                        // callers format it first, for example "25%".
                        fun title(missingLevel: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__battery__title,
                                mapOf("missing_level" to missingLevel)
                            )
                        val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__battery__subtitle)
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__battery__section_title)
                    }

                    object Fuel {
                        fun title(missingLevel: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__fuel__title,
                                mapOf("missing_level" to missingLevel)
                            )
                        val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__fuel__subtitle)
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__fuel__section_title)
                    }

                    object ExcessBattery {
                        /**
                         * Takes excessLevel under the key "excess_level", unlike the Battery and
                         * Fuel titles, which use "missing_level"; the two keys are not
                         * interchangeable.
                         */
                        fun title(excessLevel: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__excess_battery__title,
                                mapOf("excess_level" to excessLevel)
                            )
                        val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__excess_battery__subtitle)
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__excess_battery__section_title)
                    }

                    object ExcessFuel {
                        fun title(excessLevel: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__excess_fuel__title,
                                mapOf("excess_level" to excessLevel)
                            )
                        val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__excess_fuel__subtitle)
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__excess_fuel__section_title)
                    }

                    object Mileage {
                        /**
                         * exceededMileage goes in under "exceeded_mileage" as an already formatted
                         * string, so any distance unit has to be part of the value the caller
                         * passes.
                         */
                        fun title(exceededMileage: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__mileage__title,
                                mapOf("exceeded_mileage" to exceededMileage)
                            )
                        /**
                         * Unlike the other subtitles in ManualExtraCosts, this one is a function,
                         * because the resource has an "extra_per_km" placeholder; callers pass a
                         * preformatted price such as "2.50 kr".
                         */
                        fun subtitle(extraPerKm: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__mileage__subtitle,
                                mapOf("extra_per_km" to extraPerKm)
                            )
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__mileage__section_title)
                    }

                    object OtherCosts {
                        val title: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__other_costs__title)
                        val subtitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__other_costs__subtitle)
                        val explanation: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__other_costs__explanation)
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__other_costs__section_title)
                    }

                    object Total {
                        val title: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__total__title)
                        val explanation: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__total__explanation)
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__total__section_title)
                        /**
                         * companyName fills the "company_name" placeholder; the rest of Total is
                         * fixed text and stays as plain properties.
                         */
                        fun refundExplanation(companyName: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__total__refund_explanation,
                                mapOf("company_name" to companyName)
                            )
                    }

                    object ManualPaymentDialog {
                        /**
                         * The extra space after "=" has no effect on the result.
                         */
                        val title: String get() =  translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__manual_payment_dialog__title)
                        /**
                         * amount is inserted verbatim under "amount", so the caller supplies the
                         * currency formatting.
                         */
                        fun body(amount: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__manual_payment_dialog__body,
                                mapOf("amount" to amount)
                            )
                    }

                }

                object Mileage {
                    val title: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__title)

                    object Photo {
                        val description: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__photo__description)
                        val current: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__photo__current)
                        val add: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__photo__add)

                        object UploadState {
                            val uploaded: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__photo__upload_state__uploaded)
                            val failed: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__photo__upload_state__failed)
                        }
                        object SectionTitle {
                            val required: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__photo__section_title__required)
                            val optional: String get() = translationHelper.translate(R.string.rental__contract__steps__mileage__photo__section_title__optional)
                        }
                    }
                }

                /**
                 * Side, Angles, States and Actions are separate groups, so a label can be looked
                 * up by its role without the caller building resource names.
                 */
                object Photos {
                    object Side {
                        val driver: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__side__driver)
                        val passenger: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__side__passenger)
                    }

                    object Angles {
                        val front: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__front)
                        val rear: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__rear)
                        val driverSide: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__driver_side)
                        val driverFront: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__driver_front)
                        val driverRear: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__driver_rear)
                        val passengerSide: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__passenger_side)
                        val passengerFront: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__passenger_front)
                        val passengerRear: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__angles__passenger_rear)
                    }

                    /**
                     * These labels duplicate the wording of the Photo.UploadState entries but use
                     * different resource keys, so each can be translated on its own.
                     */
                    object States {
                        val failed: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__states__failed)
                        val uploaded: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__states__uploaded)
                    }

                    object Actions {
                        val retry: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__actions__retry)
                        val remove: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__actions__remove)
                        val retake: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__actions__retake)
                        val preview: String
                            get() = translationHelper.translate(R.string.rental__contract__steps__photos__actions__preview)
                    }
                }

                object ReportIncidents {
                    /**
                     * The nested object path mirrors the resource key, with each level joined by a
                     * double underscore. A new entry follows the same pattern so that its name and
                     * key stay easy to match.
                     */
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__title)

                    object WhatHappensNow {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__what_happens_now__section_title)
                        // The key "company_name" has to match the placeholder written in this
                        // resource's translations. The resource id is passed last to
                        // translateWithArgument, after the key, the value and translationHelper,
                        // so swapping the argument order breaks the lookup.
                        fun body(companyName: String) = translateWithArgument("company_name", companyName, translationHelper, R.string.rental__contract__steps__report_incidents__what_happens_now__body)
                    }

                    object WasCarDamaged {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__was_car_damaged__section_title)
                        /**
                         * yes and no are separate entries, so each answer can be translated on its
                         * own for this question instead of sharing a generic label.
                         */
                        val yes get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__was_car_damaged__yes)
                        val no get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__was_car_damaged__no)
                    }

                    object ReportedDamage {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__reported_damage__section_title)
                        /**
                         * This string is kept separate from Document.reportMoreDamage under
                         * ReviewDamage, even though the two share a name. Each step has its own
                         * key and can be translated differently.
                         */
                        val reportMoreDamage get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__reported_damage__report_more_damage)
                    }
                }

                object ReviewDamage {
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__title)
                    /**
                     * This label is used when the renter confirms there is no damage. It is
                     * separate from the "no existing damages" text under Existing, which describes
                     * damage that was already recorded.
                     */
                    val actionNoDamages get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__action_no_damages)

                    object Existing {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__title)
                        val noExistingDamages get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__no_existing_damages)
                        val readDescription get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__read_description)

                        object DescriptionSheet {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__description_sheet__title)
                        }

                        object ViewPhoto {
                            /**
                             * Singular and plural are two separate fixed strings with no count
                             * argument, so the caller picks one from the photo count.
                             */
                            val singular get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__view_photo__singular)
                            val plural get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__view_photo__plural)
                        }
                    }

                    object Document {
                        val reportDamage get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__document__report_damage)
                        val reportMoreDamage get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__document__report_more_damage)
                    }

                    object Illustration {
                        val description get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__illustration__description)
                    }
                }

                object Signature {
                    val termsAndConditions get() = translationHelper.translate(R.string.rental__contract__steps__signature__terms_and_conditions)
                    val clear get() = translationHelper.translate(R.string.rental__contract__steps__signature__clear)
                    val placeholder get() = translationHelper.translate(R.string.rental__contract__steps__signature__placeholder)
                }

                object UnlockGsm {
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__title)
                    val action get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__action)

                    object WhenYouEnter {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__when_you_enter__title)
                    }

                    object Alert {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__alert__title)
                        /**
                         * The alert title and body come from two separate keys, so both must exist
                         * in every translation for the alert to be complete.
                         */
                        val body get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__alert__body)
                    }
                }

                object ReviewContract {
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__title)

                    object AgreementNotice {
                        val body get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__agreement_notice__body)
                    }

                    object Car {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__car__section_title)

                        object FuelType {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__car__fuel_type__title)
                        }

                        object RegistrationNumber {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__car__registration_number__title)
                        }

                        object Model {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__car__model__title)
                        }
                    }

                    object Damage {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__damage__section_title)
                        /**
                         * This text is shown in place of the damage list when the list is empty.
                         * It is a separate key from ReviewDamage.Existing.noExistingDamages.
                         */
                        val noDamage get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__damage__no_damage)

                        object Subtitle {

                            object PictureCount {
                                /**
                                 * The count arrives as an already formatted string and the caller
                                 * chooses between singular and plural, because nothing here looks
                                 * at the number. The key "count" must match the placeholder name
                                 * in both string resources. A mismatch leaves the placeholder
                                 * unfilled without any error at compile time.
                                 */
                                fun singular(count: String) = translateWithArgument("count", count, translationHelper, R.string.rental__contract__steps__review_contract__damage__subtitle__picture_count__singular)
                                fun plural(count: String) = translateWithArgument("count", count, translationHelper, R.string.rental__contract__steps__review_contract__damage__subtitle__picture_count__plural)
                            }

                            // dateTime is inserted exactly as given, so the caller formats it for
                            // the current locale first. The key "date_time" must stay in step with
                            // the placeholder in the resource.
                            fun documented(dateTime: String) = translateWithArgument("date_time", dateTime, translationHelper, R.string.rental__contract__steps__review_contract__damage__subtitle__documented)
                        }
                    }

                    object Fuel {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__fuel__section_title)

                        object InitialFuelLevel {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__fuel__initial_fuel_level__title)
                        }
                    }

                    object Mileage {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__mileage__section_title)

                        object CurrentMileage {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__mileage__current_mileage__title)
                        }

                        object IncludedMileage {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__mileage__included_mileage__title)
                        }
                    }

                    object RentalDetails {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__rental_details__section_title)

                        object RentalStart {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__rental_details__rental_start__title)
                        }

                        object RentalEnd {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__rental_details__rental_end__title)
                        }
                    }

                    object Owner {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__owner__section_title)

                        object Name {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__owner__name__title)
                        }

                        object Email {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__owner__email__title)
                        }

                        object Phone {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__owner__phone__title)
                        }
                    }

                    object Renter {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__renter__section_title)

                        /**
                         * Owner, Renter and ExtraDriver each have their own Name, Email, Phone and
                         * similar labels, so each party's wording can differ between languages.
                         * Renter is the only one with an Address entry, and only Renter and
                         * ExtraDriver have DriversLicenseNumber.
                         */
                        object Name {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__renter__name__title)
                        }

                        object Email {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__renter__email__title)
                        }

                        object Phone {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__renter__phone__title)
                        }

                        object Address {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__renter__address__title)
                        }

                        object DriversLicenseNumber {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__renter__drivers_license_number__title)
                        }
                    }

                    object ExtraDriver {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__extra_driver__section_title)

                        object Name {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__extra_driver__name__title)
                        }

                        object DriversLicenseNumber {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__extra_driver__drivers_license_number__title)
                        }
                    }
                }
            }

        }

        object Detail {
            /**
             * Every entry is a custom getter rather than a stored val, so the string is looked up
             * again on each read. Stored values would keep whatever text was resolved on first
             * access, even after the translations change.
             */
            val share get() = translationHelper.translate(R.string.rental__detail__share)
        }

        object CreateSearch {
            val locationTitle get() = translationHelper.translate(R.string.rental__create_search__location_title)
        }

        object PriceFlag {
            val perDay get() = translationHelper.translate(R.string.rental__price_flag__per_day)
        }

        object Details {

            object Location {
                val getDirections get() = translationHelper.translate(R.string.rental__details__location__get_directions)
            }
        }

    object Reject {
      object Reason {
        val title: String
          get() = translationHelper.translate(R.string.rental__reject__reason__title)

        val unselected: String
          get() = translationHelper.translate(R.string.rental__reject__reason__unselected)

        object Period {
          val title: String
            get() = translationHelper.translate(R.string.rental__reject__reason__period__title)
        }

        object Other {
          val title: String
            get() = translationHelper.translate(R.string.rental__reject__reason__other__title)

          /**
           * The pair's first element is the placeholder name sent with the resource id. It must
           * stay "first_name" to match the other Reject entries that take the same argument.
           */
          fun subtitle(firstName: String): String =
              translationHelper.translate(R.string.rental__reject__reason__other__subtitle, "first_name" to firstName)
        }
      }

      object Message {
        /**
         * The missing, title and explanation messages all take the same firstName argument under
         * the same placeholder key. Renaming the key in one place would leave the others
         * inconsistent.
         */
        fun missing(firstName: String): String =
            translationHelper.translate(R.string.rental__reject__message__missing, "first_name" to firstName)

        fun title(firstName: String): String =
            translationHelper.translate(R.string.rental__reject__message__title, "first_name" to firstName)

        fun explanation(firstName: String): String =
            translationHelper.translate(R.string.rental__reject__message__explanation, "first_name" to firstName)

        val cta: String
          get() = translationHelper.translate(R.string.rental__reject__message__cta)
      }

      object Calendar {
        /**
         * The period arrives already formatted as a String, so any date formatting happens before
         * this call.
         */
        fun title(formattedPeriod: String): String =
            translationHelper.translate(R.string.rental__reject__calendar__title, "formatted_period" to formattedPeriod)

        val explanation: String
          get() = translationHelper.translate(R.string.rental__reject__calendar__explanation)
      }
    }

    object Search {
      object Location {
        val title: String
          get() = translationHelper.translate(R.string.rental__search__location__title)

        val add: String
          get() = translationHelper.translate(R.string.rental__search__location__add)
      }

      object Datetime {
        val title: String
          get() = translationHelper.translate(R.string.rental__search__datetime__title)

        val add: String
          get() = translationHelper.translate(R.string.rental__search__datetime__add)

        object Pickup {
          val title: String
            get() = translationHelper.translate(R.string.rental__search__datetime__pickup__title)
        }

        object Return {
          val title: String
            get() = translationHelper.translate(R.string.rental__search__datetime__return__title)
        }
      }

      val noDataTitle: String
        get() = translationHelper.translate(R.string.rental__search__no_data_title)

      val noDataDescription: String
        get() = translationHelper.translate(R.string.rental__search__no_data_description)
    }

    object SearchResult {
      /**
       * The count is a String, not a number, so no plural selection happens here. The caller picks
       * responseTimeHours or responseTimeHour itself, and likewise for the day variants below.
       */
      fun responseTimeHours(count: String): String =
          translationHelper.translate(R.string.rental__search_result__response_time_hours, "count" to count)

      fun responseTimeDays(count: String): String =
          translationHelper.translate(R.string.rental__search_result__response_time_days, "count" to count)

      /**
       * This is the separate single-unit text, used instead of responseTimeHours when the caller
       * has exactly one hour. It takes no count argument.
       */
      val responseTimeHour: String
        get() = translationHelper.translate(R.string.rental__search_result__response_time_hour)

      val responseTimeDay: String
        get() = translationHelper.translate(R.string.rental__search_result__response_time_day)
    }
    }

    object Profile {
        object ConfirmLogout {
            val buttonTitle: String get() = translationHelper.translate(R.string.profile__confirm_logout__button_title)
        }

        object Edit {
            object UploadPictureChooser {
                val camera: String get() = translationHelper.translate(R.string.profile__edit__upload_picture_chooser__camera)
                val delete: String get() = translationHelper.translate(R.string.profile__edit__upload_picture_chooser__delete)
                val gallery: String get() = translationHelper.translate(R.string.profile__edit__upload_picture_chooser__gallery)
            }
        }
    }

    object PaymentCards {
        val registerPaymentCardTitle: String get() = translationHelper.translate(R.string.payment_cards__register_payment_card_title)
    }

    object PhotoAccessor {
        val preview: String get() = translationHelper.translate(R.string.photo_accessor__preview)
    }

    object PasswordStatusView {
        val statusShort: String get() = translationHelper.translate(R.string.password_status_view__status_short)
        val statusNoMatch: String get() = translationHelper.translate(R.string.password_status_view__status_no_match)
    }

    /**
     * Phone.Verification.Phone nests an object with the same name as its outer parent; inside it,
     * a bare Phone refers to the innermost one, so refer to the outer one by its full path.
     */
    object Phone {
        object Verification {
            object Phone {
                val invalid: String get() = translationHelper.translate(R.string.phone__verification__phone__invalid)

                /**
                 * Alredy and In follow the resource key
                 * phone__verification__phone__alredy__in__use segment by segment; renaming the
                 * objects without the key breaks the mapping between the two.
                 */
                object Alredy {
                    object In {
                        val use: String get() = translationHelper.translate(R.string.phone__verification__phone__alredy__in__use)
                    }
                }
            }
        }
    }

    object RateRide {
        val actionTitle: String get() = translationHelper.translate(R.string.rate_ride__action_title)
    }

    object PhoneNumber {
        /**
         * Same "company_name" placeholder key as BottomSheet.Leased.bullet1; the caller supplies
         * the name, so the resource should not contain it directly.
         */
        fun explanation(companyName: String) = translationHelper.translate(
            R.string.phone_number__explanation,
            mapOf("company_name" to companyName)
        )

        val sectionTitle: String get() = translationHelper.translate(R.string.phone_number__section_title)
        val actionTitle: String get() = translationHelper.translate(R.string.phone_number__action_title)

        object Input {
            val title: String get() = translationHelper.translate(R.string.phone_number__input__title)
        }
    }

    object PhoneNumberVerification {
        /**
         * The phone number is inserted verbatim under "phone_number"; any formatting or masking
         * has to happen before this call.
         */
        fun explanation(phoneNumber: String) = translationHelper.translate(
            R.string.phone_number_verification__explanation,
            mapOf("phone_number" to phoneNumber)
        )

        val actionTitle: String get() = translationHelper.translate(R.string.phone_number_verification__action_title)

        val sectionTitle: String get() = translationHelper.translate(R.string.phone_number_verification__section_title)

        /**
         * A single generic error text for verification, with no parameters, so it cannot say which
         * step failed.
         */
        val error: String get() = translationHelper.translate(R.string.phone_number_verification__error)

        object Button {
            val title: String get() = translationHelper.translate(R.string.phone_number_verification__button__title)
        }

        object Input {
            val title: String get() = translationHelper.translate(R.string.phone_number_verification__input__title)
        }
    }

  object RentalAd {
    object Calendar {
      object Date {
        val placeholder: String
          get() = translationHelper.translate(R.string.rental_ad__calendar__date__placeholder)
      }

      object Time {
        val placeholder: String
          get() = translationHelper.translate(R.string.rental_ad__calendar__time__placeholder)
      }

      object Pickup {
        val date: String
          get() = translationHelper.translate(R.string.rental_ad__calendar__pickup__date)

        val time: String
          get() = translationHelper.translate(R.string.rental_ad__calendar__pickup__time)
      }

      object Return {
        val date: String
          get() = translationHelper.translate(R.string.rental_ad__calendar__return__date)

        val time: String
          get() = translationHelper.translate(R.string.rental_ad__calendar__return__time)
      }

      object Period {
        val unavailable: String
          get() = translationHelper.translate(R.string.rental_ad__calendar__period__unavailable)
      }
    }

    object Edit {
      object Damage {
        object Image {
          /**
           * Singular and plural are separate resources, and the caller decides which one to use.
           * For example, a caller showing 1 image calls singular("1"), and one showing 3 calls
           * plural("3"). Passing a count that doesn't fit the chosen form is not caught here.
           */
          fun singular(count: String): String =
              translationHelper.translate(R.string.rental_ad__edit__damage__image__singular, "count" to count)

          fun plural(count: String): String =
              translationHelper.translate(R.string.rental_ad__edit__damage__image__plural, "count" to count)
        }
      }
    }

    object Keyless {
      object Status {
        /**
         * The company name is passed under the "company_name" placeholder.
         */
        fun title(companyName: String): String =
            translationHelper.translate(R.string.rental_ad__keyless__status__title, "company_name" to companyName)

        val update: String
          get() = translationHelper.translate(R.string.rental_ad__keyless__status__update)

        object FuelLevel {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__status__fuel_level__title)
        }

        object BatteryLevel {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__status__battery_level__title)

          /**
           * The battery level is passed as a preformatted String, so any percent sign or rounding
           * is up to the caller.
           */
          fun charging(batteryLevel: String): String =
              translationHelper.translate(
            R.string.rental_ad__keyless__status__battery_level__charging,
            "battery_level" to batteryLevel
          )
        }

        object MileageAndBattery {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__status__mileage_and_battery__title)
        }

        object MileageAndFuel {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__status__mileage_and_fuel__title)
        }

        object Mileage {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__status__mileage__title)

          /**
           * The kilometre value is a preformatted String. No unit conversion or number formatting
           * happens here.
           */
          fun body(kilometers: String): String =
              translationHelper.translate(R.string.rental_ad__keyless__status__mileage__body, "kilometers" to kilometers)
        }

        object Car {
          object Actions {
            /**
             * The Bluetooth and hold variants are separate keys for the same lock and unlock
             * actions, and the caller chooses between them.
             */
            val bluetoothUnlock: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__car__actions__bluetooth_unlock)

            val bluetoothLock: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__car__actions__bluetooth_lock)

            val holdUnlock: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__car__actions__hold_unlock)

            val holdLock: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__car__actions__hold_lock)
          }
        }

        object GetHelp {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__status__get_help__title)

          object Start {
            val title: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__get_help__start__title)

            val body: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__get_help__start__body)
          }

          object Contact {
            val title: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__get_help__contact__title)
          }

          object Unlock {
            val title: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__get_help__unlock__title)

            val body: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__get_help__unlock__body)
          }

          object Faq {
            val title: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__status__get_help__faq__title)
          }
        }
      }

      object Bluetooth {
        object Title {
          /**
           * These titles are distinct from Action.lock and Action.unlock below, which are separate
           * resources even though the words overlap.
           */
          val unlock: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__title__unlock)

          val lock: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__title__lock)
        }

        object Illustration {
          val text: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__illustration__text)
        }

        object Steps {
          val sectionTitle: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__steps__section_title)

          val turnBluetoothOn: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__steps__turn_bluetooth_on)

          object AllowLocation {
            val title: String
              get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__steps__allow_location__title)

            val subtitle: String
              get() =
                  translationHelper.translate(R.string.rental_ad__keyless__bluetooth__steps__allow_location__subtitle)
          }
        }

        object Action {
          val lock: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__action__lock)

          val unlock: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__action__unlock)
        }

        object CommandErrorDialog {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__command_error_dialog__title)

          val body: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__command_error_dialog__body)
        }

        object Questions {
          val sectionTitle: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__questions__section_title)

          val whyBluetooth: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__questions__why_bluetooth)

          object WhyBluetoothBottomSheet {
            val title: String
              get() =
                  translationHelper.translate(R.string.rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__title)

            val body: String
              get() =
                  translationHelper.translate(R.string.rental_ad__keyless__bluetooth__questions__why_bluetooth_bottom_sheet__body)
          }
        }
      }

      object ActiveRental {
        val title: String
          get() = translationHelper.translate(R.string.rental_ad__keyless__active_rental__title)

        val body: String
          get() = translationHelper.translate(R.string.rental_ad__keyless__active_rental__body)
      }
    }
        object OwnerCalendar {
            object Actions {
                /**
                 * The count arrives as an already formatted String, not a number. Any plural or
                 * number formatting must happen before this call, since Templates.fill only gets the text
                 * to put in for the "count" key.
                 */
                fun editMultipleDates(count: String) = Templates.fill("count", count, L10n.translationHelper, R.string.rental_ad__owner_calendar__actions__edit_multiple_dates)

                val block get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__block)
                val editPrice get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__edit_price)
                val editSingleDate get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__edit_single_date)
                val free get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__free)
                val today get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__today)

                object StopRecurrencesDialog {
                    val message get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__stop_recurrences_dialog__message)
                    val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__stop_recurrences_dialog__title)
                }
            }

            object CalendarHorizonDialog {
                val description get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__calendar_horizon_dialog__description)
                val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__calendar_horizon_dialog__title)
            }

            object Event {
                val allDay get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__all_day)

                object Blocking {
                    // The key "blocker_name" must match the placeholder name inside the string
                    // resource exactly. If either is renamed on its own, the value is never filled
                    // in.
                    fun blockedBy(blockerName: String) = Templates.fill("blocker_name", blockerName, L10n.translationHelper, R.string.rental_ad__owner_calendar__event__blocking__blocked_by)

                    val blocked get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__blocking__blocked)
                }

                object CalendarHorizon {
                    /**
                     * The months value is passed through as text under the "months" key. The
                     * caller decides how it is rendered, for example "3" for a horizon of three
                     * months.
                     */
                    fun body(months: String) = Templates.fill("months", months, L10n.translationHelper, R.string.rental_ad__owner_calendar__event__calendar_horizon__body)

                    val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__calendar_horizon__title)
                }

                object Create {
                    val blocked get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__blocked)
                    val from get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__from)

                    object Repeat {
                        val biweekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__biweekly)
                        val end get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__end)
                        val frequency get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__frequency)
                        val monthly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__monthly)
                        // The property name not is a plain identifier here. Kotlin only reserves
                        // "not" as an operator function name, so using it as a property is
                        // allowed.
                        val not get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__not)
                        val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__title)
                        val until get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__until)
                        val untilDate get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__until_date)
                        val untilForever get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__until_forever)
                        val weekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__weekly)
                    }

                    /**
                     * This sits after the Repeat object but belongs to Create itself, next to
                     * from.
                     */
                    val to get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__to)

                    object Unavailable {
                        // This is distinct from Event.allDay. It is keyed under
                        // create__unavailable, so the two texts can differ.
                        val allDay get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__unavailable__all_day)
                    }
                }

                object Repeats {
                    /**
                     * Repeats holds the display labels for an existing event. Create.Repeat holds
                     * the choices offered while creating one, and the same frequencies there use
                     * separate resources.
                     */
                    val biweekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__repeats__biweekly)
                    val monthly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__repeats__monthly)
                    val weekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__repeats__weekly)
                }
            }
        }

        object Owner {
            object BookingSettings {
                val available get() = L10n.translationHelper.translate(R.string.rental_ad__owner__booking_settings__available)
            }

            object ExtraEquipment {
                /**
                 * This uses the same "count" key as editMultipleDates, but a different resource.
                 * Each resource must declare its own "count" placeholder.
                 */
                fun offered(count: String) = Templates.fill("count", count, L10n.translationHelper, R.string.rental_ad__owner__extra_equipment__offered)

                object EditEquipment {
                    object Description {
                        val sectionTitle get() = L10n.translationHelper.translate(R.string.rental_ad__owner__extra_equipment__edit_equipment__description__section_title)
                    }

                    object PricePerDay {
                        val free get() = L10n.translationHelper.translate(R.string.rental_ad__owner__extra_equipment__edit_equipment__price_per_day__free)
                        val sectionTitle get() = L10n.translationHelper.translate(R.string.rental_ad__owner__extra_equipment__edit_equipment__price_per_day__section_title)
                    }

                    object Quantity {
                        val sectionTitle get() = L10n.translationHelper.translate(R.string.rental_ad__owner__extra_equipment__edit_equipment__quantity__section_title)
                    }
                }

                object Price {
                    /**
                     * This is separate from EditEquipment.PricePerDay.free. The two are distinct
                     * resources, so changing the text of one does not affect the other.
                     */
                    val free get() = L10n.translationHelper.translate(R.string.rental_ad__owner__extra_equipment__price__free)
                    /**
                     * The price must already be formatted, currency included, before it reaches
                     * this call. Only the resource supplies the wording around it.
                     */
                    fun perDay(price: String) = Templates.fill("price", price, L10n.translationHelper, R.string.rental_ad__owner__extra_equipment__price__per_day)
                }
            }
        }
  }

  /**
   * This top-level Search.Rental is a different object from Rental.Search above. Its key starts
   * with search__rental, not rental__search.
   */
  object Search {
    object Rental {
      val favorites: String
        get() = translationHelper.translate(R.string.search__rental__favorites)
    }
  }

    object RentalAds {
        object Show {
            /**
             * These are getters, not stored vals, so each read calls translate again. Changing one
             * to "val x = ..." would fix the text at the first access and ignore later language
             * switches.
             */
            val openList get() = L10n.translationHelper.translate(R.string.rental_ads__show__open_list)
            val openMap get() = L10n.translationHelper.translate(R.string.rental_ads__show__open_map)

            object Filter {
                val title get() = L10n.translationHelper.translate(R.string.rental_ads__show__filter__title)
            }
        }
    }

    object Settings {
        val confirmPasswordTitle get() = L10n.translationHelper.translate(R.string.settings__confirm_password_title)
        val emailTitle get() = L10n.translationHelper.translate(R.string.settings__email_title)
        val newPasswordTitle get() = L10n.translationHelper.translate(R.string.settings__new_password_title)

        object CloseAccount {
            object ConfirmationBottomSheet {
                val action get() = L10n.translationHelper.translate(R.string.settings__close_account__confirmation_bottom_sheet__action)
                val placeholder get() = L10n.translationHelper.translate(R.string.settings__close_account__confirmation_bottom_sheet__placeholder)
                val title get() = L10n.translationHelper.translate(R.string.settings__close_account__confirmation_bottom_sheet__title)
            }

            object UnfinishedBottomSheet {
                /**
                 * The "company_name" key must match the placeholder declared in the resource. The
                 * name is put in as given.
                 */
                fun description(companyName: String) = Templates.fill("company_name", companyName, L10n.translationHelper, R.string.settings__close_account__unfinished_bottom_sheet__description)

                val request get() = L10n.translationHelper.translate(R.string.settings__close_account__unfinished_bottom_sheet__request)
                val title get() = L10n.translationHelper.translate(R.string.settings__close_account__unfinished_bottom_sheet__title)
            }
        }

        object NotificationPreferences {
            object Manage {
                val title get() = L10n.translationHelper.translate(R.string.settings__notification_preferences__manage__title)
            }
        }
    }

    object SendMessage {
        val messageSentTitle get() = L10n.translationHelper.translate(R.string.send_message__message_sent_title)
    }

    object Ride {
        object PickupPoints {
            object Benefits {
                val title get() = L10n.translationHelper.translate(R.string.ride__pickup_points__benefits__title)

                object MoreRequests {
                    val title get() = L10n.translationHelper.translate(R.string.ride__pickup_points__benefits__more_requests__title)
                }
            }
        }
    }

    object RentalContract {
        object Camera {
            object NoAccess {
                val title get() = L10n.translationHelper.translate(R.string.rental_contract__camera__no_access__title)
            }
        }

        object Damages {
            val addDamageTitle get() = L10n.translationHelper.translate(R.string.rental_contract__damages__add_damage_title)

            object Existing {
                val explanation get() = L10n.translationHelper.translate(R.string.rental_contract__damages__existing__explanation)
            }
        }

        object Mileage {
            val kilometerUnit get() = L10n.translationHelper.translate(R.string.rental_contract__mileage__kilometer_unit)
        }
    }

    object SelectCountry {
        val title get() = L10n.translationHelper.translate(R.string.select_country__title)
    }

    object RentalCar {
        object DamagesList {
            /**
             * The "reported" value is put in as text under the "reported" key. The caller decides
             * its format.
             */
            fun damageAdded(reported: String) = Templates.fill("reported", reported, L10n.translationHelper, R.string.rental_car__damages_list__damage_added)

            val standaloneTitle get() = L10n.translationHelper.translate(R.string.rental_car__damages_list__standalone_title)
        }

        object Damages {
            object Incident {
                val delete get() = L10n.translationHelper.translate(R.string.rental_car__damages__incident__delete)
                val footer get() = L10n.translationHelper.translate(R.string.rental_car__damages__incident__footer)

                object Photos {
                    val add get() = L10n.translationHelper.translate(R.string.rental_car__damages__incident__photos__add)
                }
            }
        }

        object Damage {
            object DeleteDialog {
                val action get() = L10n.translationHelper.translate(R.string.rental_car__damage__delete_dialog__action)
                val title get() = L10n.translationHelper.translate(R.string.rental_car__damage__delete_dialog__title)
            }

            object Description {
                val hint get() = L10n.translationHelper.translate(R.string.rental_car__damage__description__hint)
                val title get() = L10n.translationHelper.translate(R.string.rental_car__damage__description__title)
            }

            object EditDamage {
                val title get() = L10n.translationHelper.translate(R.string.rental_car__damage__edit_damage__title)
            }

            object NewDamage {
                val title get() = L10n.translationHelper.translate(R.string.rental_car__damage__new_damage__title)
            }

            object Save {
                val action get() = L10n.translationHelper.translate(R.string.rental_car__damage__save__action)
            }
        }
    }

  /**
   * Shared strings.
   *
   * Shared strings are translations that are used in many different places.
   *
   * If a string is only used in a single place then it should be added under its namespace.
   */
  object Shared {
    /**
     * Every string here is a getter, not a stored value, so each read calls translationHelper
     * again and reflects the language in effect at that moment; caching the result would freeze
     * the first language seen.
     */
    val confirm
      get() = translationHelper.translate(R.string.shared__confirm)

    val back
      get() = translationHelper.translate(R.string.shared__back)

    val next
      get() = translationHelper.translate(R.string.shared__next)

    val start
      get() = translationHelper.translate(R.string.shared__start)

    val save
      get() = translationHelper.translate(R.string.shared__save)

    val saved
      get() = translationHelper.translate(R.string.shared__saved)

    val change
      get() = translationHelper.translate(R.string.shared__change)

    /**
     * Backticks are needed because continue is a Kotlin keyword; callers write
     * L10n.Shared.`continue`.
     */
    val `continue`
      get() = translationHelper.translate(R.string.shared__continue)

    val ok
      get() = translationHelper.translate(R.string.shared__ok)

    val skip
      get() = translationHelper.translate(R.string.shared__skip)

    val translate
      get() = translationHelper.translate(R.string.shared__translate)

    val translated
      get() = translationHelper.translate(R.string.shared__translated)

    val removed
      get() = translationHelper.translate(R.string.shared__removed)

    val retry
      get() = translationHelper.translate(R.string.shared__retry)

    val updateApp
      get() = translationHelper.translate(R.string.shared__update_app)

    val copied
      get() = translationHelper.translate(R.string.shared__copied)

    val tryAgain
      get() = translationHelper.translate(R.string.shared__try_again)

    val delete
      get() = translationHelper.translate(R.string.shared__delete)

    val seeMore
      get() = translationHelper.translate(R.string.shared__see_more)

    val replace
      get() = translationHelper.translate(R.string.shared__replace)

    val cancel
      get() = translationHelper.translate(R.string.shared__cancel)

    val close
      get() = translationHelper.translate(R.string.shared__close)

    val copy
      get() = translationHelper.translate(R.string.shared__copy)

    object FilePicker {
      val file
        get() = translationHelper.translate(R.string.shared__file_picker__file)

      val camera
        get() = translationHelper.translate(R.string.shared__file_picker__camera)

      val gallery
        get() = translationHelper.translate(R.string.shared__file_picker__gallery)
    }

    object Crop {
      val title
        get() = translationHelper.translate(R.string.shared__crop__title)
    }

    object Camera {
      val takePhoto
        get() = translationHelper.translate(R.string.shared__camera__take_photo)

      val switchCamera
        get() = translationHelper.translate(R.string.shared__camera__switch_camera)

      val turnFlashOn
        get() = translationHelper.translate(R.string.shared__camera__turn_flash_on)

      val turnFlashOff
        get() = translationHelper.translate(R.string.shared__camera__turn_flash_off)
    }

    /**
     * Arguments are Strings, not numbers, so the caller decides how counts are formatted before
     * they are put into the text.
     */
    object Input {
      object CharacterLimit {
        /**
         * The map keys "length" and "max_length" must match the placeholder names in the
         * shared__input__character_limit__below resource exactly; a renamed key leaves its
         * placeholder unreplaced.
         */
        fun below(length: String, maxLength: String) =
          translationHelper.translate(
            translationId = R.string.shared__input__character_limit__below,
            replacements = mapOf(
              "length" to length,
              "max_length" to maxLength
            )
          )

        /**
         * Takes the same arguments as below, so callers can pick either message from one
         * comparison of length against maxLength without reformatting the numbers.
         */
        fun above(length: String, maxLength: String) =
          translationHelper.translate(
            translationId = R.string.shared__input__character_limit__above,
            replacements = mapOf(
              "length" to length,
              "max_length" to maxLength
            )
          )
      }
    }

    object Permission {
      val openSettings
        get() = translationHelper.translate(R.string.shared__permission__open_settings)
    }

    object Translation {
      val showOriginal
        get() = translationHelper.translate(R.string.shared__translation__show_original)
    }
  }

  /**
   * Each top-level object mirrors the first segment of its resource names, for example
   * statistics__title, so a new string goes under the object that matches its prefix.
   */
  object Statistics {
    val title: String
      get() = translationHelper.translate(R.string.statistics__title)
  }

  object Store {
    val name: String
      get() = translationHelper.translate(R.string.store__name)
  }

  object Signup {
    /**
     * The email is put into the text as given, with no check or trimming here, and only under the
     * "email" key.
     */
    fun asEmail(email: String) = translationHelper.translate(
      translationId = R.string.signup__as_email,
      replacements = mapOf("email" to email)
    )

    val title: String
      get() = translationHelper.translate(R.string.signup__title)

    val cta: String
      get() = translationHelper.translate(R.string.signup__cta)

    val error: String
      get() = translationHelper.translate(R.string.signup__error)

    object Errors {
      val invalidEmail: String
        get() = translationHelper.translate(R.string.signup__errors__invalid_email)
    }

    object Legal {
      /**
       * The caller passes in the link texts, normally Legal.privacyPolicy and
       * Legal.termsAndConditions, so the same words can be found again inside the returned body,
       * for example to style them as links.
       */
      fun body(privacyPolicy: String, termsAndConditions: String) = translationHelper.translate(
        translationId = R.string.signup__legal__body,
        replacements = mapOf(
          "privacy_policy" to privacyPolicy,
          "terms_and_conditions" to termsAndConditions
        )
      )

      val privacyPolicy
        get() = translationHelper.translate(R.string.signup__legal__privacy_policy)

      val termsAndConditions
        get() = translationHelper.translate(R.string.signup__legal__terms_and_conditions)
    }

    object Email {
      object Error {
        val invalid: String
          get() = translationHelper.translate(R.string.signup__email__error__invalid)
      }

      val title: String
        get() = translationHelper.translate(R.string.signup__email__title)
    }

    object Password {
      object Error {
        /**
         * The minimum length comes from the caller as text; this object holds no limit of its own,
         * so the message and the real check must be kept in agreement by the caller.
         */
        fun tooShort(minimumPasswordLength: String) =
          translationHelper.translate(
            translationId = R.string.signup__password__error__too_short,
            replacements = mapOf("minimum_password_length" to minimumPasswordLength)
          )
      }

      val title: String
        get() = translationHelper.translate(R.string.signup__password__title)

      val show: String
        get() = translationHelper.translate(R.string.signup__password__show)

      val hide: String
        get() = translationHelper.translate(R.string.signup__password__hide)
    }

    object FirstName {
      val title: String
        get() = translationHelper.translate(R.string.signup__first_name__title)

      object Error {
        val blank: String
          get() = translationHelper.translate(R.string.signup__first_name__error__blank)
      }
    }

    object LastName {
      val title: String
        get() = translationHelper.translate(R.string.signup__last_name__title)

      object Error {
        val blank: String
          get() = translationHelper.translate(R.string.signup__last_name__error__blank)
      }
    }

    object Country {
      /**
       * The company name is passed in rather than fixed in the resource, so one translation serves
       * whatever name the caller supplies.
       */
      fun title(companyName: String) =
        translationHelper.translate(
          translationId = R.string.signup__country__title,
          replacements = mapOf("company_name" to companyName)
        )
    }
  }

  object Validation {
    object DriversLicenseInformation {
      object Number {
        val label
          get() = translationHelper.translate(R.string.validation__drivers_license_information__number__label)
      }

      val issueDate
        get() = translationHelper.translate(R.string.validation__drivers_license_information__issue_date)
    }

    object Error {
      object BirthDate {
        val title: String
            get() = translationHelper.translate(R.string.validation__error__birth_date__title)

        /**
         * The minimum age is filled into the "minimum_age" placeholder; title and body are
         * separate strings, so a dialog needs both.
         */
        fun body(minimumAge: String) =
          translationHelper.translate(
            translationId = R.string.validation__error__birth_date__body,
            replacements = mapOf("minimum_age" to minimumAge)
          )
      }
    }
  }

  object Transfers {

    object NoData {
      val title: String
        get() = translationHelper.translate(R.string.transfers__no_data__title)

      /**
       * Like Signup.Country.title, this uses the "company_name" key, so both resources must keep
       * that placeholder name.
       */
      fun description(companyName: String) =
        translationHelper.translate(
          translationId = R.string.transfers__no_data__description,
          replacements = mapOf("company_name" to companyName)
        )
    }
  }
}
