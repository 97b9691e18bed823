package dk.talromex.utils

import dk.talromex.R

/**
 * Every entry reads its text through translationHelper at call time, never caching it, so a
 * language change shows up on the next read. The nesting follows the resource names, with each
 * "__" in a key marking one level of object.
 */
object L10n {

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

}
