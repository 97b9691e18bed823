/*
 * Exposes the app's user-visible strings as Kotlin members. They are grouped in nested objects
 * whose nesting follows the double-underscore segments of the Android string resource names, so
 * L10n.Account.InviteFriends.subtitle reads R.string.account__invite_friends__subtitle. Plain
 * strings are getter properties that call translate on the shared translationHelper at every read.
 * Templated strings are functions that take already formatted String values and hand them, keyed
 * by name, to translate (as a map or a single Pair) or to Templates.fill. The only state is the
 * mutable translationHelper field, read afresh on each lookup, so no call order is required and
 * replacing it redirects every later lookup.
 */
package dk.talromex.utils

import dk.talromex.R
import dk.talromex.utils.Templates.fill
import kotlin.Pair

/**
 * Holds no string values itself. Every lookup goes through translationHelper at the moment a
 * member is read or called, so results follow whichever Translator is installed then, and nothing
 * is cached between reads. The nested objects declare no backing fields, only getters and
 * functions, so first access to one initializes an empty singleton and costs nothing beyond the
 * lookup itself.
 */
object L10n {
    /**
     * Shared by every member below and read at call time rather than captured. Assigning another
     * Translator, for example a test double, therefore changes the text returned by the very next
     * lookup anywhere in the app. The default MainTranslator is built when L10n is first
     * initialized. A String obtained before a replacement keeps the text it was given, because
     * callers receive plain Strings, not live references.
     */
    var translationHelper: Translator = MainTranslator()

    /**
     * Shorthand for translationHelper.translate, used by the nested objects.
     */
    private fun tr(key: Int, interpolations: Map<String, String> = emptyMap()): String =
        translationHelper.translate(key, interpolations)

    /**
     * Groups strings whose ids start with account__, including nested groups for invites, payouts,
     * legal pages, modes and the top bar. Members and nested objects appear in no particular
     * order, and a member's position has no effect on its result; only the R.string id passed in
     * decides which text comes back.
     */
    object Account {
        // Evaluated on every access. L10n.Account.title runs
        // translationHelper.translate(R.string.account__title) anew each time, so a screen that
        // stored an earlier result keeps the old text if the Translator or locale changes
        // afterwards; re-read the property to refresh.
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
        // Hands Templates.fill four arguments in a fixed order: the key "version", the caller's
        // value, the shared translationHelper and the resource id. For version("2.4.1"), the value
        // "2.4.1" is passed under the key "version". The argument arrives as a finished String, so
        // any build suffix or formatting has to be applied by the caller.
        fun version(version: String): String = Templates.fill("version", version, translationHelper, R.string.account__version)

        // This is a different object from the top-level L10n.InviteFriends declared near the end.
        // Inside Account, the bare name InviteFriends resolves to this nested object, so code here
        // must write L10n.InviteFriends to reach the other one.
        object InviteFriends {
            // Uses the same single-value pattern with the key "company_name". The name comes from
            // the caller on each call instead of being read from a resource here, so the same
            // template can be filled with any name passed in.
            fun subtitle(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.account__invite_friends__subtitle)
        }

        // Kept apart from Account.Payout.Payments further down. The ids differ
        // (payout_and_payments versus payout__payments), so editing the text behind one group
        // leaves the other unchanged, even though the property names overlap.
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
        // These getters use the private tr shorthand. tr(key) with no map supplies emptyMap() as
        // its interpolations argument and calls translationHelper.translate(key, emptyMap()), so
        // each read passes an empty replacement map to the same shared Translator.
        val chatbot: String get() = tr(R.string.account__chatbot)
        val earnPointsTitle: String get() = tr(R.string.account__earn_points_title)
        val supportCall: String get() = tr(R.string.account__support_call)
        val supportReadFaq: String get() = tr(R.string.account__support_read_faq)
        // Sends exactly one substitution, under the generic key "value". Nothing here links it to
        // Mode.rental or Mode.ridesharing, so the caller decides what text goes in and formats or
        // translates it before the call.
        fun switchMode(value: String): String = Templates.fill("value", value, translationHelper, R.string.account__switch_mode)
        object KeylessCars {
            // Reached as L10n.Account.KeylessCars.title(name). It routes the company name through
            // Templates.fill under "company_name", the same key many other single-value functions
            // in this object use.
            fun title(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.account__keyless_cars__title)
        }
        // Two argument-free labels. Because they are getters, switching the Translator changes
        // what the next read returns, with no need to rebuild anything held here.
        object Mode {
            val rental: String get() = tr(R.string.account__mode__rental)
            val ridesharing: String get() = tr(R.string.account__mode__ridesharing)
        }
        // The names repeat inside this block: Payout contains Payments, which in turn contains
        // objects called Payments and Payout. Kotlin resolves a bare name to the innermost
        // declaration, so inside Account.Payout.Payments the names Payments and Payout mean the
        // nested objects, not the outer ones.
        object Payout {
            object Payments {
                val title: String get() = tr(R.string.account__payout__payments__title)
                object Invoice {
                    val title: String get() = tr(R.string.account__payout__payments__invoice__title)
                }
                object Payment {
                    object Methods {
                        val title: String get() = tr(R.string.account__payout__payments__payment__methods__title)
                    }
                }
                /**
                 * The full path to this getter is L10n.Account.Payout.Payments.Payments.title,
                 * reading account__payout__payments__payments__title. The outer
                 * L10n.Account.Payout.Payments.title reads account__payout__payments__title
                 * instead, so the two are easy to confuse at a call site.
                 */
                object Payments {
                    val title: String get() = tr(R.string.account__payout__payments__payments__title)
                }
                object Payout {
                    val title: String get() = tr(R.string.account__payout__payments__payout__title)
                }
                object Taxes {
                    val title: String get() = tr(R.string.account__payout__payments__taxes__title)
                }
            }
        }
        // Uses its own id, account__top_bar__about, which is separate from account__about behind
        // Account.about. The two labels can therefore be worded differently, and changing one does
        // not change the other.
        object TopBar {
            val about: String get() = tr(R.string.account__top_bar__about)
        }
    }

    object App {
        /**
         * Reads the app name through the Translator on every access instead of caching it. Some
         * functions elsewhere, such as RentalAd.Details.SendMessage.MissingApproval.body, take an
         * app name argument rather than reading this themselves.
         */
        val name: String get() = translationHelper.translate(R.string.app__name)
    }

    object AppCrashDialog {
        val title: String get() = translationHelper.translate(R.string.app_crash_dialog__title)

        object Support {
            // Builds a two-entry map with the keys "email" and "phone" and passes it to translate.
            // Both parameters are Strings, so swapping them at a call site still compiles; calling
            // body(email = ..., phone = ...) with named arguments keeps them apart.
            fun body(email: String, phone: String): String = translationHelper.translate(
                R.string.app_crash_dialog__support__body, mapOf(
                    Pair("email", email),
                    Pair("phone", phone)
                )
            )
        }

        object Update {
            /**
             * A plain getter under AppCrashDialog.Update. Unlike Support.body, it takes no values.
             */
            val body: String get() = translationHelper.translate(R.string.app_crash_dialog__update__body)
        }
    }

    /**
     * The button labels and the message are fixed strings; only title takes a value. Each read of
     * these getters calls the Translator again.
     */
    object AppRating {
        val buttonNever: String get() = translationHelper.translate(R.string.app_rating__button_never)
        val buttonOk: String get() = translationHelper.translate(R.string.app_rating__button_ok)
        val message: String get() = translationHelper.translate(R.string.app_rating__message)
        /**
         * Passes the company name under "company_name" through Templates.fill. Callers pass the
         * name each time; nothing stores it here.
         */
        fun title(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.app_rating__title)
    }

    object BottomSheet {

        object Leased {
            /**
             * Only the first bullet takes the company name; bullet2 and bullet3 are getters. A
             * list built from these entries therefore makes one function call and reads two
             * properties.
             */
            fun bullet1(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.bottom_sheet__leased__bullet1)
            val bullet2: String get() = translationHelper.translate(R.string.bottom_sheet__leased__bullet2)
            val bullet3: String get() = translationHelper.translate(R.string.bottom_sheet__leased__bullet3)

        }
    }

    object Car {

        /**
         * Ten classification labels, one getter per resource id. Choosing which label applies to a
         * car is not done here; this object only resolves the text for the getter the caller
         * reads.
         */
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
        object Fuel {
            /**
             * These fuel-type labels use tr, so each read passes an empty interpolation map. They
             * are unrelated to the Fuel objects under Rental.Contract.Steps, which hold contract
             * step texts under different ids.
             */
            val diesel: String get() = tr(R.string.car__fuel__diesel)
            val electricity: String get() = tr(R.string.car__fuel__electricity)
            val gasoline: String get() = tr(R.string.car__fuel__gasoline)
            val hybrid: String get() = tr(R.string.car__fuel__hybrid)
            val pluginHybrid: String get() = tr(R.string.car__fuel__plugin_hybrid)
        }
    }

    object CarReturn {

        object IncidentReportForm {
            /**
             * addPhoto and photos are separate ids under car_return__incident_report_form__. The
             * caller shows the one that fits its state.
             */
            val addPhoto: String get() = translationHelper.translate(R.string.car_return__incident_report_form__add_photo)
            val photos: String get() = translationHelper.translate(R.string.car_return__incident_report_form__photos)
        }
    }

    object Common {
        /**
         * These yes and no labels come from common__no and common__yes. Other yes and no pairs
         * under NewsletterFlow.Consent.Actions, Onboarding.Marketing.Actions and
         * Rental.Contract.Steps.ReportIncidents.WasCarDamaged have ids of their own, so rewording
         * these leaves those unchanged.
         */
        val no: String get() = translationHelper.translate(R.string.common__no)
        val yes: String get() = translationHelper.translate(R.string.common__yes)
    }

    /**
     * Conversation (singular) and Conversations (plural, below) are separate objects with separate
     * id prefixes. Reading a member from the wrong one still compiles but returns different text.
     */
    object Conversation {
        val sendAction: String get() = translationHelper.translate(R.string.conversation__send_action)
        val writeAMessage: String get() = translationHelper.translate(R.string.conversation__write_a_message)

        object Message {
            val report: String get() = translationHelper.translate(R.string.conversation__message__report)
            val viewProfile: String get() = translationHelper.translate(R.string.conversation__message__view_profile)
        }
    }

    object Conversations {

        /**
         * Archive.Action.title and Unarchive.Action.title are two distinct ids. The caller chooses
         * between them according to the conversation's current state; nothing here inspects that
         * state.
         */
        object Archive {

            object Action {
                val title: String get() = translationHelper.translate(R.string.conversations__archive__action__title)
            }
        }

        /**
         * Inside Conversations, the bare name Filter means this object, not the top-level
         * L10n.Filter. Code within Conversations that needs the other one must qualify it.
         */
        object Filter {
            val all: String get() = translationHelper.translate(R.string.conversations__filter__all)
            val archived: String get() = translationHelper.translate(R.string.conversations__filter__archived)
            val unread: String get() = translationHelper.translate(R.string.conversations__filter__unread)
        }

        /**
         * MarkAllRead and Actions below both hold three mark-as-read labels, but with different
         * ids (mark_all_read__* versus actions__mark_*_as_read). They are independent texts, and
         * the caller picks which set a menu shows.
         */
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
        /**
         * Read through tr with an empty map. These three texts are separate from the MarkAllRead
         * labels above, even though they cover the same three scopes.
         */
        object Actions {
            val markAllAsRead: String get() = tr(R.string.conversations__actions__mark_all_as_read)
            val markCoHostsAsRead: String get() = tr(R.string.conversations__actions__mark_co_hosts_as_read)
            val markPersonalAsRead: String get() = tr(R.string.conversations__actions__mark_personal_as_read)
        }
        /**
         * Empty.noChats and NoData.title are two separate empty-state texts with their own ids.
         * Which one appears is decided where they are read.
         */
        object Empty {
            val noChats: String get() = tr(R.string.conversations__empty__no_chats)
        }
    }

    object DateAndTime {

        /**
         * Holds only labels for today, tomorrow and yesterday. Deciding which one applies to a
         * date is left to the caller, and other days need formatting done elsewhere. Bookings.List
         * has its own today and tomorrow labels under different ids.
         */
        object Relative {
            val today: String get() = translationHelper.translate(R.string.date_and_time__relative__today)
            val tomorrow: String get() = translationHelper.translate(R.string.date_and_time__relative__tomorrow)
            val yesterday: String get() = translationHelper.translate(R.string.date_and_time__relative__yesterday)
        }
    }

    /**
     * Button labels for the interval picker. Clear, next and save are fixed strings that are read
     * anew on each access.
     */
    object DateAndTimeIntervalPicker {
        val clear: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__clear)
        val findCars: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__find_cars)
        val next: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__next)
        val save: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__save)

        object DateInterval {
            val add: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__date_interval__add)
            val choose: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__date_interval__choose)
            // count is a String, so the caller formats the number itself. For three selected
            // intervals it passes "3", which Templates.fill receives under the key "count". This
            // object has no separate singular member.
            fun multiple(count: String): String = Templates.fill("count", count, translationHelper, R.string.date_and_time_interval_picker__date_interval__multiple)
        }

        object TimeInterval {
            val add: String get() = translationHelper.translate(R.string.date_and_time_interval_picker__time_interval__add)
        }
        object Time {
            /**
             * The backticks are needed because when is a Kotlin keyword. Callers write Time.`when`
             * to read this property.
             */
            val `when`: String get() = tr(R.string.date_and_time_interval_picker__time__when)
        }
    }

    /**
     * From inside Error.Permission, the bare name Dialog resolves to Error.Permission.Dialog. Code
     * there must write L10n.Dialog to reach these call, cancel and update labels.
     */
    object Dialog {
        val call: String get() = translationHelper.translate(R.string.dialog__call)
        val cancel: String get() = translationHelper.translate(R.string.dialog__cancel)
        val update: String get() = translationHelper.translate(R.string.dialog__update)
    }

    object EditRentalAd {

        object Pictures {
            /**
             * Explanation, placeholder and title here belong to the pictures step as a whole.
             * MainPhoto and OtherPhotos below each have their own explanation and title ids.
             */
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
            /**
             * Three separate getters rather than one combined string. The caller lays out or joins
             * paragraph1 to paragraph3 itself; nothing here concatenates them.
             */
            object Header {
                val paragraph1: String get() = tr(R.string.edit_rental_ad__pictures__header__paragraph1)
                val paragraph2: String get() = tr(R.string.edit_rental_ad__pictures__header__paragraph2)
                val paragraph3: String get() = tr(R.string.edit_rental_ad__pictures__header__paragraph3)
            }
            /**
             * InfoSheet.title is read through tr like the Header paragraphs. It is separate from
             * the Pictures title above.
             */
            object InfoSheet {
                val title: String get() = tr(R.string.edit_rental_ad__pictures__info_sheet__title)
            }
        }
    }

    /**
     * Inside Error, the names Permission and Dialog refer to the nested objects below only from
     * within Permission. Rental.Booking.ExtraDriver and several other groups declare their own
     * Error objects, so L10n.Error is the qualified path from inside those groups.
     */
    object Error {
        val facebookEmailTaken: String get() = translationHelper.translate(R.string.error__facebook_email_taken)
        val networkUnavailable: String get() = translationHelper.translate(R.string.error__network_unavailable)
        val unknown: String get() = translationHelper.translate(R.string.error__unknown)
        /**
         * Sends two entries, "company_name" and "store", in a single map. softDeprecated below
         * sends only "company_name" through Templates.fill, so the two deprecation messages reach
         * the Translator by different routes. Both parameters are Strings, so their order at the
         * call site is not checked.
         */
        fun hardDeprecated(companyName: String, store: String): String = translationHelper.translate(
            R.string.error__hard_deprecated, mapOf(
                Pair("company_name", companyName),
                Pair("store", store)
            )
        )

        fun softDeprecated(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.error__soft_deprecated)

        object Permission {

            object Camera {
                /**
                 * Reached as L10n.Error.Permission.Camera.shortMessage(name). The company name is
                 * passed under "company_name".
                 */
                fun shortMessage(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.error__permission__camera__short_message)
            }
            object Dialog {
                object Button {
                    /**
                     * The full path is L10n.Error.Permission.Dialog.Button.title. It has no link
                     * to the top-level L10n.Dialog labels.
                     */
                    val title: String get() = tr(R.string.error__permission__dialog__button__title)
                }
            }
        }
        /**
         * Three error texts read through tr. Ride.Approval.Errors has its own overbooked text with
         * a different id.
         */
        val alreadyDeparted: String get() = tr(R.string.error__already_departed)
        val facebookLogin: String get() = tr(R.string.error__facebook_login)
        val overbooked: String get() = tr(R.string.error__overbooked)
    }

    object Favorite {

        object Rentals {

            object NoFavoriteCars {
                /**
                 * Sits three levels deep, at L10n.Favorite.Rentals.NoFavoriteCars.title. It takes
                 * no values.
                 */
                val title: String get() = translationHelper.translate(R.string.favorite__rentals__no_favorite_cars__title)
            }
        }
    }

    /**
     * Contains a nested object also called Filter. Inside this object the bare name Filter
     * therefore means L10n.Filter.Filter, whose title is read as L10n.Filter.Filter.title.
     */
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
             * title and titleCount are separate resources. The caller picks titleCount when it has
             * a number to show and passes it as a ready String such as "12", which goes under
             * "count".
             */
            fun titleCount(count: String): String = Templates.fill("count", count, translationHelper, R.string.filter__update__title_count)
        }
        /**
         * Uses the key "new_value". The caller passes the radius already formatted, for example
         * "25", and nothing here converts or rounds it.
         */
        fun radiusKm(newValue: String): String = Templates.fill("new_value", newValue, translationHelper, R.string.filter__radius_km)
        object Filter {
            // Reached only through the doubled path L10n.Filter.Filter.title. It reads
            // filter__filter__title, not filter__clear or any other top-level filter text.
            val title: String get() = tr(R.string.filter__filter__title)
        }
    }

    object ForgottenPassword {
        /**
         * The email address goes under "email" through Templates.fill. cta and title beside it are
         * plain getters.
         */
        fun body(email: String): String = Templates.fill("email", email, translationHelper, R.string.forgotten_password__body)
        val cta: String get() = translationHelper.translate(R.string.forgotten_password__cta)
        val title: String get() = translationHelper.translate(R.string.forgotten_password__title)

        object Hud {
            // The Hud label is separate from the ForgottenPassword body and title, under its own
            // id.
            val resetLinkSent: String get() = translationHelper.translate(R.string.forgotten_password__hud__reset_link_sent)
        }
    }

    object FraudModal {
        /**
         * Builds a one-entry map and calls translate directly instead of Templates.fill, which
         * many other single-value functions here use. Either route ends in the same
         * translationHelper.
         */
        fun body(companyName: String): String {
            val args = mapOf("company_name" to companyName)
            return translationHelper.translate(R.string.fraud_modal__body, args)
        }

        /**
         * Has no declared type, so the getter's type is inferred from what
         * translationHelper.translate returns. Changing that return type would change the type of
         * these properties with it, unlike the explicitly typed siblings elsewhere.
         */
        val cta get() = translationHelper.translate(R.string.fraud_modal__cta)

        object Detail {
            object OnlineDescription {
                /**
                 * bullet1, bullet2 and title are separate getters. The caller assembles the bullet
                 * list itself.
                 */
                val bullet1 get() = translationHelper.translate(R.string.fraud_modal__detail__online_description__bullet1)
                val bullet2 get() = translationHelper.translate(R.string.fraud_modal__detail__online_description__bullet2)
                val title get() = translationHelper.translate(R.string.fraud_modal__detail__online_description__title)
            }

            object WeRemovedInfo {
                val rideOffer get() = translationHelper.translate(R.string.fraud_modal__detail__we_removed_info__ride_offer)
                /**
                 * default is not reserved in Kotlin, so it needs no backticks, unlike Time.`when`.
                 * This object mixes a direct translate call with tr; both read the same field.
                 */
                val default: String get() = tr(R.string.fraud_modal__detail__we_removed_info__default)
            }
        }

        object Title {
            /**
             * Two title variants with no arguments. The caller chooses between default and
             * removed.
             */
            val default get() = translationHelper.translate(R.string.fraud_modal__title__default)
            val removed get() = translationHelper.translate(R.string.fraud_modal__title__removed)
        }
    }

    object ImageViewer {
        /**
         * Both positions are Strings. For the third of eight images the caller passes x = "3" and
         * y = "8", which go into the map under "x" and "y" unchanged. Whether counting starts at
         * zero or one is therefore decided by the caller.
         */
        fun imageXOfImagesY(x: String, y: String): String {
            val args = mapOf("x" to x, "y" to y)
            return translationHelper.translate(R.string.image_viewer__image_x_of_images_y, args)
        }
    }

    object KeyExchange {
        /**
         * Inferred-type getters for the save label and the title of the key exchange screen. Both
         * are read anew on each access.
         */
        val save get() = translationHelper.translate(R.string.key_exchange__save)
        val title get() = translationHelper.translate(R.string.key_exchange__title)

        object Availability {
            // One getter per weekday plus available and unavailable. The caller maps a day or
            // state to the getter to read; nothing here takes a day value.
            val available get() = translationHelper.translate(R.string.key_exchange__availability__available)
            val fridays get() = translationHelper.translate(R.string.key_exchange__availability__fridays)
            val mondays get() = translationHelper.translate(R.string.key_exchange__availability__mondays)
            val saturdays get() = translationHelper.translate(R.string.key_exchange__availability__saturdays)
            val sundays get() = translationHelper.translate(R.string.key_exchange__availability__sundays)
            val thursdays get() = translationHelper.translate(R.string.key_exchange__availability__thursdays)
            val tuesdays get() = translationHelper.translate(R.string.key_exchange__availability__tuesdays)
            val unavailable get() = translationHelper.translate(R.string.key_exchange__availability__unavailable)
            val wednesdays get() = translationHelper.translate(R.string.key_exchange__availability__wednesdays)

            object Limited {
                // one, two and three take one, two and three from/to pairs, and the caller picks
                // the function by how many windows it has; no member here takes four. For windows
                // 08:00–10:00 and 14:00–16:00 the caller calls two("08:00", "10:00", "14:00",
                // "16:00"), which maps from1, to1, from2, to2 in that order.
                fun one(from: String, to: String): String {
                    val args = mapOf("from" to from, "to" to to)
                    return translationHelper.translate(R.string.key_exchange__availability__limited__one, args)
                }

                // Takes six positional Strings in the order from1, to1, from2, to2, from3, to3.
                // Passing them in any other order still compiles and silently pairs the wrong
                // times, so named arguments are the safer way to call it.
                fun three(from1: String, to1: String, from2: String, to2: String, from3: String, to3: String): String {
                    val args = mapOf("from1" to from1, "to1" to to1, "from2" to from2, "to2" to to2, "from3" to from3, "to3" to to3)
                    return translationHelper.translate(R.string.key_exchange__availability__limited__three, args)
                }

                fun two(from1: String, to1: String, from2: String, to2: String): String {
                    val args = mapOf("from1" to from1, "to1" to to1, "from2" to from2, "to2" to to2)
                    return translationHelper.translate(R.string.key_exchange__availability__limited__two, args)
                }
            }
        }

        object Day {
            /**
             * Labels for editing a single day's times. fromTitle and toTitle are fixed headings;
             * the times themselves are shown by the caller.
             */
            val addTimes get() = translationHelper.translate(R.string.key_exchange__day__add_times)
            val fromTitle get() = translationHelper.translate(R.string.key_exchange__day__from_title)
            val removeTimes get() = translationHelper.translate(R.string.key_exchange__day__remove_times)
            val selectTime get() = translationHelper.translate(R.string.key_exchange__day__select_time)
            val toTitle get() = translationHelper.translate(R.string.key_exchange__day__to_title)

            /**
             * Because it is nested inside Day, its full path is L10n.KeyExchange.Day.Availability.
             * Within Day, the bare name Availability means this object, not
             * KeyExchange.Availability with its weekday labels.
             */
            object Availability {
                val full get() = translationHelper.translate(R.string.key_exchange__day__availability__full)
                val none get() = translationHelper.translate(R.string.key_exchange__day__availability__none)
                val partial get() = translationHelper.translate(R.string.key_exchange__day__availability__partial)
            }

            object OverlappingTimes {
                /**
                 * body and title describe overlapping times. Detecting an overlap is not done
                 * here; these getters only return the text.
                 */
                val body get() = translationHelper.translate(R.string.key_exchange__day__overlapping_times__body)
                val title get() = translationHelper.translate(R.string.key_exchange__day__overlapping_times__title)
            }
        }

        object Instructions {
            /**
             * content and multipleCars are separate instruction texts. The caller picks one.
             */
            val content get() = translationHelper.translate(R.string.key_exchange__instructions__content)
            val multipleCars get() = translationHelper.translate(R.string.key_exchange__instructions__multiple_cars)
        }
    }

    object LocationServices {
        /**
         * Both LocationServices.Disabled and the top-level LocationServicesDisabled below exist,
         * with separate ids. dialogTitle and permissionJustification are therefore reached by
         * different paths.
         */
        object Disabled {
            val dialogTitle get() = translationHelper.translate(R.string.location_services__disabled__dialog_title)
        }
    }

    object LocationServicesDisabled {
        val permissionJustification get() = translationHelper.translate(R.string.location_services_disabled__permission_justification)
    }

    object Login {
        /**
         * The function shares its name with its parameter, and the map key is also "email". The
         * map holds whatever address the caller passes.
         */
        fun email(email: String): String {
            val args = mapOf("email" to email)
            return translationHelper.translate(R.string.login__email, args)
        }

        val cta get() = translationHelper.translate(R.string.login__cta)
        val title get() = translationHelper.translate(R.string.login__title)

        object Password {
            // Password-field labels. show and hide are separate ids that the caller toggles
            // between.
            val forgotten get() = translationHelper.translate(R.string.login__password__forgotten)
            val hide get() = translationHelper.translate(R.string.login__password__hide)
            val show get() = translationHelper.translate(R.string.login__password__show)
            val title get() = translationHelper.translate(R.string.login__password__title)

            object Error {
                // Reached as L10n.Login.Password.Error.incorrect. It is not related to L10n.Error.
                val incorrect get() = translationHelper.translate(R.string.login__password__error__incorrect)
            }
        }
    }

    object LoginOrSignup {
        /**
         * LoginOrSignup holds two Error objects at different depths: Email.Error.invalid and
         * Error.noCredentialAvailable. The path decides which one is read.
         */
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
            /**
             * title and titleForUnsubbed are distinct ids. The caller chooses according to the
             * user's subscription state, which is not known here.
             */
            val titleForUnsubbed get() = translationHelper.translate(R.string.newsletter_flow__consent__title_for_unsubbed)

            object Actions {
                val no get() = translationHelper.translate(R.string.newsletter_flow__consent__actions__no)
                val yes get() = translationHelper.translate(R.string.newsletter_flow__consent__actions__yes)
            }

            /**
             * part1, link and part2 are separate pieces, and only part1 takes the company name.
             * The caller joins them in its own order; nothing here concatenates them.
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

        object PrivacyPolicy {
            /**
             * This PrivacyPolicy belongs to NewsletterFlow and is separate from
             * Account.PrivacyPolicy. Only body takes a value, under "company_name".
             */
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
        /**
         * A single label, read anew on each access.
         */
        val replyAction get() = translationHelper.translate(R.string.notification__reply_action)
    }

    object NotificationChannel {
        /**
         * description and name are separate ids, read each time they are accessed. A value taken
         * once and stored elsewhere does not follow later Translator changes.
         */
        val description get() = translationHelper.translate(R.string.notification_channel__description)
        val name get() = translationHelper.translate(R.string.notification_channel__name)
    }

    object NotificationPreferences {
        val title get() = translationHelper.translate(R.string.notification_preferences__title)

        object Email {
            val title get() = translationHelper.translate(R.string.notification_preferences__email__title)
        }

        /**
         * The 2 in Messages2 comes from the resource id messages2, and the Kotlin name follows it
         * as it stands.
         */
        object Messages2 {
            /**
             * The company name goes under "company_name" in a one-entry map passed to translate.
             */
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
            /**
             * Email, Push and Sms each hold just a title. They are reached as
             * NotificationPreferences.Email.title and so on.
             */
            val title get() = translationHelper.translate(R.string.notification_preferences__sms__title)
        }
        object RideAlerts {
            /**
             * Uses tr like the other newer members of this object. explanation and sectionTitle
             * are separate ids.
             */
            val explanation: String get() = tr(R.string.notification_preferences__ride_alerts__explanation)
            val sectionTitle: String get() = tr(R.string.notification_preferences__ride_alerts__section_title)
        }
        object Rides {
            val explanation: String get() = tr(R.string.notification_preferences__rides__explanation)
            val sectionTitle: String get() = tr(R.string.notification_preferences__rides__section_title)
        }
    }

    object Onboarding {
        object Button {
            /**
             * Three button labels with no values. Each reads its own id on access.
             */
            val continueEmail get() = translationHelper.translate(R.string.onboarding__button__continue_email)
            val continueFacebook get() = translationHelper.translate(R.string.onboarding__button__continue_facebook)
            val continueGoogle get() = translationHelper.translate(R.string.onboarding__button__continue_google)
        }

        object Keyless {
            /**
             * Keyless, Leasing, Marketing and Welcome each take the company name for bodyText
             * under "company_name". Rental and Strategy below take nothing.
             */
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
                // These no and yes labels have their own ids and are independent of Common.no and
                // Common.yes.
                val no get() = translationHelper.translate(R.string.onboarding__marketing__actions__no)
                val yes get() = translationHelper.translate(R.string.onboarding__marketing__actions__yes)
            }
        }

        /**
         * Inside Onboarding, the bare name Rental means this object, so code in Onboarding has to
         * write L10n.Rental to reach the rental group.
         */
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

    /**
     * The largest group. Reject, Search, SearchResult, pluralWeeks, Ad, CancelConfirmation and
     * Cancelling further down are also declared inside Rental, with ids starting rental__, so
     * their full paths begin with L10n.Rental.
     */
    object Rental {
        object Bar {
            object Button {
                object Title {
                    /**
                     * The full path is L10n.Rental.Bar.Button.Title.filter, one getter four
                     * objects deep.
                     */
                    val filter: String
                        get() = translationHelper.translate(R.string.rental__bar__button__title__filter)
                }
            }
        }

        /**
         * Its full path is L10n.Rental.Booking. It is unrelated to the top-level L10n.Booking,
         * whose ids start with booking__, and to Ride.Booking.
         */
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

                /**
                 * The title is a plain getter, while the body and hint below take a number of
                 * years. They are looked up separately.
                 */
                val errorDriversLicenseIssuedTitle: String
                    get() = translationHelper.translate(R.string.rental__booking__extra_driver__error_drivers_license_issued_title)

                /**
                 * Has no declared return type; it is inferred from translate. The years value goes
                 * into a one-entry map under "years", so for a two-year rule the caller passes
                 * "2".
                 */
                fun errorDriversLicenseIssuedBody(years: String) = translationHelper.translate(
                    R.string.rental__booking__extra_driver__error_drivers_license_issued_body,
                    mapOf("years" to years)
                )

                /**
                 * Uses the same "years" key as errorDriversLicenseIssuedBody but a different id.
                 * The caller passes the value to each call separately.
                 */
                fun driversLicenseIssueDateHint(years: String) = translationHelper.translate(
                    R.string.rental__booking__extra_driver__drivers_license_issue_date_hint,
                    mapOf("years" to years)
                )

                /**
                 * Nested inside Rental.Booking.ExtraDriver, so within ExtraDriver the bare name
                 * Error means this object, and reaching the top-level one needs L10n.Error.
                 */
                object Error {
                    object Name {
                        val body: String
                            get() = translationHelper.translate(R.string.rental__booking__extra_driver__error__name__body)
                    }
                }
            }

            /**
             * Groups texts for the booking summary. ExtraDriver here has a different path and ids
             * from Rental.Booking.ExtraDriver above.
             */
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
                         * The map keys are "distance" and "rate_fee". The trailing commas after
                         * the last map entry and after mapOf are allowed Kotlin syntax and add
                         * nothing.
                         */
                        fun body(distance: String, rateFee: String) = translationHelper.translate(
                            R.string.rental__booking__your_rental__extra_kilometers__bottom_sheet__body,
                            mapOf(
                                "distance" to distance,
                                "rate_fee" to rateFee,
                            ),
                        )
                        val title: String get() = tr(R.string.rental__booking__your_rental__extra_kilometers__bottom_sheet__title)
                        /**
                         * Sends three values: free_kilos_per_day, fee_per_100_km and fee. All
                         * three are formatted by the caller, and nothing here derives one from
                         * another or checks that they agree.
                         */
                        fun bodyWithFeeInfo(freeKilosPerDay: String, feePer100Km: String, fee: String): String = translationHelper.translate(
                            R.string.rental__booking__your_rental__extra_kilometers__bottom_sheet__body_with_fee_info, mapOf(
                                Pair("free_kilos_per_day", freeKilosPerDay),
                                Pair("fee_per_100_km", feePer100Km),
                                Pair("fee", fee)
                            )
                        )
                    }
                }

                object IncludedKilometers {
                    /**
                     * The free mileage goes in as a ready String under "free_mileage".
                     * includedFree and title below take no value.
                     */
                    fun distance(freeMileage: String): String = Templates.fill("free_mileage", freeMileage, translationHelper, R.string.rental__booking__your_rental__included_kilometers__distance)
                    val includedFree: String get() = tr(R.string.rental__booking__your_rental__included_kilometers__included_free)
                    val title: String get() = tr(R.string.rental__booking__your_rental__included_kilometers__title)
                }
            }
            /**
             * cancel sits between the nested objects of Booking. Declaration order inside an
             * object has no effect on lookup.
             */
            val cancel: String get() = tr(R.string.rental__booking__cancel)
            object Payment {
                // ApplyCoupon, Coupon and Discount.Coupon are three separate coupon groups. Inside
                // Discount, the bare name Coupon means Discount.Coupon.
                object ApplyCoupon {
                    object CouponCode {
                        val title: String get() = tr(R.string.rental__booking__payment__apply_coupon__coupon_code__title)
                    }
                    object CouponCodeError {
                        val title: String get() = tr(R.string.rental__booking__payment__apply_coupon__coupon_code_error__title)
                    }
                    object Submit {
                        val action: String get() = tr(R.string.rental__booking__payment__apply_coupon__submit__action)
                    }
                }
                object Coupon {
                    val actionButton: String get() = tr(R.string.rental__booking__payment__coupon__action_button)
                    val header: String get() = tr(R.string.rental__booking__payment__coupon__header)
                }
                object Discount {
                    val title: String get() = tr(R.string.rental__booking__payment__discount__title)
                    object Coupon {
                        val addCode: String get() = tr(R.string.rental__booking__payment__discount__coupon__add_code)
                    }
                    object CouponCode {
                        /**
                         * The coupon code is passed under "coupon_code" and shown as the caller
                         * supplies it, without case changes here.
                         */
                        fun title(couponCode: String): String = Templates.fill("coupon_code", couponCode, translationHelper, R.string.rental__booking__payment__discount__coupon_code__title)
                    }
                }
                // Rental.Booking.Payment.PaymentCards is separate from the top-level
                // L10n.PaymentCards and reads different ids.
                object PaymentCards {
                    object BottomSheet {
                        val title: String get() = tr(R.string.rental__booking__payment__payment_cards__bottom_sheet__title)
                        val action: String get() = tr(R.string.rental__booking__payment__payment_cards__bottom_sheet__action)
                    }
                }
            }
        }

        object Contract {

            object Action {
                val skip: String
                    get() = translationHelper.translate(R.string.rental__contract__action__skip)
            }

            /**
             * Keyless.Bluetooth here and Steps.Bluetooth further down both have AllowLocation
             * texts with different ids. Which path a screen reads decides which text it shows.
             */
            object Keyless {
                object Bluetooth {
                    object AllowLocationDialog {
                        val title: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__bluetooth__allow_location_dialog__title)
                    }

                    object Steps {
                        object AllowLocation {
                            /**
                             * The trailing comma after the id is allowed Kotlin syntax and passes
                             * no further argument.
                             */
                            val subtitle: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__bluetooth__steps__allow_location__subtitle, )
                        }
                    }

                }

                object CarCondition {
                    object Alert {
                        /**
                         * The alert title and body are separate getters read under
                         * CarCondition.Alert.
                         */
                        val title: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__alert__title)

                        val body: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__alert__body)
                    }

                    object Actions {
                        /**
                         * The remove, retake, retry and preview labels here use keyless
                         * car-condition ids. Rental.Contract.Steps.Photos.Actions has the same
                         * names with different ids.
                         */
                        val remove: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__remove)
                        val retake: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__retake)
                        val retry: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__retry)
                        val preview: String
                            get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__actions__preview)
                    }

                    object HardToAccess {
                        object Start {
                            object Popover {
                                object Body {
                                    /**
                                     * Four paragraph getters, p1 to p4. The caller decides how to
                                     * join or space them.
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

                    /**
                     * Side, Angles and States here mirror Rental.Contract.Steps.Photos but read
                     * keyless car-condition ids, so the two groups can be worded differently
                     * without affecting each other.
                     */
                    object Photos {
                        object Side {
                            val driver: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__side__driver)
                            val passenger: String
                                get() = translationHelper.translate(R.string.rental__contract__keyless__car_condition__photos__side__passenger)
                        }
                        object Angles {
                            /**
                             * Eight angle labels. Choosing which angle a photo slot shows is done
                             * by the caller.
                             */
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
                            /**
                             * uploaded and failed are the two state labels. Deciding which one
                             * applies is left to the caller.
                             */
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
                        // callSupport takes the company name, while callOwner and readFaq beside
                        // it are plain getters.
                        fun callSupport(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.rental__contract__keyless__help__actions__call_support)
                    }
                }
            }

            /**
             * Contains Bluetooth.Steps and Bluetooth.Steps_2, so the name Steps appears more than
             * once along one path. Inside Bluetooth, the bare name Steps means Bluetooth.Steps.
             */
            object Steps {
                object AutomaticExtraCosts {
                    /**
                     * Holds nested objects ExtraCosts and Refund as well as properties extraCosts
                     * and refund. Fuel.ExtraCosts.title reads ...__extra_costs__title, while
                     * Fuel.extraCosts reads ...__extra_costs, so only letter case tells them apart
                     * at a call site.
                     */
                    object Fuel {
                        object ExtraCosts {
                            val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__fuel__extra_costs__title)
                        }

                        object Refund {
                            val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__fuel__refund__title)
                        }
                        val extraCosts: String get() = tr(R.string.rental__contract__steps__automatic_extra_costs__fuel__extra_costs)
                        val refund: String get() = tr(R.string.rental__contract__steps__automatic_extra_costs__fuel__refund)
                    }

                    /**
                     * Repeats the same pattern as Fuel: Mileage.ExtraCosts.title and
                     * Mileage.extraCosts are different ids, alongside the separate title and
                     * sectionTitle.
                     */
                    object Mileage {
                        val sectionTitle get() = tr(R.string.rental__contract__steps__automatic_extra_costs__mileage__section_title)
                        val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__mileage__title)

                        object ExtraCosts {
                            val title get() = tr(R.string.rental__contract__steps__automatic_extra_costs__mileage__extra_costs__title)
                        }
                        val extraCosts: String get() = tr(R.string.rental__contract__steps__automatic_extra_costs__mileage__extra_costs)
                    }
                }

                object Bluetooth {
                    object AllowBluetoothDialog {
                        /**
                         * body and title of the dialog asking for Bluetooth. Both are read through
                         * tr.
                         */
                        val body get() = tr(R.string.rental__contract__steps__bluetooth__allow_bluetooth_dialog__body)
                        val title get() = tr(R.string.rental__contract__steps__bluetooth__allow_bluetooth_dialog__title)
                    }

                    object CommandErrorDialog {
                        /**
                         * Calls tr with the named interpolations argument, so the map reaches
                         * translationHelper.translate as its second argument. The caller passes
                         * the registration number exactly as it should appear.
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
                        /**
                         * A single illustration caption, read through tr.
                         */
                        val text get() = tr(R.string.rental__contract__steps__bluetooth__illustration__text)
                    }

                    object Questions {
                        /**
                         * whyBluetooth is the question label, and WhyBluetoothBottomSheet below
                         * holds the sheet's own title and body.
                         */
                        val whyBluetooth get() = tr(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth)

                        object WhyBluetoothBottomSheet {
                            val body get() = tr(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__body)
                            val title get() = tr(R.string.rental__contract__steps__bluetooth__questions__why_bluetooth_bottom_sheet__title)
                        }
                    }

                    /**
                     * Steps and Steps_2 both have turnBluetoothOn and an AllowLocation group,
                     * under different ids. Which object a screen reads selects the wording.
                     */
                    object Steps {
                        val sectionTitle get() = tr(R.string.rental__contract__steps__bluetooth__steps__section_title)
                        val turnBluetoothOn get() = tr(R.string.rental__contract__steps__bluetooth__steps__turn_bluetooth_on)

                        object AllowLocation {
                            val subtitle get() = tr(R.string.rental__contract__steps__bluetooth__steps__allow_location__subtitle)
                            val title get() = tr(R.string.rental__contract__steps__bluetooth__steps__allow_location__title)
                        }
                    }
                    /**
                     * Has the same name as Keyless.Bluetooth.AllowLocationDialog under Contract,
                     * but reads steps__bluetooth__ ids.
                     */
                    object AllowLocationDialog {
                        val body: String get() = tr(R.string.rental__contract__steps__bluetooth__allow_location_dialog__body)
                        val title: String get() = tr(R.string.rental__contract__steps__bluetooth__allow_location_dialog__title)
                    }
                    object ErrorState {
                        /**
                         * body, buttonTitle and title of the Bluetooth error state. Detecting the
                         * error is not done here.
                         */
                        val body: String get() = tr(R.string.rental__contract__steps__bluetooth__error_state__body)
                        val buttonTitle: String get() = tr(R.string.rental__contract__steps__bluetooth__error_state__button_title)
                        val title: String get() = tr(R.string.rental__contract__steps__bluetooth__error_state__title)
                    }
                    object Steps_2 {
                        val turnBluetoothOn: String get() = tr(R.string.rental__contract__steps__bluetooth__steps_2__turn_bluetooth_on)
                        object AllowLocation {
                            val title: String get() = tr(R.string.rental__contract__steps__bluetooth__steps_2__allow_location__title)
                            val subtitle: String get() = tr(R.string.rental__contract__steps__bluetooth__steps_2__allow_location__subtitle)
                        }
                    }
                }

                object CarCharging {
                    /**
                     * A single title, reached as L10n.Rental.Contract.Steps.CarCharging.title.
                     */
                    val title get() = tr(R.string.rental__contract__steps__car_charging__title)
                }

                object CarInterior {
                    /**
                     * Uses tr with a one-entry map under "company_name". title and the Comment and
                     * Photos groups below take no values.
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
                    /**
                     * CheckCarInterior is separate from CarInterior above, with its own id.
                     */
                    val title get() = tr(R.string.rental__contract__steps__check_car_interior__title)
                }

                object Condition {
                    /**
                     * header and title head the condition step. HardToAccess, Photos and Section
                     * below hold the nested texts.
                     */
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
                        object Photos {
                            val sectionTitle get() = tr(R.string.rental__contract__steps__condition__section__photos__section_title)
                        }
                    }
                }

                object ContractSummary {
                    /**
                     * Labels for the contract summary. The values shown beside them are produced
                     * by the caller.
                     */
                    val title get() = tr(R.string.rental__contract__steps__contract_summary__title)

                    object AgreementNotice {
                        val body get() = tr(R.string.rental__contract__steps__contract_summary__agreement_notice__body)
                    }

                    object ExtraCosts {
                        /**
                         * The extra-cost row labels: excess fuel, fuel, mileage, none, other and
                         * total. Each row is a separate getter under its own nested object.
                         */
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
                        /**
                         * Included and used mileage titles. The numbers beside them are not
                         * computed here.
                         */
                        val sectionTitle get() = tr(R.string.rental__contract__steps__contract_summary__mileage__section_title)

                        object IncludedMileage {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__mileage__included_mileage__title)
                        }

                        object UsedMileage {
                            val title get() = tr(R.string.rental__contract__steps__contract_summary__mileage__used_mileage__title)
                        }
                    }

                    object RentalDetails {
                        /**
                         * RentalEnd.title here is separate from
                         * ReviewContract.RentalDetails.RentalEnd.title further down; the ids
                         * differ.
                         */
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
                    /**
                     * Damage reporting labels. delete is a getter directly on Damage, while the
                     * nested objects hold field titles and placeholders.
                     */
                    val delete get() = tr(R.string.rental__contract__steps__damage__delete)

                    object DateOfIncident {
                        // cellTitle, placeholder and title for the incident date. The date itself
                        // is formatted elsewhere.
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
                         * photoIndex is a String that goes into the map under "photo_index"
                         * unchanged. For the second photo, the caller decides whether to pass "2"
                         * or "1".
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
                object Fuel {
                    object Photo {
                        /**
                         * The fuel photo group. Photo.UploadState and Photo.SectionTitle below
                         * match the names in Mileage.Photo but use fuel ids.
                         */
                        val description: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__description)
                        val current: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__current)
                        val add: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__add)

                        object UploadState {
                            val uploaded: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__upload_state__uploaded)
                            val failed: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__upload_state__failed)
                        }
                        object SectionTitle {
                            /**
                             * required and optional are two section titles. The caller chooses
                             * which one to show.
                             */
                            val required: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__section_title__required)
                            val optional: String get() = translationHelper.translate(R.string.rental__contract__steps__fuel__photo__section_title__optional)
                        }
                    }

                }

                object IdentityVerification {
                    /**
                     * Identity verification step texts. The main and extra driver sections each
                     * have their own title.
                     */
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
                        /**
                         * Nested under IdentityVerification.ExtraDriver, so these subtitles are
                         * separate from the DriversLicenseName and DriversLicenseNumber subtitles
                         * just above.
                         */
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
                    /**
                     * A single title for the key return step.
                     */
                    val title: String get() = translationHelper.translate(R.string.rental__contract__steps__key_return__title)
                }

                object Lock {
                    object ConfirmCarIsLockedDialog {
                        val title: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__title)
                        val body: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__body)
                        val confirm: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__confirm)
                        val cancel: String get() = translationHelper.translate(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__cancel)
                        /**
                         * message is read through tr, while the other four dialog texts call
                         * translate directly; all of them read the same translationHelper.
                         */
                        val message: String get() = tr(R.string.rental__contract__steps__lock__confirm_car_is_locked_dialog__message)
                    }
                }

                object LockGsm {
                    /**
                     * title and action for the LockGsm step. Check.Steps below lists four
                     * checklist labels.
                     */
                    val title: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__title)
                    val action: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__action)

                    object Check {
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__lock_gsm__check__section_title)
                        object Steps {
                            // Four separate checklist items. The caller orders and renders them.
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
                        // Passes the value under "missing_level". Fuel.title below uses the same
                        // key with a different id, while ExcessBattery and ExcessFuel use
                        // "excess_level".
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
                         * Uses the key "excess_level". subtitle and sectionTitle are plain
                         * getters.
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
                         * Unlike its siblings, Mileage has two functions: title takes
                         * exceeded_mileage and subtitle takes extra_per_km. The caller formats
                         * both values.
                         */
                        fun title(exceededMileage: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__mileage__title,
                                mapOf("exceeded_mileage" to exceededMileage)
                            )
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
                        /**
                         * let is an ordinary identifier here, so OtherCosts.let reads the string
                         * through tr.
                         */
                        val let: String get() = tr(R.string.rental__contract__steps__manual_extra_costs__other_costs__let)
                    }

                    object Total {
                        val title: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__total__title)
                        val explanation: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__total__explanation)
                        val sectionTitle: String get() = translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__total__section_title)
                        /**
                         * Passes the company name under "company_name" into a one-entry map.
                         * title, explanation and sectionTitle are plain getters.
                         */
                        fun refundExplanation(companyName: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__total__refund_explanation,
                                mapOf("company_name" to companyName)
                            )
                    }

                    object ManualPaymentDialog {
                        val title: String get() =  translationHelper.translate(R.string.rental__contract__steps__manual_extra_costs__manual_payment_dialog__title)
                        /**
                         * amount is already formatted by the caller, for example "250.00", and
                         * goes under "amount" unchanged.
                         */
                        fun body(amount: String) =
                            translationHelper.translate(
                                R.string.rental__contract__steps__manual_extra_costs__manual_payment_dialog__body,
                                mapOf("amount" to amount)
                            )
                    }

                }

                object Mileage {
                    /**
                     * The mileage step title. Photo below mirrors Fuel.Photo with mileage ids.
                     */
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
                    /**
                     * A notice read through tr. The comparison that decides whether mileage is too
                     * low is not made here.
                     */
                    val mileageTooLowNotice: String get() = tr(R.string.rental__contract__steps__mileage__mileage_too_low_notice)
                }

                /**
                 * The photo labels for the contract steps. They mirror Keyless.CarCondition.Photos
                 * under different ids.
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
                        /**
                         * retry and retryUpload are two different ids in the same object, read
                         * through different helpers. Which one a button shows depends on the
                         * caller.
                         */
                        val retryUpload: String get() = tr(R.string.rental__contract__steps__photos__actions__retry_upload)
                    }
                }

                object ReportIncidents {
                    /**
                     * ReportIncidents groups the title and the WhatHappensNow, WasCarDamaged and
                     * ReportedDamage sections.
                     */
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__title)

                    object WhatHappensNow {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__what_happens_now__section_title)
                        // The key "company_name" has to match the placeholder written in this
                        // resource's translations. The resource id is passed last to
                        // fill, after the key, the value and translationHelper,
                        // so swapping the argument order breaks the lookup.
                        fun body(companyName: String) = fill("company_name", companyName, translationHelper, R.string.rental__contract__steps__report_incidents__what_happens_now__body)
                    }

                    object WasCarDamaged {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__was_car_damaged__section_title)
                        /**
                         * These yes and no labels are independent of Common.yes and Common.no.
                         */
                        val yes get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__was_car_damaged__yes)
                        val no get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__was_car_damaged__no)
                    }

                    object ReportedDamage {
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__reported_damage__section_title)
                        val reportMoreDamage get() = translationHelper.translate(R.string.rental__contract__steps__report_incidents__reported_damage__report_more_damage)
                    }
                }

                object ReviewDamage {
                    /**
                     * title and actionNoDamages sit directly on ReviewDamage. Existing, Document
                     * and Illustration below hold the rest.
                     */
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__title)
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
                             * Getters, not functions, so no count is passed in. The caller picks
                             * singular or plural, and either one returns the same text regardless
                             * of how many photos exist.
                             */
                            val singular get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__view_photo__singular)
                            val plural get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__existing__view_photo__plural)
                        }
                    }

                    object Document {
                        /**
                         * reportDamage and reportMoreDamage are separate labels. The caller
                         * switches between them as damages are added.
                         */
                        val reportDamage get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__document__report_damage)
                        val reportMoreDamage get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__document__report_more_damage)
                    }

                    object Illustration {
                        val description get() = translationHelper.translate(R.string.rental__contract__steps__review_damage__illustration__description)
                    }
                    object ExistingDamage {
                        /**
                         * ExistingDamage.title and Existing.title above read different ids.
                         */
                        val title: String get() = tr(R.string.rental__contract__steps__review_damage__existing_damage__title)
                    }
                }

                object Signature {
                    /**
                     * Signature step labels. Capturing the signature is not done here.
                     */
                    val termsAndConditions get() = translationHelper.translate(R.string.rental__contract__steps__signature__terms_and_conditions)
                    val clear get() = translationHelper.translate(R.string.rental__contract__steps__signature__clear)
                    val placeholder get() = translationHelper.translate(R.string.rental__contract__steps__signature__placeholder)
                }

                object UnlockGsm {
                    /**
                     * The title and action for unlocking, plus the WhenYouEnter and Alert texts
                     * below.
                     */
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__title)
                    val action get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__action)

                    object WhenYouEnter {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__when_you_enter__title)
                    }

                    object Alert {
                        val title get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__alert__title)
                        val body get() = translationHelper.translate(R.string.rental__contract__steps__unlock_gsm__alert__body)
                    }
                }

                object ReviewContract {
                    /**
                     * Review screen labels. Each section's values come from the caller.
                     */
                    val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__title)

                    object AgreementNotice {
                        val body get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__agreement_notice__body)
                    }

                    /**
                     * Inside ReviewContract, the bare name Car means this object, not the
                     * top-level L10n.Car.
                     */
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
                         * noDamage here and noDamages below are separate ids that differ by one
                         * letter, and both exist in this object, so picking the wrong one compiles
                         * silently.
                         */
                        val noDamage get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__damage__no_damage)

                        object Subtitle {

                            object PictureCount {
                                /**
                                 * Calls fill unqualified through the import of Templates.fill, the
                                 * same function reached as Templates.fill elsewhere. Neither
                                 * singular nor plural chooses its form: for one picture the caller
                                 * calls singular("1"), for four plural("4"), and plural("1") still
                                 * returns the plural text.
                                 */
                                fun singular(count: String) = fill("count", count, translationHelper, R.string.rental__contract__steps__review_contract__damage__subtitle__picture_count__singular)
                                fun plural(count: String) = fill("count", count, translationHelper, R.string.rental__contract__steps__review_contract__damage__subtitle__picture_count__plural)
                            }

                            // dateTime arrives already formatted and goes under "date_time". No
                            // date parsing happens here.
                            fun documented(dateTime: String) = fill("date_time", dateTime, translationHelper, R.string.rental__contract__steps__review_contract__damage__subtitle__documented)
                        }
                        val noDamages: String get() = tr(R.string.rental__contract__steps__review_contract__damage__no_damages)
                    }

                    object Fuel {
                        /**
                         * Fuel section labels, kept separate from the Fuel objects under
                         * AutomaticExtraCosts and ManualExtraCosts.
                         */
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__fuel__section_title)

                        object InitialFuelLevel {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__fuel__initial_fuel_level__title)
                        }
                    }

                    object Mileage {
                        /**
                         * Current and included mileage titles. The mileage numbers are shown by
                         * the caller.
                         */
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
                        /**
                         * Owner and Renter each have Name, Email and Phone objects. Their
                         * different parents make Owner.Name.title and Renter.Name.title resolve to
                         * different ids.
                         */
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
                        /**
                         * Renter additionally has Address and DriversLicenseNumber, which Owner
                         * does not.
                         */
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__renter__section_title)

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
                        /**
                         * Only name and licence number titles exist for the extra driver here.
                         */
                        val sectionTitle get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__extra_driver__section_title)

                        object Name {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__extra_driver__name__title)
                        }

                        object DriversLicenseNumber {
                            val title get() = translationHelper.translate(R.string.rental__contract__steps__review_contract__extra_driver__drivers_license_number__title)
                        }
                    }
                }
                object GoodToKnow {
                    /**
                     * Texts for the good-to-know step. All members here except
                     * MessageFromOwner.title go through tr.
                     */
                    val action: String get() = tr(R.string.rental__contract__steps__good_to_know__action)
                    val description: String get() = tr(R.string.rental__contract__steps__good_to_know__description)
                    val title: String get() = tr(R.string.rental__contract__steps__good_to_know__title)
                    object CarInterior {
                        val explanation: String get() = tr(R.string.rental__contract__steps__good_to_know__car_interior__explanation)
                        val sectionTitle: String get() = tr(R.string.rental__contract__steps__good_to_know__car_interior__section_title)
                        object Cell {
                            val body: String get() = tr(R.string.rental__contract__steps__good_to_know__car_interior__cell__body)
                            val title: String get() = tr(R.string.rental__contract__steps__good_to_know__car_interior__cell__title)
                        }
                    }
                    object FuelLevel {
                        val sectionTitle: String get() = tr(R.string.rental__contract__steps__good_to_know__fuel_level__section_title)
                        val title: String get() = tr(R.string.rental__contract__steps__good_to_know__fuel_level__title)
                    }
                    object MessageFromOwner {
                        val sectionTitle: String get() = tr(R.string.rental__contract__steps__good_to_know__message_from_owner__section_title)
                        /**
                         * The owner's name goes under "name" via Templates.fill.
                         */
                        fun title(name: String): String = Templates.fill("name", name, translationHelper, R.string.rental__contract__steps__good_to_know__message_from_owner__title)
                    }
                    object Mileage {
                        val sectionTitle: String get() = tr(R.string.rental__contract__steps__good_to_know__mileage__section_title)
                        val title: String get() = tr(R.string.rental__contract__steps__good_to_know__mileage__title)
                    }
                    object Owner {
                        val title: String get() = tr(R.string.rental__contract__steps__good_to_know__owner__title)
                    }
                }
            }

        }

        object Detail {
            /**
             * Rental.Detail and Rental.Details further down differ by one letter and hold
             * different strings.
             */
            val share get() = translationHelper.translate(R.string.rental__detail__share)
        }

        object CreateSearch {
            val locationTitle get() = translationHelper.translate(R.string.rental__create_search__location_title)
        }

        object PriceFlag {
            /**
             * A single unit label. The price figure next to it is not formatted here.
             */
            val perDay get() = translationHelper.translate(R.string.rental__price_flag__per_day)
        }

        object Details {

            object Location {
                val getDirections get() = translationHelper.translate(R.string.rental__details__location__get_directions)
            }
        }

    /**
     * Although indented less than its siblings, Reject is declared inside Rental, as are Search
     * and SearchResult below. Its ids start with rental__reject__, and code reaches it as
     * L10n.Rental.Reject.
     */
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
           * Passes a single Pair ("first_name" to firstName) straight to translate rather than a
           * map, as the other Reject functions do.
           */
          fun subtitle(firstName: String): String =
              translationHelper.translate(R.string.rental__reject__reason__other__subtitle, "first_name" to firstName)
        }
          /**
           * header is read through tr. title and unselected above call translate directly.
           */
          val header: String get() = tr(R.string.rental__reject__reason__header)
      }

      object Message {
        /**
         * missing, title and explanation all take the first name under "first_name", each with its
         * own id.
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
         * The period arrives already formatted as one String, and this object does no date
         * handling.
         */
        fun title(formattedPeriod: String): String =
            translationHelper.translate(R.string.rental__reject__calendar__title, "formatted_period" to formattedPeriod)

        val explanation: String
          get() = translationHelper.translate(R.string.rental__reject__calendar__explanation)
      }
    }

    /**
     * A different object from the top-level L10n.Search declared later. Inside Rental, the bare
     * name Search means this one.
     */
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

    /**
     * responseTimeHour and responseTimeDay are the singular forms and take no count;
     * responseTimeHours and responseTimeDays take one. For a one-hour reply time the caller reads
     * responseTimeHour; for five hours it calls responseTimeHours("5"). Nothing here chooses
     * between them.
     */
    object SearchResult {
      fun responseTimeHours(count: String): String =
          translationHelper.translate(R.string.rental__search_result__response_time_hours, "count" to count)

      fun responseTimeDays(count: String): String =
          translationHelper.translate(R.string.rental__search_result__response_time_days, "count" to count)

      val responseTimeHour: String
        get() = translationHelper.translate(R.string.rental__search_result__response_time_hour)

      val responseTimeDay: String
        get() = translationHelper.translate(R.string.rental__search_result__response_time_day)
        val responseTimeMinute: String get() = tr(R.string.rental__search_result__response_time_minute)
        /**
         * The minutes go under "shown_minutes". responseTimeMinute is the matching form without a
         * count.
         */
        fun responseTimeMinutes(shownMinutes: String): String = Templates.fill("shown_minutes", shownMinutes, translationHelper, R.string.rental__search_result__response_time_minutes)
    }
        /**
         * Declared in Rental after SearchResult closes, so its path is L10n.Rental.pluralWeeks.
         * Only the plural form exists here.
         */
        fun pluralWeeks(weeks: String): String = Templates.fill("weeks", weeks, translationHelper, R.string.rental__plural_weeks)
        object Ad {
            object Title {
                val edit: String get() = tr(R.string.rental__ad__title__edit)
            }
        }
        object CancelConfirmation {
            /**
             * The peer's name goes under "peer_name".
             */
            fun placeholder(peerName: String): String = Templates.fill("peer_name", peerName, translationHelper, R.string.rental__cancel_confirmation__placeholder)
        }
        object Cancelling {
            object Owner {
                /**
                 * Owner.description takes peerName and then companyName in one map, while
                 * Renter.description takes only peerName through Templates.fill. Both parameters
                 * are Strings, so their order is not checked.
                 */
                fun description(peerName: String, companyName: String): String = translationHelper.translate(
                    R.string.rental__cancelling__owner__description, mapOf(
                        Pair("peer_name", peerName),
                        Pair("company_name", companyName)
                    )
                )
            }
            object Renter {
                fun description(peerName: String): String = Templates.fill("peer_name", peerName, translationHelper, R.string.rental__cancelling__renter__description)
                /**
                 * descriptionNoFee and descriptionTitle take no values. The caller chooses
                 * descriptionNoFee where it applies.
                 */
                val descriptionNoFee: String get() = tr(R.string.rental__cancelling__renter__description_no_fee)
                val descriptionTitle: String get() = tr(R.string.rental__cancelling__renter__description_title)
            }
        }
    }

    object Profile {
        object ConfirmLogout {
            /**
             * A single button title under ConfirmLogout.
             */
            val buttonTitle: String get() = translationHelper.translate(R.string.profile__confirm_logout__button_title)
        }

        object Edit {
            object UploadPictureChooser {
                /**
                 * Three chooser labels. delete is separate from Shared.delete and reads a
                 * profile-specific id.
                 */
                val camera: String get() = translationHelper.translate(R.string.profile__edit__upload_picture_chooser__camera)
                val delete: String get() = translationHelper.translate(R.string.profile__edit__upload_picture_chooser__delete)
                val gallery: String get() = translationHelper.translate(R.string.profile__edit__upload_picture_chooser__gallery)
            }
        }
        /**
         * Read through tr. User.verified below is separate.
         */
        val ratingTitle: String get() = tr(R.string.profile__rating_title)
        object User {
            val verified: String get() = tr(R.string.profile__user__verified)
        }
    }

    object PaymentCards {
        /**
         * This top-level object is separate from Rental.Booking.Payment.PaymentCards.
         */
        val registerPaymentCardTitle: String get() = translationHelper.translate(R.string.payment_cards__register_payment_card_title)
    }

    object PhotoAccessor {
        /**
         * preview and remove here are separate from the similarly named labels under
         * RentalContract.Condition and the photo action groups.
         */
        val preview: String get() = translationHelper.translate(R.string.photo_accessor__preview)
        val remove: String get() = tr(R.string.photo_accessor__remove)
    }

    object PasswordStatusView {
        /**
         * Two status texts. The password checks that decide which one applies are not done here.
         */
        val statusShort: String get() = translationHelper.translate(R.string.password_status_view__status_short)
        val statusNoMatch: String get() = translationHelper.translate(R.string.password_status_view__status_no_match)
    }

    /**
     * Contains Verification.Phone, an object with the same name as this outer group. Inside
     * Verification, the bare name Phone means the inner one. The nested names follow the resource
     * id as they stand.
     */
    object Phone {
        object Verification {
            object Phone {
                val invalid: String get() = translationHelper.translate(R.string.phone__verification__phone__invalid)

                object Alredy {
                    object In {
                        val use: String get() = translationHelper.translate(R.string.phone__verification__phone__alredy__in__use)
                    }
                }
            }
            /**
             * Four explanation texts for different contexts. The caller picks the one for the
             * current flow.
             */
            val bookingExplanation: String get() = tr(R.string.phone__verification__booking_explanation)
            val explanation: String get() = tr(R.string.phone__verification__explanation)
            val rentaladcreationExplanation: String get() = tr(R.string.phone__verification__rentaladcreation_explanation)
            val sendmessageExplanation: String get() = tr(R.string.phone__verification__sendmessage_explanation)
            /**
             * Phone_2 mirrors Phone above with phone_2 ids. Which object is read decides the
             * wording.
             */
            object Phone_2 {
                val invalid: String get() = tr(R.string.phone__verification__phone_2__invalid)
                object Alredy {
                    object In {
                        val use: String get() = tr(R.string.phone__verification__phone_2__alredy__in__use)
                    }
                }
            }
        }
    }

    object RateRide {
        /**
         * A single action title.
         */
        val actionTitle: String get() = translationHelper.translate(R.string.rate_ride__action_title)
    }

    object PhoneNumber {
        /**
         * The company name goes under "company_name". sectionTitle, actionTitle and Input.title
         * take nothing.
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
         * phoneNumber is shown exactly as passed, under "phone_number".
         */
        fun explanation(phoneNumber: String) = translationHelper.translate(
            R.string.phone_number_verification__explanation,
            mapOf("phone_number" to phoneNumber)
        )

        val actionTitle: String get() = translationHelper.translate(R.string.phone_number_verification__action_title)

        val sectionTitle: String get() = translationHelper.translate(R.string.phone_number_verification__section_title)

        val error: String get() = translationHelper.translate(R.string.phone_number_verification__error)

        object Button {
            val title: String get() = translationHelper.translate(R.string.phone_number_verification__button__title)
        }

        object Input {
            val title: String get() = translationHelper.translate(R.string.phone_number_verification__input__title)
        }
        /**
         * buttonTitle here and Button.title above read different ids, as do title here and
         * sectionTitle.
         */
        val buttonTitle: String get() = tr(R.string.phone_number_verification__button_title)
        val title: String get() = tr(R.string.phone_number_verification__title)
    }

  /**
   * Also holds OwnerCalendar, Owner, Details and Search further down, all with ids starting
   * rental_ad__. L10n.RentalAd.Search, L10n.Rental.Search and L10n.Search are three different
   * objects.
   */
  object RentalAd {
    object Calendar {
      object Date {
        /**
         * Date and time placeholders. Pickup, Return and Period below add their own labels.
         */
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
           * Both functions pass a single Pair under "count", and neither picks its form: the
           * caller calls singular for one image and plural otherwise.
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
         * Passes a single Pair under "company_name". update and the nested groups take no values
         * except BatteryLevel.charging and Mileage.body.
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
           * The level is a ready String such as "80", passed under "battery_level" unchanged.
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
           * kilometers is passed as formatted by the caller under "kilometers".
           */
          fun body(kilometers: String): String =
              translationHelper.translate(R.string.rental_ad__keyless__status__mileage__body, "kilometers" to kilometers)
        }

        object Car {
          object Actions {
            /**
             * Four action labels. Performing the action is not done here.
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
          /**
           * title, Start, Contact, Unlock and Faq each carry fixed text. The four tr getters at
           * the end of GetHelp read further ids.
           */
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
            val cloudboxxContact: String get() = tr(R.string.rental_ad__keyless__status__get_help__cloudboxx_contact)
            val cloudboxxHelp: String get() = tr(R.string.rental_ad__keyless__status__get_help__cloudboxx_help)
            val contact: String get() = tr(R.string.rental_ad__keyless__status__get_help__contact)
            val help: String get() = tr(R.string.rental_ad__keyless__status__get_help__help)
        }
      }

      /**
       * Mirrors parts of Rental.Contract.Steps.Bluetooth but uses rental_ad__keyless__bluetooth__
       * ids.
       */
      object Bluetooth {
        object Title {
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
            val bluetoothAccess: String get() = tr(R.string.rental_ad__keyless__bluetooth__steps__bluetooth_access)
            val locationAccess: String get() = tr(R.string.rental_ad__keyless__bluetooth__steps__location_access)
        }

        object Action {
          val lock: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__action__lock)

          val unlock: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__action__unlock)
        }

        /**
         * Unlike Rental.Contract.Steps.Bluetooth.CommandErrorDialog.body, which takes a
         * registration number, body here is a plain getter. text is a third id.
         */
        object CommandErrorDialog {
          val title: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__command_error_dialog__title)

          val body: String
            get() = translationHelper.translate(R.string.rental_ad__keyless__bluetooth__command_error_dialog__body)
            val text: String get() = tr(R.string.rental_ad__keyless__bluetooth__command_error_dialog__text)
        }

        object Questions {
          /**
           * sectionTitle and whyBluetooth sit on Questions. The bottom sheet's title and body are
           * nested below.
           */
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
        /**
         * title and body for an active rental, read on access.
         */
        val title: String
          get() = translationHelper.translate(R.string.rental_ad__keyless__active_rental__title)

        val body: String
          get() = translationHelper.translate(R.string.rental_ad__keyless__active_rental__body)
      }
    }
        /**
         * Declared inside RentalAd even though it follows Keyless's closing brace. It reads
         * L10n.translationHelper fully qualified, which is the same field the unqualified name
         * refers to elsewhere.
         */
        object OwnerCalendar {
            object Actions {
                /**
                 * The count arrives as an already formatted String, not a number. Any plural or
                 * number formatting must happen before this call, since Templates.fill only gets the text
                 * to put in for the "count" key.
                 */
                fun editMultipleDates(count: String) = Templates.fill("count", count, L10n.translationHelper, R.string.rental_ad__owner_calendar__actions__edit_multiple_dates)

                /**
                 * These getters have inferred types and call the shared Translator on each read.
                 */
                val block get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__block)
                val editPrice get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__edit_price)
                val editSingleDate get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__edit_single_date)
                val free get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__free)
                val today get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__today)

                /**
                 * title and message of the dialog. Stopping recurrences is not handled here.
                 */
                object StopRecurrencesDialog {
                    val message get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__stop_recurrences_dialog__message)
                    val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__actions__stop_recurrences_dialog__title)
                }
            }

            /**
             * CalendarHorizonDialog and Event.CalendarHorizon are separate groups with separate
             * ids.
             */
            object CalendarHorizonDialog {
                val description get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__calendar_horizon_dialog__description)
                val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__calendar_horizon_dialog__title)
            }

            object Event {
                val allDay get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__all_day)

                object Blocking {
                    // The blocker's name goes under "blocker_name". blocked below takes nothing.
                    fun blockedBy(blockerName: String) = Templates.fill("blocker_name", blockerName, L10n.translationHelper, R.string.rental_ad__owner_calendar__event__blocking__blocked_by)

                    val blocked get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__blocking__blocked)
                }

                object CalendarHorizon {
                    /**
                     * months is a ready String such as "6", passed under "months".
                     */
                    fun body(months: String) = Templates.fill("months", months, L10n.translationHelper, R.string.rental_ad__owner_calendar__event__calendar_horizon__body)

                    val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__calendar_horizon__title)
                }

                object Create {
                    val blocked get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__blocked)
                    val from get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__from)

                    /**
                     * not and until are ordinary identifiers in Kotlin, so these getters need no
                     * backticks.
                     */
                    object Repeat {
                        val biweekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__biweekly)
                        val end get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__end)
                        val frequency get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__frequency)
                        val monthly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__monthly)
                        val not get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__not)
                        val title get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__title)
                        val until get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__until)
                        val untilDate get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__until_date)
                        val untilForever get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__until_forever)
                        val weekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__repeat__weekly)
                    }

                    val to get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__to)

                    object Unavailable {
                        val allDay get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__create__unavailable__all_day)
                    }
                }

                /**
                 * Repeats holds the three frequency labels used when showing an event.
                 * Create.Repeat above has its own ids for the same frequencies.
                 */
                object Repeats {
                    val biweekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__repeats__biweekly)
                    val monthly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__repeats__monthly)
                    val weekly get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__repeats__weekly)
                }
            }
        }

        object Owner {
            object BookingSettings {
                /**
                 * available is a getter directly on BookingSettings. Availability.sectionTitle
                 * below reads a different id.
                 */
                val available get() = L10n.translationHelper.translate(R.string.rental_ad__owner__booking_settings__available)
                object Availability {
                    val sectionTitle: String get() = tr(R.string.rental_ad__owner__booking_settings__availability__section_title)
                }
            }

            object ExtraEquipment {
                val title: String get() = tr(R.string.rental_ad__owner__extra_equipment__title)
                /**
                 * count is passed under "count" as a ready String. The caller also decides how
                 * zero is shown.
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
                    val free get() = L10n.translationHelper.translate(R.string.rental_ad__owner__extra_equipment__price__free)
                    /**
                     * price is passed as formatted under "price". free above is the label for no
                     * price.
                     */
                    fun perDay(price: String) = Templates.fill("price", price, L10n.translationHelper, R.string.rental_ad__owner__extra_equipment__price__per_day)
                }
                object HowItWorks {
                    val sectionTitle: String get() = tr(R.string.rental_ad__owner__extra_equipment__how_it_works__section_title)
                    val body: String get() = tr(R.string.rental_ad__owner__extra_equipment__how_it_works__body)
                }
            }
            object CarDetails {
                /**
                 * Delete and make-unavailable texts, each with a title and an action label.
                 */
                object DeleteCar {
                    val title: String get() = tr(R.string.rental_ad__owner__car_details__delete_car__title)
                    val action: String get() = tr(R.string.rental_ad__owner__car_details__delete_car__action)
                }
                object MakeUnavailable {
                    val title: String get() = tr(R.string.rental_ad__owner__car_details__make_unavailable__title)
                    val action: String get() = tr(R.string.rental_ad__owner__car_details__make_unavailable__action)
                }
            }
            object Location {
                object Address {
                    val notSpecific: String get() = tr(R.string.rental_ad__owner__location__address__not_specific)
                }
            }
            object Pricing {
                object DynamicPricing {
                    object ButtonCell {
                        /**
                         * Passes the company name under "company_name". Cta.title below is a plain
                         * getter.
                         */
                        fun title(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.rental_ad__owner__pricing__dynamic_pricing__button_cell__title)
                    }
                    object Cta {
                        val title: String get() = tr(R.string.rental_ad__owner__pricing__dynamic_pricing__cta__title)
                    }
                    object NoticeCell {
                        object CustomRates {
                            /**
                             * CustomRates and UsingOurRates each put the company name into a
                             * different member: description in one, title in the other.
                             */
                            fun description(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__custom_rates__description)
                            val title: String get() = tr(R.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__custom_rates__title)
                        }
                        object UsingOurRates {
                            val description: String get() = tr(R.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__using_our_rates__description)
                            fun title(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.rental_ad__owner__pricing__dynamic_pricing__notice_cell__using_our_rates__title)
                        }
                    }
                }
                object ExtraKilometer {
                    /**
                     * Sends "included_mileage_per_day" and "excess_mileage_kilometer_rate" in one
                     * map. Both are Strings in that order, so swapping them at the call site still
                     * compiles.
                     */
                    fun footer(includedMileagePerDay: String, excessMileageKilometerRate: String): String = translationHelper.translate(
                        R.string.rental_ad__owner__pricing__extra_kilometer__footer, mapOf(
                            Pair("included_mileage_per_day", includedMileagePerDay),
                            Pair("excess_mileage_kilometer_rate", excessMileageKilometerRate)
                        )
                    )
                    object BottomSheet {
                        val title: String get() = tr(R.string.rental_ad__owner__pricing__extra_kilometer__bottom_sheet__title)
                    }
                }
                object Fee {
                    /**
                     * feePercentage is a String passed as given. Nothing here multiplies, rounds
                     * or appends a sign.
                     */
                    fun explanation(companyName: String, feePercentage: String): String = translationHelper.translate(
                        R.string.rental_ad__owner__pricing__fee__explanation, mapOf(
                            Pair("company_name", companyName),
                            Pair("fee_percentage", feePercentage)
                        )
                    )
                }
                object PeriodPricing {
                    /**
                     * Passes the company name under "company_name". BottomSheet.title is separate.
                     */
                    fun explanation(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.rental_ad__owner__pricing__period_pricing__explanation)
                    object BottomSheet {
                        val title: String get() = tr(R.string.rental_ad__owner__pricing__period_pricing__bottom_sheet__title)
                    }
                }
                object SeasonalPricing {
                    /**
                     * footer, AlertOff and BottomSheet are plain getters. Only
                     * AlertCustomRates.text takes the company name.
                     */
                    val footer: String get() = tr(R.string.rental_ad__owner__pricing__seasonal_pricing__footer)
                    object AlertCustomRates {
                        fun text(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.rental_ad__owner__pricing__seasonal_pricing__alert_custom_rates__text)
                    }
                    object AlertOff {
                        val body: String get() = tr(R.string.rental_ad__owner__pricing__seasonal_pricing__alert_off__body)
                        val title: String get() = tr(R.string.rental_ad__owner__pricing__seasonal_pricing__alert_off__title)
                    }
                    object BottomSheet {
                        val button: String get() = tr(R.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__button)
                        val title: String get() = tr(R.string.rental_ad__owner__pricing__seasonal_pricing__bottom_sheet__title)
                    }
                }
            }
        }
      /**
       * RentalAd.cancellationPolicy and Details.CancellationPolicy below read different ids.
       */
      val cancellationPolicy: String get() = tr(R.string.rental_ad__cancellation_policy)
      object Details {
          val carLocation: String get() = tr(R.string.rental_ad__details__car_location)
          val delivery: String get() = tr(R.string.rental_ad__details__delivery)
          val noRating: String get() = tr(R.string.rental_ad__details__no_rating)
          // The count arrives as a prepared String under "rating_count_string".
          fun ratingsCount(ratingCountString: String): String = Templates.fill("rating_count_string", ratingCountString, translationHelper, R.string.rental_ad__details__ratings_count)
          val reportThisCar: String get() = tr(R.string.rental_ad__details__report_this_car)
          val sendMessage: String get() = tr(R.string.rental_ad__details__send_message)
          object CancellationPolicy {
              val button: String get() = tr(R.string.rental_ad__details__cancellation_policy__button)
              val text: String get() = tr(R.string.rental_ad__details__cancellation_policy__text)
          }
          object Owner {
              /**
               * The owner's name goes under "name".
               */
              fun ownedBy(name: String): String = Templates.fill("name", name, translationHelper, R.string.rental_ad__details__owner__owned_by)
          }
          object Sections {
              val location: String get() = tr(R.string.rental_ad__details__sections__location)
          }
          object SendMessage {
              object MissingApproval {
                  val action: String get() = tr(R.string.rental_ad__details__send_message__missing_approval__action)
                  val title: String get() = tr(R.string.rental_ad__details__send_message__missing_approval__title)
                  /**
                   * Takes the app name as an argument instead of reading L10n.App.name, so the
                   * caller supplies it, for example by passing App.name.
                   */
                  fun body(appName: String): String = Templates.fill("app_name", appName, translationHelper, R.string.rental_ad__details__send_message__missing_approval__body)
              }
          }
      }
      object Search {
          object Results {
              /**
               * The distance is already formatted by the caller and goes under
               * "distance_formatted".
               */
              fun away(distanceFormatted: String): String = Templates.fill("distance_formatted", distanceFormatted, translationHelper, R.string.rental_ad__search__results__away)
              object Delivery {
                  val title: String get() = tr(R.string.rental_ad__search__results__delivery__title)
              }
          }
      }
  }

  /**
   * The top-level L10n.Search. Inside it, the bare name Rental means L10n.Search.Rental, not
   * L10n.Rental.
   */
  object Search {
    object Rental {
      val favorites: String
        get() = translationHelper.translate(R.string.search__rental__favorites)
        val searchPlaceholder: String get() = tr(R.string.search__rental__search_placeholder)
    }
  }

    object RentalAds {
        object Show {
            /**
             * openList and openMap are separate labels. The caller shows the one for the other
             * mode.
             */
            val openList get() = L10n.translationHelper.translate(R.string.rental_ads__show__open_list)
            val openMap get() = L10n.translationHelper.translate(R.string.rental_ads__show__open_map)

            object Filter {
                val title get() = L10n.translationHelper.translate(R.string.rental_ads__show__filter__title)
            }
        }
    }

    object Settings {
        /**
         * Three field titles on Settings itself, read on access.
         */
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
                 * Passes the company name under "company_name". request and title take nothing.
                 */
                fun description(companyName: String) = Templates.fill("company_name", companyName, L10n.translationHelper, R.string.settings__close_account__unfinished_bottom_sheet__description)

                val request get() = L10n.translationHelper.translate(R.string.settings__close_account__unfinished_bottom_sheet__request)
                val title get() = L10n.translationHelper.translate(R.string.settings__close_account__unfinished_bottom_sheet__title)
            }
            // closeButton sits on CloseAccount after its nested objects and also takes the company
            // name.
            fun closeButton(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.settings__close_account__close_button)
        }

        object NotificationPreferences {
            object Manage {
                val title get() = L10n.translationHelper.translate(R.string.settings__notification_preferences__manage__title)
            }
        }
        val privacyPolicy: String get() = tr(R.string.settings__privacy_policy)
        val termsOfService: String get() = tr(R.string.settings__terms_of_service)
        object Account {
            object Confirmation {
                /**
                 * The key is the generic "value"; the caller decides what goes in.
                 */
                fun emailDescription(value: String): String = Templates.fill("value", value, translationHelper, R.string.settings__account__confirmation__email_description)
            }
        }
    }

    object SendMessage {
        /**
         * subtitle puts its argument under "name" and title under "driver_name", each through
         * Templates.fill.
         */
        val messageSentTitle get() = L10n.translationHelper.translate(R.string.send_message__message_sent_title)
        val run: String get() = tr(R.string.send_message__run)
        val sendTitle: String get() = tr(R.string.send_message__send_title)
        fun subtitle(name: String): String = Templates.fill("name", name, translationHelper, R.string.send_message__subtitle)
        fun title(driverName: String): String = Templates.fill("driver_name", driverName, translationHelper, R.string.send_message__title)
        val writeMessageTitle: String get() = tr(R.string.send_message__write_message_title)
    }

    /**
     * The rides group. Its nested Booking, Create, Detail and Search are separate from the
     * similarly named objects under Rental and at the top level.
     */
    object Ride {
        object PickupPoints {
            object Benefits {
                /**
                 * Benefits.title heads three benefit groups, each with a body and a title.
                 */
                val title get() = L10n.translationHelper.translate(R.string.ride__pickup_points__benefits__title)

                object MoreRequests {
                    val title get() = L10n.translationHelper.translate(R.string.ride__pickup_points__benefits__more_requests__title)
                    val body: String get() = tr(R.string.ride__pickup_points__benefits__more_requests__body)
                }
                object Flexibility {
                    val body: String get() = tr(R.string.ride__pickup_points__benefits__flexibility__body)
                    val title: String get() = tr(R.string.ride__pickup_points__benefits__flexibility__title)
                }
                object SeatReuse {
                    val body: String get() = tr(R.string.ride__pickup_points__benefits__seat_reuse__body)
                    val title: String get() = tr(R.string.ride__pickup_points__benefits__seat_reuse__title)
                }
            }
        }
        object Approval {
            object Errors {
                /**
                 * overbooked here is separate from Error.overbooked.
                 */
                val overbooked: String get() = tr(R.string.ride__approval__errors__overbooked)
                val paymentFailed: String get() = tr(R.string.ride__approval__errors__payment_failed)
            }
        }
        /**
         * Ride.Booking is separate from L10n.Booking and Rental.Booking.
         */
        object Booking {
            object Option {
                val title: String get() = tr(R.string.ride__booking__option__title)
                object Section {
                    object Message {
                        val title: String get() = tr(R.string.ride__booking__option__section__message__title)
                    }
                    object Passenger {
                        val title: String get() = tr(R.string.ride__booking__option__section__passenger__title)
                    }
                    object Price {
                        /**
                         * footerFlex takes the company name, while pricePerSeat and title take
                         * nothing.
                         */
                        fun footerFlex(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.ride__booking__option__section__price__footer_flex)
                        val pricePerSeat: String get() = tr(R.string.ride__booking__option__section__price__price_per_seat)
                        val title: String get() = tr(R.string.ride__booking__option__section__price__title)
                    }
                }
            }
            object Order {
                /**
                 * The amount arrives formatted, with any currency included by the caller, under
                 * "formatted_amount".
                 */
                fun price(formattedAmount: String): String = Templates.fill("formatted_amount", formattedAmount, translationHelper, R.string.ride__booking__order__price)
            }
            object PartialRouteInformation {
                val action: String get() = tr(R.string.ride__booking__partial_route_information__action)
                val description: String get() = tr(R.string.ride__booking__partial_route_information__description)
                val bodyParagraph1: String get() = tr(R.string.ride__booking__partial_route_information__body_paragraph1)
                val bodyParagraph2: String get() = tr(R.string.ride__booking__partial_route_information__body_paragraph2)
                val title: String get() = tr(R.string.ride__booking__partial_route_information__title)
            }
            /**
             * Contains an object called Ride, so inside PriceDetails the bare name Ride means
             * PriceDetails.Ride, not L10n.Ride.
             */
            object PriceDetails {
                val title: String get() = tr(R.string.ride__booking__price_details__title)
                object Coupon {
                    // The key is "value"; the caller passes the coupon amount or text it wants
                    // shown.
                    fun description(value: String): String = Templates.fill("value", value, translationHelper, R.string.ride__booking__price_details__coupon__description)
                    val title: String get() = tr(R.string.ride__booking__price_details__coupon__title)
                }
                object Ride {
                    /**
                     * seatsCount is a String under "seats_count". One seat and several seats share
                     * this template.
                     */
                    fun description(seatsCount: String): String = Templates.fill("seats_count", seatsCount, translationHelper, R.string.ride__booking__price_details__ride__description)
                    val title: String get() = tr(R.string.ride__booking__price_details__ride__title)
                }
                object Total {
                    val title: String get() = tr(R.string.ride__booking__price_details__total__title)
                }
            }
        }
        object Create {
            /**
             * Ride creation labels. Completion, Departure, Details, Detour, DetourOptions and
             * Route below hold the rest.
             */
            val addPickupPoint: String get() = tr(R.string.ride__create__add_pickup_point)
            val addViaPoint: String get() = tr(R.string.ride__create__add_via_point)
            val departureCellTitle: String get() = tr(R.string.ride__create__departure_cell_title)
            val departureHint: String get() = tr(R.string.ride__create__departure_hint)
            val departureTitle: String get() = tr(R.string.ride__create__departure_title)
            val flexBooking: String get() = tr(R.string.ride__create__flex_booking)
            val instantBooking: String get() = tr(R.string.ride__create__instant_booking)
            val next: String get() = tr(R.string.ride__create__next)
            val routeOptionsAllowPartial: String get() = tr(R.string.ride__create__route_options_allow_partial)
            val routeOptionsBookAnywhereAlongRoute: String get() = tr(R.string.ride__create__route_options_book_anywhere_along_route)
            val viewRoute: String get() = tr(R.string.ride__create__view_route)
            val whereFrom: String get() = tr(R.string.ride__create__where_from)
            val whereTo: String get() = tr(R.string.ride__create__where_to)
            object Completion {
                val close: String get() = tr(R.string.ride__create__completion__close)
                // Passes the company name under "company_name". close and title take nothing.
                fun description(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.ride__create__completion__description)
                val title: String get() = tr(R.string.ride__create__completion__title)
            }
            object Departure {
                /**
                 * size is a String; for three dates the caller can pass a list size converted with
                 * toString(), such as "3".
                 */
                fun multipleDatesSelected(size: String): String = Templates.fill("size", size, translationHelper, R.string.ride__create__departure__multiple_dates_selected)
            }
            object Details {
                /**
                 * Labels for the details step, all read through tr.
                 */
                val carTitle: String get() = tr(R.string.ride__create__details__car_title)
                val commentHint: String get() = tr(R.string.ride__create__details__comment_hint)
                val commentToPassengersHint: String get() = tr(R.string.ride__create__details__comment_to_passengers_hint)
                val commentToPassengersPlaceholder: String get() = tr(R.string.ride__create__details__comment_to_passengers_placeholder)
                val commentToPassengersTitle: String get() = tr(R.string.ride__create__details__comment_to_passengers_title)
                val createRideButton: String get() = tr(R.string.ride__create__details__create_ride_button)
                val instantBookingDescription: String get() = tr(R.string.ride__create__details__instant_booking_description)
                val instantBookingTitle: String get() = tr(R.string.ride__create__details__instant_booking_title)
                val luggageTitle: String get() = tr(R.string.ride__create__details__luggage_title)
                val maxPassengersBackSeatDescription: String get() = tr(R.string.ride__create__details__max_passengers_back_seat_description)
                val maxPassengersBackSeatTitle: String get() = tr(R.string.ride__create__details__max_passengers_back_seat_title)
                val pfaLinkTitle: String get() = tr(R.string.ride__create__details__pfa_link_title)
                val pfaTitle: String get() = tr(R.string.ride__create__details__pfa_title)
                val preferencesTitle: String get() = tr(R.string.ride__create__details__preferences_title)
                val priceSuggestionFooter: String get() = tr(R.string.ride__create__details__price_suggestion_footer)
                val settingsTitle: String get() = tr(R.string.ride__create__details__settings_title)
                val title: String get() = tr(R.string.ride__create__details__title)
                val toolbarTitle: String get() = tr(R.string.ride__create__details__toolbar_title)
                object PartialRoutes {
                    object InstantBooking {
                        /**
                         * Four texts about instant booking on partial routes.
                         */
                        val action: String get() = tr(R.string.ride__create__details__partial_routes__instant_booking__action)
                        val body: String get() = tr(R.string.ride__create__details__partial_routes__instant_booking__body)
                        val subtitle: String get() = tr(R.string.ride__create__details__partial_routes__instant_booking__subtitle)
                        val title: String get() = tr(R.string.ride__create__details__partial_routes__instant_booking__title)
                    }
                }
                object PaymentAgreement {
                    val openLink: String get() = tr(R.string.ride__create__details__payment_agreement__open_link)
                    val title: String get() = tr(R.string.ride__create__details__payment_agreement__title)
                }
                object PaymentOptions {
                    val title: String get() = tr(R.string.ride__create__details__payment_options__title)
                }
                object Price {
                    object Section {
                        val title: String get() = tr(R.string.ride__create__details__price__section__title)
                    }
                }
                object PriceBottomSheet {
                    /**
                     * body2 and body2WithMaxFee differ by id and by the extra "it" entry. The
                     * caller chooses one.
                     */
                    fun body2(rateString: String): String = Templates.fill("rate_string", rateString, translationHelper, R.string.ride__create__details__price_bottom_sheet__body2)
                    /**
                     * The second map key is literally "it", named like the parameter. Whatever the
                     * caller passes there goes under that key.
                     */
                    fun body2WithMaxFee(rateString: String, it: String): String = translationHelper.translate(
                        R.string.ride__create__details__price_bottom_sheet__body2_with_max_fee, mapOf(
                            Pair("rate_string", rateString),
                            Pair("it", it)
                        )
                    )
                    fun body4(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.ride__create__details__price_bottom_sheet__body4)
                    val title: String get() = tr(R.string.ride__create__details__price_bottom_sheet__title)
                }
                object PricePerSeat {
                    /**
                     * subtitle, title and Alert.low all use the key "amount" with different ids.
                     */
                    fun subtitle(amount: String): String = Templates.fill("amount", amount, translationHelper, R.string.ride__create__details__price_per_seat__subtitle)
                    fun title(amount: String): String = Templates.fill("amount", amount, translationHelper, R.string.ride__create__details__price_per_seat__title)
                    object Alert {
                        fun low(amount: String): String = Templates.fill("amount", amount, translationHelper, R.string.ride__create__details__price_per_seat__alert__low)
                    }
                }
                object SegmentPrices {
                    /**
                     * A single save label for segment prices.
                     */
                    val save: String get() = tr(R.string.ride__create__details__segment_prices__save)
                }
            }
            object Detour {
                /**
                 * Detour.title and DetourOptions below are separate from the top-level
                 * L10n.Detour.
                 */
                val title: String get() = tr(R.string.ride__create__detour__title)
            }
            object DetourOptions {
                val subtitle: String get() = tr(R.string.ride__create__detour_options__subtitle)
                val title: String get() = tr(R.string.ride__create__detour_options__title)
            }
            object Route {
                /**
                 * The route labels and the dialog and hint for adding pickup points.
                 */
                val addSpecificLocation: String get() = tr(R.string.ride__create__route__add_specific_location)
                object AddPickupPointsDialog {
                    val body: String get() = tr(R.string.ride__create__route__add_pickup_points_dialog__body)
                    val title: String get() = tr(R.string.ride__create__route__add_pickup_points_dialog__title)
                    object Buttons {
                        val add: String get() = tr(R.string.ride__create__route__add_pickup_points_dialog__buttons__add)
                        val cancel: String get() = tr(R.string.ride__create__route__add_pickup_points_dialog__buttons__cancel)
                    }
                }
                object AddPickupPointsHint {
                    val action: String get() = tr(R.string.ride__create__route__add_pickup_points_hint__action)
                    val body: String get() = tr(R.string.ride__create__route__add_pickup_points_hint__body)
                }
            }
        }
        object CreateSearch {
            /**
             * Three field titles for the search form.
             */
            val dateTitle: String get() = tr(R.string.ride__create_search__date_title)
            val fromTitle: String get() = tr(R.string.ride__create_search__from_title)
            val toTitle: String get() = tr(R.string.ride__create_search__to_title)
        }
        object Creation {
            object Details {
                /**
                 * Creation is a separate object from Create above, with ride__creation__ ids.
                 */
                val instantBooking: String get() = tr(R.string.ride__creation__details__instant_booking)
                val instantBookingDescription: String get() = tr(R.string.ride__creation__details__instant_booking_description)
                object CoronaNotice {
                    val body: String get() = tr(R.string.ride__creation__details__corona_notice__body)
                    val title: String get() = tr(R.string.ride__creation__details__corona_notice__title)
                }
                object PfaNotice {
                    val linkTitle: String get() = tr(R.string.ride__creation__details__pfa_notice__link_title)
                    val message: String get() = tr(R.string.ride__creation__details__pfa_notice__message)
                }
            }
        }
        object Detail {
            /**
             * seatsLeftPlural and seatsLeftSingular are getters that take no count. The caller
             * picks the form and shows the number next to it.
             */
            val actionTitle: String get() = tr(R.string.ride__detail__action_title)
            val actionTitlePartial: String get() = tr(R.string.ride__detail__action_title_partial)
            val deleteActionTitle: String get() = tr(R.string.ride__detail__delete_action_title)
            val deleteBookingDriverMessagePlaceholder: String get() = tr(R.string.ride__detail__delete_booking_driver_message_placeholder)
            val deletePassengerMessagePlaceholder: String get() = tr(R.string.ride__detail__delete_passenger_message_placeholder)
            val deleteTitle: String get() = tr(R.string.ride__detail__delete_title)
            val priceFree: String get() = tr(R.string.ride__detail__price_free)
            val rideDeleteActionTitle: String get() = tr(R.string.ride__detail__ride_delete_action_title)
            val save: String get() = tr(R.string.ride__detail__save)
            val seatsLeftPlural: String get() = tr(R.string.ride__detail__seats_left_plural)
            val seatsLeftSingular: String get() = tr(R.string.ride__detail__seats_left_singular)
            val share: String get() = tr(R.string.ride__detail__share)
            object Actions {
                val bookInstant: String get() = tr(R.string.ride__detail__actions__book_instant)
            }
            object DeleteBooking {
                object Confirmation {
                    val body: String get() = tr(R.string.ride__detail__delete_booking__confirmation__body)
                    val cta: String get() = tr(R.string.ride__detail__delete_booking__confirmation__cta)
                    val title: String get() = tr(R.string.ride__detail__delete_booking__confirmation__title)
                }
            }
            object Driver {
                /**
                 * formattedMonth and age arrive ready-made under "formatted_month" and "age".
                 */
                fun memberSince(formattedMonth: String): String = Templates.fill("formatted_month", formattedMonth, translationHelper, R.string.ride__detail__driver__member_since)
                fun yearsOld(age: String): String = Templates.fill("age", age, translationHelper, R.string.ride__detail__driver__years_old)
            }
            object More {
                val editTitle: String get() = tr(R.string.ride__detail__more__edit_title)
            }
            object Preferences {
                object Luggage {
                    val title: String get() = tr(R.string.ride__detail__preferences__luggage__title)
                }
                object Payment {
                    object Detail {
                        val both: String get() = tr(R.string.ride__detail__preferences__payment__detail__both)
                        val cash: String get() = tr(R.string.ride__detail__preferences__payment__detail__cash)
                        val online: String get() = tr(R.string.ride__detail__preferences__payment__detail__online)
                    }
                }
            }
            object Ratings {
                /**
                 * Both take the count under "number_of_ratings". The caller picks singular or
                 * plural by the count.
                 */
                fun plural(numberOfRatings: String): String = Templates.fill("number_of_ratings", numberOfRatings, translationHelper, R.string.ride__detail__ratings__plural)
                fun singular(numberOfRatings: String): String = Templates.fill("number_of_ratings", numberOfRatings, translationHelper, R.string.ride__detail__ratings__singular)
            }
            object SendMessage {
                val remember: String get() = tr(R.string.ride__detail__send_message__remember)
            }
        }
        object Details {
            /**
             * Four route and price labels, read through tr.
             */
            val arrangePrice: String get() = tr(R.string.ride__details__arrange_price)
            val contactToArrange: String get() = tr(R.string.ride__details__contact_to_arrange)
            val partialRoute: String get() = tr(R.string.ride__details__partial_route)
            val routeUsesFerry: String get() = tr(R.string.ride__details__route_uses_ferry)
            object Departure {
                // around and exact take (relativeDateAndTime, time) in the same order and send the
                // same two keys. They differ only in id, so choosing between them selects the
                // wording.
                fun around(relativeDateAndTime: String, time: String): String = translationHelper.translate(
                    R.string.ride__details__departure__around, mapOf(
                        Pair("relative_date_and_time", relativeDateAndTime),
                        Pair("time", time)
                    )
                )
                fun exact(relativeDateAndTime: String, time: String): String = translationHelper.translate(
                    R.string.ride__details__departure__exact, mapOf(
                        Pair("relative_date_and_time", relativeDateAndTime),
                        Pair("time", time)
                    )
                )
            }
            object Route {
                val aboutDropoff: String get() = tr(R.string.ride__details__route__about_dropoff)
                val aboutPickup: String get() = tr(R.string.ride__details__route__about_pickup)
            }
        }
        object Duplicate {
            /**
             * Duplicate.title and Overview.title are separate. NoRides is nested in Overview.
             */
            val title: String get() = tr(R.string.ride__duplicate__title)
            object Overview {
                val title: String get() = tr(R.string.ride__duplicate__overview__title)
                object NoRides {
                    val title: String get() = tr(R.string.ride__duplicate__overview__no_rides__title)
                }
            }
        }
        object Edit {
            /**
             * Edit labels. EditRoute, RouteOptions and Section below group the rest.
             */
            val flexBookingFooter: String get() = tr(R.string.ride__edit__flex_booking_footer)
            val instantBookingFooter: String get() = tr(R.string.ride__edit__instant_booking_footer)
            val rideUpdatedHint: String get() = tr(R.string.ride__edit__ride_updated_hint)
            val routeOptionsTitle: String get() = tr(R.string.ride__edit__route_options_title)
            val title: String get() = tr(R.string.ride__edit__title)
            object EditRoute {
                val saveAction: String get() = tr(R.string.ride__edit__edit_route__save_action)
                val title: String get() = tr(R.string.ride__edit__edit_route__title)
            }
            object RouteOptions {
                val bookAnywhereAlongRoute: String get() = tr(R.string.ride__edit__route_options__book_anywhere_along_route)
            }
            object Section {
                object Comments {
                    val footer: String get() = tr(R.string.ride__edit__section__comments__footer)
                }
                object Price {
                    val title: String get() = tr(R.string.ride__edit__section__price__title)
                }
            }
        }
        object Luggage {
            /**
             * Three sizes, each with a label and a description getter.
             */
            val large: String get() = tr(R.string.ride__luggage__large)
            val largeDescription: String get() = tr(R.string.ride__luggage__large_description)
            val medium: String get() = tr(R.string.ride__luggage__medium)
            val mediumDescription: String get() = tr(R.string.ride__luggage__medium_description)
            val small: String get() = tr(R.string.ride__luggage__small)
            val smallDescription: String get() = tr(R.string.ride__luggage__small_description)
        }
        object Mine {
            val noDataTitle: String get() = tr(R.string.ride__mine__no_data_title)
        }
        object PartialRoute {
            val title: String get() = tr(R.string.ride__partial_route__title)
        }
        object Search {
            /**
             * The no-data, rideagent and title texts for ride search.
             */
            val noDataDescription: String get() = tr(R.string.ride__search__no_data_description)
            val noDataTitle: String get() = tr(R.string.ride__search__no_data_title)
            val rideagentDescription: String get() = tr(R.string.ride__search__rideagent_description)
            val rideagentTitle: String get() = tr(R.string.ride__search__rideagent_title)
            val title: String get() = tr(R.string.ride__search__title)
        }
        object SelectDates {
            object AlreadyBooked {
                val buttonTitle: String get() = tr(R.string.ride__select_dates__already_booked__button_title)
                /**
                 * The keys "value1" and "value2" say nothing about their content. The caller must
                 * pass values in the order the resource expects, and swapping them still compiles.
                 */
                fun message(value1: String, value2: String): String = translationHelper.translate(
                    R.string.ride__select_dates__already_booked__message, mapOf(
                        Pair("value1", value1),
                        Pair("value2", value2)
                    )
                )
                val title: String get() = tr(R.string.ride__select_dates__already_booked__title)
            }
        }
        object SelectLuggage {
            val title: String get() = tr(R.string.ride__select_luggage__title)
        }
    }

    /**
     * RentalContract is separate from Rental.Contract and uses rental_contract__ ids.
     */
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
            /**
             * damages is read through tr. addDamageTitle and Existing.explanation call translate
             * directly.
             */
            val damages: String get() = tr(R.string.rental_contract__damages__damages)
        }

        object Mileage {
            /**
             * A single unit label. Formatting the number is done by the caller.
             */
            val kilometerUnit get() = L10n.translationHelper.translate(R.string.rental_contract__mileage__kilometer_unit)
        }
        object Condition {
            /**
             * The preview, remove, retake and retry labels here are separate from the photo action
             * groups under Rental.Contract.
             */
            val preview: String get() = tr(R.string.rental_contract__condition__preview)
            val remove: String get() = tr(R.string.rental_contract__condition__remove)
            val retake: String get() = tr(R.string.rental_contract__condition__retake)
            val retry: String get() = tr(R.string.rental_contract__condition__retry)
        }
    }

    object SelectCountry {
        /**
         * A single title.
         */
        val title get() = L10n.translationHelper.translate(R.string.select_country__title)
    }

    object RentalCar {
        object DamagesList {
            /**
             * The value goes under "reported". standaloneTitle takes nothing.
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
                    val footer: String get() = tr(R.string.rental_car__damages__incident__photos__footer)
                }
                /**
                 * Incident.photos and Incident.Photos differ only in letter case: one is a label,
                 * the other an object holding add and footer.
                 */
                val photos: String get() = tr(R.string.rental_car__damages__incident__photos)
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
            /**
             * descriptionPlaceholder and descriptionTitle are separate from Description.hint and
             * Description.title above.
             */
            val descriptionPlaceholder: String get() = tr(R.string.rental_car__damage__description_placeholder)
            val descriptionTitle: String get() = tr(R.string.rental_car__damage__description_title)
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
     * Shared getters have inferred types, which follow translate's return type.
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
     * The backticks are needed because continue is a Kotlin keyword. Callers write
     * Shared.`continue`.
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
      // Three picker labels, read on access.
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
      /**
       * Four camera control labels. Two of them, turnFlashOn and turnFlashOff, are switched by the
       * caller.
       */
      val takePhoto
        get() = translationHelper.translate(R.string.shared__camera__take_photo)

      val switchCamera
        get() = translationHelper.translate(R.string.shared__camera__switch_camera)

      val turnFlashOn
        get() = translationHelper.translate(R.string.shared__camera__turn_flash_on)

      val turnFlashOff
        get() = translationHelper.translate(R.string.shared__camera__turn_flash_off)
    }

    object Input {
      object CharacterLimit {
        /**
         * Named arguments translationId and replacements make the map's role explicit. below and
         * above send the same keys, and the caller compares the two lengths and picks: 120 of 150
         * gives below("120", "150"), 160 of 150 gives above("160", "150").
         */
        fun below(length: String, maxLength: String) =
          translationHelper.translate(
            translationId = R.string.shared__input__character_limit__below,
            replacements = mapOf(
              "length" to length,
              "max_length" to maxLength
            )
          )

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
      /**
       * A single settings label.
       */
      val openSettings
        get() = translationHelper.translate(R.string.shared__permission__open_settings)
    }

    object Translation {
      /**
       * A single label. Translate and translated are separate Shared getters.
       */
      val showOriginal
        get() = translationHelper.translate(R.string.shared__translation__show_original)
    }
      /**
       * backButton here is separate from Shared.back above.
       */
      val backButton: String get() = tr(R.string.shared__back_button)
      val reset: String get() = tr(R.string.shared__reset)
      val review: String get() = tr(R.string.shared__review)
      object Image {
          val edit: String get() = tr(R.string.shared__image__edit)
      }
      object Seats {
          /**
           * Both take seat_count as a String. The caller picks plural or singular.
           */
          fun plural(seatCount: String): String = Templates.fill("seat_count", seatCount, translationHelper, R.string.shared__seats__plural)
          fun singular(seatCount: String): String = Templates.fill("seat_count", seatCount, translationHelper, R.string.shared__seats__singular)
      }
  }

  object Statistics {
    /**
     * The Statistics title. Withdraw below holds the withdrawal texts.
     */
    val title: String
      get() = translationHelper.translate(R.string.statistics__title)
      object Withdraw {
          // The balance arrives already formatted under "balance".
          fun balance(balance: String): String = Templates.fill("balance", balance, translationHelper, R.string.statistics__withdraw__balance)
          val title: String get() = tr(R.string.statistics__withdraw__title)
          val withdrawAmountButtonActionTitle: String get() = tr(R.string.statistics__withdraw__withdraw_amount_button_action_title)
          val accountTitle: String get() = tr(R.string.statistics__withdraw__account_title)
          val accountHolderNameTitle: String get() = tr(R.string.statistics__withdraw__account_holder_name_title)
          object Error {
              // Three error texts for the withdrawal fields. Validation is not done here.
              val accountHolderName: String get() = tr(R.string.statistics__withdraw__error__account_holder_name)
              val bankAccountTitle: String get() = tr(R.string.statistics__withdraw__error__bank_account_title)
              val bankRegistrationTitle: String get() = tr(R.string.statistics__withdraw__error__bank_registration_title)
          }
          object Numberinput {
              val bankAccountTitle: String get() = tr(R.string.statistics__withdraw__numberinput__bank_account_title)
          }
          object RegistrationNumber {
              val title: String get() = tr(R.string.statistics__withdraw__registration_number__title)
          }
          object Completion {
              val title: String get() = tr(R.string.statistics__withdraw__completion__title)
              val description: String get() = tr(R.string.statistics__withdraw__completion__description)
          }
      }
  }

  object Store {
    /**
     * A single store name, read on access.
     */
    val name: String
      get() = translationHelper.translate(R.string.store__name)
  }

  object Signup {
    /**
     * Uses the named argument translationId and a one-entry map under "email".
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
       * The two values can be the texts of the privacyPolicy and termsAndConditions getters below,
       * which the caller reads and passes in; nothing here links them.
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
         * The minimum length arrives as a String such as "8" under "minimum_password_length".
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
      /**
       * FirstName and LastName each hold a title and an Error.blank text.
       */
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
       * The company name goes under "company_name".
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
        /**
         * label and issueDate are read on access.
         */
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
         * minimumAge is a String such as "18" under "minimum_age".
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
       * Passes the company name under "company_name". title takes nothing.
       */
      fun description(companyName: String) =
        translationHelper.translate(
          translationId = R.string.transfers__no_data__description,
          replacements = mapOf("company_name" to companyName)
        )
    }
  }
    /**
     * About.Cell holds three labels and sits at the top level of L10n, after Transfers.
     */
    object About {
        object Cell {
            val acknowledgements: String get() = tr(R.string.about__cell__acknowledgements)
            val privacyPolicy: String get() = tr(R.string.about__cell__privacy_policy)
            val termsConditions: String get() = tr(R.string.about__cell__terms_conditions)
        }
    }
    object AccountSettings {
        /**
         * A single label.
         */
        val changePasswordTitle: String get() = tr(R.string.account_settings__change_password_title)
    }
    object Balance {
        /**
         * A single title.
         */
        val title: String get() = tr(R.string.balance__title)
    }
    object Base {
        /**
         * preview and retry here are separate from Shared.retry.
         */
        val preview: String get() = tr(R.string.base__preview)
        val retry: String get() = tr(R.string.base__retry)
    }
    /**
     * The top-level Booking. It is separate from Rental.Booking and Ride.Booking.
     */
    object Booking {
        val cancelTitle: String get() = tr(R.string.booking__cancel_title)
        val confirmationDescription: String get() = tr(R.string.booking__confirmation_description)
        /**
         * The driver's name goes under "driver_name".
         */
        fun confirmationRequestDescription(driverName: String): String = Templates.fill("driver_name", driverName, translationHelper, R.string.booking__confirmation_request_description)
        val confirmationRequestTitle: String get() = tr(R.string.booking__confirmation_request_title)
        val confirmationTitle: String get() = tr(R.string.booking__confirmation_title)
        object CancelConfirmation {
            val passengerMessagePlaceholder: String get() = tr(R.string.booking__cancel_confirmation__passenger_message_placeholder)
        }
        object Completion {
            val close: String get() = tr(R.string.booking__completion__close)
        }
        object Options {
            val bookAction: String get() = tr(R.string.booking__options__book_action)
            val nextAction: String get() = tr(R.string.booking__options__next_action)
            val notesPlaceholder: String get() = tr(R.string.booking__options__notes_placeholder)
            val priceDetails: String get() = tr(R.string.booking__options__price_details)
            val requestAction: String get() = tr(R.string.booking__options__request_action)
            object PartialRoute {
                val description: String get() = tr(R.string.booking__options__partial_route__description)
            }
        }
        object Payment {
            /**
             * Declared as a no-argument function instead of a getter; each call translates again,
             * just as a getter does.
             */
            fun termsFooter(): String = tr(R.string.booking__payment__terms_footer)
            val title: String get() = tr(R.string.booking__payment__title)
            object Card {
                val addPaymentCard: String get() = tr(R.string.booking__payment__card__add_payment_card)
                // default needs no backticks since it is not reserved in Kotlin.
                val default: String get() = tr(R.string.booking__payment__card__default)
                val title: String get() = tr(R.string.booking__payment__card__title)
            }
            object Info {
                /**
                 * Passes the company name under "company_name". text and title take nothing.
                 */
                fun onlinePaymentText(companyName: String): String = Templates.fill("company_name", companyName, translationHelper, R.string.booking__payment__info__online_payment_text)
                val text: String get() = tr(R.string.booking__payment__info__text)
                val title: String get() = tr(R.string.booking__payment__info__title)
            }
            object Method {
                val title: String get() = tr(R.string.booking__payment__method__title)
            }
        }
        object Route {
            val basicType: String get() = tr(R.string.booking__route__basic_type)
            val title: String get() = tr(R.string.booking__route__title)
        }
        object State {
            val requested: String get() = tr(R.string.booking__state__requested)
        }
    }
    object BookingDetail {
        object Actions {
            /**
             * Both take the first name under "first_name", each with its own id.
             */
            fun call(firstName: String): String = Templates.fill("first_name", firstName, translationHelper, R.string.booking_detail__actions__call)
            fun messagePassenger(firstName: String): String = Templates.fill("first_name", firstName, translationHelper, R.string.booking_detail__actions__message_passenger)
            object Cancel {
                val booking: String get() = tr(R.string.booking_detail__actions__cancel__booking)
            }
        }
        object InsuranceSection {
            /**
             * description and title both use "insurance_name".
             */
            fun description(insuranceName: String): String = Templates.fill("insurance_name", insuranceName, translationHelper, R.string.booking_detail__insurance_section__description)
            fun title(insuranceName: String): String = Templates.fill("insurance_name", insuranceName, translationHelper, R.string.booking_detail__insurance_section__title)
            object BottomSheet {
                // The two map keys are "name" and "phone". Both parameters are Strings, so their
                // order is not checked.
                fun body(name: String, phone: String): String = translationHelper.translate(
                    R.string.booking_detail__insurance_section__bottom_sheet__body, mapOf(
                        Pair("name", name),
                        Pair("phone", phone)
                    )
                )
                val title: String get() = tr(R.string.booking_detail__insurance_section__bottom_sheet__title)
                object Actions {
                    // call passes the name under "name". learnMore takes nothing.
                    fun call(name: String): String = Templates.fill("name", name, translationHelper, R.string.booking_detail__insurance_section__bottom_sheet__actions__call)
                    val learnMore: String get() = tr(R.string.booking_detail__insurance_section__bottom_sheet__actions__learn_more)
                }
            }
        }
        object Passengers {
            val availableSeat: String get() = tr(R.string.booking_detail__passengers__available_seat)
            /**
             * seats goes under "seats". availableSeat and you take nothing.
             */
            fun takenSeats(seats: String): String = Templates.fill("seats", seats, translationHelper, R.string.booking_detail__passengers__taken_seats)
            val you: String get() = tr(R.string.booking_detail__passengers__you)
        }
        object PriceSection {
            /**
             * One title per price row. The amounts are shown by the caller.
             */
            object Coupon {
                val title: String get() = tr(R.string.booking_detail__price_section__coupon__title)
            }
            object Points {
                val title: String get() = tr(R.string.booking_detail__price_section__points__title)
            }
            object RideEarnings {
                val subtitle: String get() = tr(R.string.booking_detail__price_section__ride_earnings__subtitle)
                val title: String get() = tr(R.string.booking_detail__price_section__ride_earnings__title)
            }
            object RidePrice {
                val title: String get() = tr(R.string.booking_detail__price_section__ride_price__title)
            }
            object ServiceFee {
                val title: String get() = tr(R.string.booking_detail__price_section__service_fee__title)
            }
            object Title {
                val booking: String get() = tr(R.string.booking_detail__price_section__title__booking)
                val ride: String get() = tr(R.string.booking_detail__price_section__title__ride)
            }
            object Total {
                val title: String get() = tr(R.string.booking_detail__price_section__total__title)
            }
            object TotalEarnings {
                val title: String get() = tr(R.string.booking_detail__price_section__total_earnings__title)
            }
        }
        object Route {
            /**
             * partialRoute uses "route" and via uses "value".
             */
            fun partialRoute(route: String): String = Templates.fill("route", route, translationHelper, R.string.booking_detail__route__partial_route)
            fun via(value: String): String = Templates.fill("value", value, translationHelper, R.string.booking_detail__route__via)
        }
        object Title {
            /**
             * booking and ride are two title variants. The caller chooses one.
             */
            val booking: String get() = tr(R.string.booking_detail__title__booking)
            val ride: String get() = tr(R.string.booking_detail__title__ride)
        }
    }
    object BookingPersonView {
        val title: String get() = tr(R.string.booking_person_view__title)
    }
    object Bookings {
        object List {
            /**
             * These today and tomorrow labels are separate from DateAndTime.Relative.
             */
            val today: String get() = tr(R.string.bookings__list__today)
            val tomorrow: String get() = tr(R.string.bookings__list__tomorrow)
        }
    }
    object Cars {
        object DeleteUnfinishListing {
            /**
             * A single action label.
             */
            val action: String get() = tr(R.string.cars__delete_unfinish_listing__action)
        }
    }
    object Dashboard {
        object RidesharingDisabled {
            /**
             * A single label.
             */
            val create: String get() = tr(R.string.dashboard__ridesharing_disabled__create)
        }
    }
    object Detour {
        /**
         * Note and Title both have flexible, none and time(minutes). The caller picks the option,
         * then reads the matching pair.
         */
        object Options {
            object Note {
                val flexible: String get() = tr(R.string.detour__options__note__flexible)
                val none: String get() = tr(R.string.detour__options__note__none)
                fun time(minutes: String): String = Templates.fill("minutes", minutes, translationHelper, R.string.detour__options__note__time)
            }
            object Title {
                val flexible: String get() = tr(R.string.detour__options__title__flexible)
                val none: String get() = tr(R.string.detour__options__title__none)
                fun time(minutes: String): String = Templates.fill("minutes", minutes, translationHelper, R.string.detour__options__title__time)
            }
        }
    }
    object Event {
        object Booking {
            /**
             * pluralSeat takes the count under "seats_count", while seat takes nothing.
             */
            fun pluralSeat(seatsCount: String): String = Templates.fill("seats_count", seatsCount, translationHelper, R.string.event__booking__plural_seat)
            val seat: String get() = tr(R.string.event__booking__seat)
        }
    }
    object FindMoreCars {
        val recentLocation: String get() = tr(R.string.find_more_cars__recent_location)
    }
    object General {
        val undefined: String get() = tr(R.string.general__undefined)
    }
    object InviteFriend {
        /**
         * InviteFriend (singular) here is separate from InviteFriends below.
         */
        val shareLink: String get() = tr(R.string.invite_friend__share_link)
    }
    object InviteFriends {
        val title: String get() = tr(R.string.invite_friends__title)
        object How {
            // The value named amount2 appears here and in Illustration.title. Nothing shares it
            // between them, so the caller passes the same value to both if they should agree.
            fun text(companyName: String, amount2: String, amount3: String): String = translationHelper.translate(
                R.string.invite_friends__how__text, mapOf(
                    Pair("company_name", companyName),
                    Pair("amount2", amount2),
                    Pair("amount3", amount3)
                )
            )
        }
        object Illustration {
            fun title(amount1: String, amount2: String): String = translationHelper.translate(
                R.string.invite_friends__illustration__title, mapOf(
                    Pair("amount1", amount1),
                    Pair("amount2", amount2)
                )
            )
        }
        object LinkCopied {
            val description: String get() = tr(R.string.invite_friends__link_copied__description)
        }
        object Share {
            val actionTitle: String get() = tr(R.string.invite_friends__share__action_title)
        }
    }
    object Location {
        /**
         * A single label. Refine below holds the refine options.
         */
        val clearBarButtonTitle: String get() = tr(R.string.location__clear_bar_button_title)
        object Refine {
            val resetLocation: String get() = tr(R.string.location__refine__reset_location)
            val useAddress: String get() = tr(R.string.location__refine__use_address)
            // The city name goes under "name".
            fun useCity(name: String): String = Templates.fill("name", name, translationHelper, R.string.location__refine__use_city)
            val usePlace: String get() = tr(R.string.location__refine__use_place)
        }
    }
    object PhoneNumberVerificationConfirmation {
        /**
         * A single title.
         */
        val title: String get() = tr(R.string.phone_number_verification_confirmation__title)
    }
    object PhoneNumberVerificationText {
        /**
         * A single description.
         */
        val description: String get() = tr(R.string.phone_number_verification_text__description)
    }
    object Points {
        object Share {
            /**
             * subject takes (points, companyName) but text takes (companyName, points, value3).
             * The parameter order differs between these siblings, and all are Strings, so a mix-up
             * compiles.
             */
            fun subject(points: String, companyName: String): String = translationHelper.translate(
                R.string.points__share__subject, mapOf(
                    Pair("points", points),
                    Pair("company_name", companyName)
                )
            )
            fun text(companyName: String, points: String, value3: String): String = translationHelper.translate(
                R.string.points__share__text, mapOf(
                    Pair("company_name", companyName),
                    Pair("points", points),
                    Pair("value3", value3)
                )
            )
        }
    }
    object ProfilePicture {
        /**
         * Two profile picture labels.
         */
        val saveButton: String get() = tr(R.string.profile_picture__save_button)
        val title: String get() = tr(R.string.profile_picture__title)
    }
    object RefineLocation {
        object Hint {
            object ZoomIn {
                /**
                 * Three zoom hints. The caller picks one by point type.
                 */
                val dropoff: String get() = tr(R.string.refine_location__hint__zoom_in__dropoff)
                val pickup: String get() = tr(R.string.refine_location__hint__zoom_in__pickup)
                val via: String get() = tr(R.string.refine_location__hint__zoom_in__via)
            }
        }
        object Status {
            /**
             * Two status labels.
             */
            val findingAddress: String get() = tr(R.string.refine_location__status__finding_address)
            val unknown: String get() = tr(R.string.refine_location__status__unknown)
        }
    }
    object Rentals {
        object Mine {
            /**
             * A single title.
             */
            val noDataTitle: String get() = tr(R.string.rentals__mine__no_data_title)
        }
    }
    object ReportIssue {
        /**
         * Five labels for reporting an issue.
         */
        val ctaButtonTitle: String get() = tr(R.string.report_issue__cta_button_title)
        val modalTitle: String get() = tr(R.string.report_issue__modal_title)
        val reportPlaceholder: String get() = tr(R.string.report_issue__report_placeholder)
        val reportSentTitle: String get() = tr(R.string.report_issue__report_sent_title)
        val run: String get() = tr(R.string.report_issue__run)
    }
    object RideAgentFooterView {
        /**
         * A single action title.
         */
        val createActionTitle: String get() = tr(R.string.ride_agent_footer_view__create_action_title)
    }
    object RideDataView {
        /**
         * The key is "value".
         */
        fun by(value: String): String = Templates.fill("value", value, translationHelper, R.string.ride_data_view__by)
    }
    object Rideagent {
        object Create {
            val actionTitle: String get() = tr(R.string.rideagent__create__action_title)
            val confirmationMessage: String get() = tr(R.string.rideagent__create__confirmation_message)
            val flexibility: String get() = tr(R.string.rideagent__create__flexibility)
            val hourInterval: String get() = tr(R.string.rideagent__create__hour_interval)
            /**
             * pluralHoursInterval takes flexibility_hours, while hourInterval is the form without
             * a count. SelectFlexibility below has its own pair, which uses the key "it".
             */
            fun pluralHoursInterval(flexibilityHours: String): String = Templates.fill("flexibility_hours", flexibilityHours, translationHelper, R.string.rideagent__create__plural_hours_interval)
            val searchRadius: String get() = tr(R.string.rideagent__create__search_radius)
            val title: String get() = tr(R.string.rideagent__create__title)
            object SelectFlexibility {
                val hourInterval: String get() = tr(R.string.rideagent__create__select_flexibility__hour_interval)
                // The key here is literally "it", matching the parameter name.
                fun pluralHoursInterval(it: String): String = Templates.fill("it", it, translationHelper, R.string.rideagent__create__select_flexibility__plural_hours_interval)
            }
        }
        object Detail {
            val actionTitle: String get() = tr(R.string.rideagent__detail__action_title)
            /**
             * Two labels for the detail screen.
             */
            val confirmationMessage: String get() = tr(R.string.rideagent__detail__confirmation_message)
        }
        object List {
            val createRideagentDescription: String get() = tr(R.string.rideagent__list__create_rideagent_description)
            val createRideagentTitle: String get() = tr(R.string.rideagent__list__create_rideagent_title)
            /**
             * The day count goes under "number_of_days".
             */
            fun pluralDateNumber(numberOfDays: String): String = Templates.fill("number_of_days", numberOfDays, translationHelper, R.string.rideagent__list__plural_date_number)
            val title: String get() = tr(R.string.rideagent__list__title)
        }
    }
    object Rides {
        object Filter {
            /**
             * Filter.title and ApplyAction.title are separate.
             */
            val title: String get() = tr(R.string.rides__filter__title)
            object ApplyAction {
                val title: String get() = tr(R.string.rides__filter__apply_action__title)
            }
        }
    }
    object SearchLocation {
        /**
         * Three location labels.
         */
        val activateLocationTracking: String get() = tr(R.string.search_location__activate_location_tracking)
        val placeholder: String get() = tr(R.string.search_location__placeholder)
        val useMyLocation: String get() = tr(R.string.search_location__use_my_location)
    }
    object Secretary {
        /**
         * The property name follows the resource id as it stands.
         */
        val booking_and_rentalsForKey: String get() = tr(R.string.secretary__booking_and_rentals_for_key)
        val bookingsTabHeadline: String get() = tr(R.string.secretary__bookings_tab_headline)
        val rentalsTabHeadline: String get() = tr(R.string.secretary__rentals_tab_headline)
    }
    object SelectLocation {
        /**
         * Two labels.
         */
        val searchLocationHint: String get() = tr(R.string.select_location__search_location_hint)
        val searchLocationTitle: String get() = tr(R.string.select_location__search_location_title)
    }
    object Messages {
        object SendToAll {
            /**
             * placeholder and actionTitle for sending to all.
             */
            val placeholder: String get() = tr(R.string.messages__send_to_all__placeholder)
            val actionTitle: String get() = tr(R.string.messages__send_to_all__action_title)
        }
    }
}
