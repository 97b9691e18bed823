package dk.talromex.utils

import dk.talromex.R
import unnamed.Maps
import unnamed.Pair2
import unnamed.Templates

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
                R.string.app_crash_dialog__support__body, Maps.of(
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
            R.string.error__hard_deprecated, Maps.of(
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
}
