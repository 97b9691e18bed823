/*
 * Request codes that tell picture-adding results from date-time results on the damage screen.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

object RentalContractDamageScreenConstants {

    const val REQUEST_CODE_ADD_DAMAGE_PICTURE = 309
    const val REQUEST_CODE_DATE_TIME = 310
}
