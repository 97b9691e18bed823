package dk.talromex.utils

import dk.talromex.R
import unnamed.g67

/**
 * Every member resolves its string through L10n.translationHelper on each access, so a language
 * change takes effect on the next read. Nothing is cached here, and a cached copy would keep the
 * old language.
 */
object L10n {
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

    object RentalAd {
        object OwnerCalendar {
            object Actions {
                /**
                 * The count arrives as an already formatted String, not a number. Any plural or
                 * number formatting must happen before this call, since g67.a only gets the text
                 * to put in for the "count" key.
                 */
                fun editMultipleDates(count: String) = g67.a("count", count, L10n.translationHelper, R.string.rental_ad__owner_calendar__actions__edit_multiple_dates)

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
                    fun blockedBy(blockerName: String) = g67.a("blocker_name", blockerName, L10n.translationHelper, R.string.rental_ad__owner_calendar__event__blocking__blocked_by)

                    val blocked get() = L10n.translationHelper.translate(R.string.rental_ad__owner_calendar__event__blocking__blocked)
                }

                object CalendarHorizon {
                    /**
                     * The months value is passed through as text under the "months" key. The
                     * caller decides how it is rendered, for example "3" for a horizon of three
                     * months.
                     */
                    fun body(months: String) = g67.a("months", months, L10n.translationHelper, R.string.rental_ad__owner_calendar__event__calendar_horizon__body)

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
                fun offered(count: String) = g67.a("count", count, L10n.translationHelper, R.string.rental_ad__owner__extra_equipment__offered)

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
                    fun perDay(price: String) = g67.a("price", price, L10n.translationHelper, R.string.rental_ad__owner__extra_equipment__price__per_day)
                }
            }
        }
    }

    object Search {
        object Rental {
            val favorites get() = L10n.translationHelper.translate(R.string.search__rental__favorites)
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
                fun description(companyName: String) = g67.a("company_name", companyName, L10n.translationHelper, R.string.settings__close_account__unfinished_bottom_sheet__description)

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
            fun damageAdded(reported: String) = g67.a("reported", reported, L10n.translationHelper, R.string.rental_car__damages_list__damage_added)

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
}
