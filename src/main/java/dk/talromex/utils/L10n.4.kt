package dk.talromex.utils

import dk.talromex.R

/**
 * Class for accessing localised (translated) texts for Android.
 *
 * Class names mirror the source keys, with sub-keys nested as sub classes e.g.
 * `some_screen.some_sub_screen.title` is found as `title` on `SomeScreen.SomeSubScreen`.
 * Interpolations are added as function parameters using camelCase conversion.
 */
object L10n {
    /**
     * The nesting follows the key path one object per segment: the resource name joins the
     * segments with double underscores, so Rental.Contract.Steps.CarCharging.title reads
     * rental__contract__steps__car_charging__title. Moving an object without renaming its resource
     * breaks this mapping.
     */
    object Rental {
        object Contract {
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
            }
        }
    }
}
