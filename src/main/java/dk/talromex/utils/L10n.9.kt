package dk.talromex.utils

import dk.talromex.R

/**
 * Usage:
 *
 * To access a simple string:
 * L10n.Shared.next
 *
 * To access templated strings:
 * L10n.Shared.Input.CharacterLimit.above(length, maximumCharacters)
 */
object L10n {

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
