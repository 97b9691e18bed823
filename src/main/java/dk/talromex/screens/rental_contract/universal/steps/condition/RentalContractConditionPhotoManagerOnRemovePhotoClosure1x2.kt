package dk.talromex.screens.rental_contract.universal.steps.condition

// A successful removal needs no further handling
internal class RentalContractConditionPhotoManagerOnRemovePhotoClosure1x2 : suspend (Unit) -> Unit {

    /**
     * Called only after the removal succeeded; nothing is updated.
     */
    override suspend fun invoke(unit: Unit) {
    }
}
