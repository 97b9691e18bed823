/*
 * Entry point that the photo flow activity's inject() calls after casting its component to this
 * type.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

public interface RentalContractConditionPhotoFlowActivity_GeneratedInjector {
    void injectRentalContractConditionPhotoFlowActivity(RentalContractConditionPhotoFlowActivity rentalContractConditionPhotoFlowActivity);
}
