package dk.talromex.utils

import dk.talromex.R
import unnamed.g67.a as translateWithArgument

// Nested objects that return translated strings for the rental contract steps, the rental create search,
// detail, details and price flag screens.
object L10n {

    object Rental {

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

        object Contract {

            object Steps {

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
    }
}
