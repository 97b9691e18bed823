package dk.talromex.utils

import dk.talromex.R

/**
 * Every member is a computed getter, so each read calls translationHelper.translate again and
 * reflects the current language; nothing is cached, and holding a returned String will not follow
 * a later language change.
 */
object L10n {

    object Rental {
        object Contract {
            object Steps {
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
            }
        }
    }
}
