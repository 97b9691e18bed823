/*
 * Returns the same constant string, "legacy_section_title", on every call.
 */
package dk.talromex.screens.rental_ad.edit

internal object RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x1 : () -> String {

    override fun invoke(): String {
        return "legacy_section_title"
    }

}
