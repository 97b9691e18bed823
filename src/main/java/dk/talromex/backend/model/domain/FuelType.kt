package dk.talromex.backend.model.domain

/**
 * The fuel a car runs on; utils/extensions/FuelTypeExtensions gives each its presentation string.
 */
enum class FuelType {
    GASOLINE,
    DIESEL,
    ELECTRICITY,
    HYBRID,
    PLUGIN_HYBRID,
}
