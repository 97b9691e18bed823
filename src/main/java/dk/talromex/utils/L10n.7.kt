package dk.talromex.utils

import dk.talromex.R

/**
 * Every value here is a getter or function, so each access calls translate again and nothing is
 * cached. Text follows whatever translationHelper returns at the time of the call, not at first
 * use.
 */
object L10n {
  /**
   * The object nesting mirrors the resource name, with each level joined by a double underscore.
   * For example, Rental.Reject.Reason.title reads rental__reject__reason__title. Keep that mapping
   * when adding entries so callers can find keys by path.
   */
  object Rental {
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

}
