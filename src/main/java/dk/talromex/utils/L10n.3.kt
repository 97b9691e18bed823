package dk.talromex.utils

import dk.talromex.R

/**
 * Every entry is a getter or function, never a stored val, so each read calls
 * translationHelper.translate again and picks up the current translation rather than one captured
 * when the object was first loaded.
 */
object L10n {

    object BottomSheet {
        object Leased {

            /**
             * The map key "company_name" must match the placeholder name inside the string
             * resource; renaming either side alone leaves the placeholder unfilled.
             */
            fun bullet1(companyName: String) = translationHelper.translate(
                R.string.bottom_sheet__leased__bullet1,
                mapOf("company_name" to companyName),
            )

            /**
             * Declared with get() so the text is looked up on each access; turning it into a plain
             * initialised val would freeze the first translation for the life of the process.
             */
            val bullet2: String get() = translationHelper.translate(R.string.bottom_sheet__leased__bullet2)

            val bullet3: String get() = translationHelper.translate(R.string.bottom_sheet__leased__bullet3)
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
            }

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
}
