/*
 * Binds the generic screen view to the damage screen's arguments and contents types.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.screens_mvp.ScreenView

interface RentalContractDamageScreenView : ScreenView<RentalContractDamageScreenArgs, RentalContractDamageScreenContents>
