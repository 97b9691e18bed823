/*
 * Entry point through which the condition activity's inject() hands the activity to its component.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

public interface RentalContractConditionActivity_GeneratedInjector {
    void injectRentalContractConditionActivity(RentalContractConditionActivity rentalContractConditionActivity);
}
