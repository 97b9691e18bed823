/*
 * Returns the same constant string, "text_cell", on every call.
 */
package dk.talromex.screens.rental_ad.edit

internal object RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x3 : () -> String {

    override fun invoke(): String {
        return "text_cell"
    }

}
