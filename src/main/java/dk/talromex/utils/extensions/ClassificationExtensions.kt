/*
 * Maps each Classification value to a drawable for the car filter and to a localized label. Both
 * are exhaustive when expressions, so adding an enum value fails compilation until both functions
 * get a branch.
 */
package dk.talromex.utils.extensions

import androidx.annotation.DrawableRes

import dk.talromex.backend.model.domain.Classification
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

/**
 * Returns a drawable resource id taken from the rental-ad car filter assets.
 */
@DrawableRes
fun Classification.getPresentationIcon(): Int = when (this) {
	Classification.CABRIOLET -> Assets.RentalAd.Filter.Car.convertible.drawableResId
	Classification.CAMPERVAN -> Assets.RentalAd.Filter.Car.campervan.drawableResId
	Classification.CITY -> Assets.RentalAd.Filter.Car.city.drawableResId
	Classification.COUPE -> Assets.RentalAd.Filter.Car.coupe.drawableResId
	Classification.MINIBUS -> Assets.RentalAd.Filter.Car.minibus.drawableResId
	Classification.SEDAN -> Assets.RentalAd.Filter.Car.sedan.drawableResId
	Classification.STATIONCAR -> Assets.RentalAd.Filter.Car.stationWagon.drawableResId
	Classification.SUV -> Assets.RentalAd.Filter.Car.suv.drawableResId
	Classification.VAN -> Assets.RentalAd.Filter.Car.van.drawableResId
	// LUXURY has no icon of its own here. It reuses the convertible drawable, the same one
	// CABRIOLET returns.
	Classification.LUXURY -> Assets.RentalAd.Filter.Car.convertible.drawableResId
}

/**
 * Returns the L10n string for the value. The return type is nullable, so callers must handle null.
 */
fun Classification.getPresentationString(): String? = when (this) {
	Classification.CABRIOLET -> L10n.Car.Classification.cabriolet
	Classification.CAMPERVAN -> L10n.Car.Classification.campervan
	Classification.CITY -> L10n.Car.Classification.city
	Classification.COUPE -> L10n.Car.Classification.coupe
	Classification.MINIBUS -> L10n.Car.Classification.minibus
	Classification.SEDAN -> L10n.Car.Classification.sedan
	Classification.STATIONCAR -> L10n.Car.Classification.stationCar
	Classification.SUV -> L10n.Car.Classification.suv
	Classification.VAN -> L10n.Car.Classification.van
	Classification.LUXURY -> L10n.Car.Classification.luxury
}
