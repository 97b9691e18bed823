/*
 * Maps each fuel type to its localized display label.
 */
package dk.talromex.utils.extensions

import dk.talromex.backend.model.domain.FuelType
import dk.talromex.utils.L10n

/**
 * This is a when expression over the enum, so adding a FuelType value won't compile until it gets
 * a label here.
 */
fun FuelType.getPresentationString() = when (this) {
    FuelType.GASOLINE ->        L10n.Car.Fuel.gasoline
    FuelType.DIESEL ->          L10n.Car.Fuel.diesel
    FuelType.ELECTRICITY ->     L10n.Car.Fuel.electricity
    FuelType.HYBRID ->          L10n.Car.Fuel.hybrid
    FuelType.PLUGIN_HYBRID ->   L10n.Car.Fuel.pluginHybrid
}
