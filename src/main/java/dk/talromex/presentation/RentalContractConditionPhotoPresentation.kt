/*
 * Links car-condition photos to integer request codes, localized titles and subtitles, and
 * placeholder images. A photo's request code is REQUEST_CODE_START plus the ordinal of its name.
 * fromRequestCodeToRentalContractConditionPhotoName reverses that by indexing values(), and
 * isRentalContractConditionPhotoRequestCode checks that an Int falls in that range. Codes
 * therefore depend on the declaration order of RentalContractConditionPhotoName, and reordering it
 * changes every code.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

/**
 * Offset added to enum ordinals to form request codes. Entry n gets 1200 + n.
 */
private const val REQUEST_CODE_START = 1200

/**
 * Inverse of requestCode. For example, 1202 gives values()[2]. An Int outside 1200 through 1200 +
 * size − 1 makes the array index out of bounds and throws, so check
 * isRentalContractConditionPhotoRequestCode first.
 */
val Int.fromRequestCodeToRentalContractConditionPhotoName: RentalContractConditionPhotoName
    get() = RentalContractConditionPhotoName.values()[this - REQUEST_CODE_START]

/**
 * The when picks a placeholder asset for each photo name, and .drawableResId is then read from
 * whichever asset was chosen.
 */
val RentalContractConditionPhoto.placeholderImageResId: Int
    get() = when (name)  {
        RentalContractConditionPhotoName.FRONT -> Assets.Rental.Keyless.PlaceholderImages.front
        RentalContractConditionPhotoName.DRIVER_FRONT -> Assets.Rental.Keyless.PlaceholderImages.driverFront
        RentalContractConditionPhotoName.DRIVER_SIDE -> Assets.Rental.Keyless.PlaceholderImages.driverSide
        RentalContractConditionPhotoName.DRIVER_REAR -> Assets.Rental.Keyless.PlaceholderImages.driverRear
        RentalContractConditionPhotoName.REAR -> Assets.Rental.Keyless.PlaceholderImages.rear
        RentalContractConditionPhotoName.PASSENGER_REAR -> Assets.Rental.Keyless.PlaceholderImages.passengerRear
        RentalContractConditionPhotoName.PASSENGER_SIDE -> Assets.Rental.Keyless.PlaceholderImages.passengerSide
        RentalContractConditionPhotoName.PASSENGER_FRONT -> Assets.Rental.Keyless.PlaceholderImages.passengerFront
    }.drawableResId

/**
 * Forward mapping for the request code. For the entry with ordinal 2, this gives 1202, which
 * fromRequestCodeToRentalContractConditionPhotoName turns back into the same name.
 */
val RentalContractConditionPhoto.requestCode: Int
    get() = name.ordinal + REQUEST_CODE_START

/**
 * Groups the names by side. The three passenger angles share one label and the three driver angles
 * share another. FRONT and REAR get an empty string because they belong to neither side.
 */
val RentalContractConditionPhoto.subtitle: String
    get() = when (name) {
        RentalContractConditionPhotoName.PASSENGER_REAR,
        RentalContractConditionPhotoName.PASSENGER_SIDE,
        RentalContractConditionPhotoName.PASSENGER_FRONT,
            -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.passenger

        RentalContractConditionPhotoName.DRIVER_FRONT,
        RentalContractConditionPhotoName.DRIVER_SIDE,
        RentalContractConditionPhotoName.DRIVER_REAR,
            -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.driver

        RentalContractConditionPhotoName.FRONT,
        RentalContractConditionPhotoName.REAR,
            -> ""
    }

/**
 * Unlike subtitle, every photo name gets its own localized angle label.
 */
val RentalContractConditionPhoto.title: String
    get() = when (name) {
        RentalContractConditionPhotoName.FRONT -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.front
        RentalContractConditionPhotoName.DRIVER_FRONT -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverFront
        RentalContractConditionPhotoName.DRIVER_SIDE -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverSide
        RentalContractConditionPhotoName.DRIVER_REAR -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverRear
        RentalContractConditionPhotoName.REAR -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.rear
        RentalContractConditionPhotoName.PASSENGER_REAR -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerRear
        RentalContractConditionPhotoName.PASSENGER_SIDE -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerSide
        RentalContractConditionPhotoName.PASSENGER_FRONT -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerFront
    }

/**
 * True only when this − 1200 is a valid index into values(). With n entries, that accepts 1200
 * through 1199 + n, the same range that fromRequestCodeToRentalContractConditionPhotoName can
 * index without throwing.
 */
internal val Int.isRentalContractConditionPhotoRequestCode: Boolean
    get() {
        val entriesLastIndex = RentalContractConditionPhotoName.values().size - 1
        val entriesFirstIndex = 0
        return this - REQUEST_CODE_START in entriesFirstIndex..entriesLastIndex
    }
