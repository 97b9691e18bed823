/*
 * Lists the seven deactivation reasons, and getBackendString maps each one to a fixed PascalCase
 * string.
 */
package dk.talromex.screens_mvp.rental_ad.edit

enum class RentalAdEditDeactivateReasonReasons {
	USING_MYSELF,
	NOT_EARNING_ENOUGH,
	INSURANCE_TRUST_OR_SAFETY_CONCERNS,
	TOO_LITTLE_PRICING_CONTROL,
	BAD_EXPERIENCE,
	NO_LONGER_HAVE_CAR,
	OTHER;

	/**
	 * The when has no else branch, so adding a constant will not compile until that constant is
	 * given its own string.
	 */
	fun getBackendString() = when (this) {
		USING_MYSELF -> "UsingMyself"
		NOT_EARNING_ENOUGH -> "NotEarningEnough"
		INSURANCE_TRUST_OR_SAFETY_CONCERNS -> "InsuranceTrustOrSafetyConcerns"
		TOO_LITTLE_PRICING_CONTROL -> "TooLittlePricingControl"
		BAD_EXPERIENCE -> "BadExperience"
		NO_LONGER_HAVE_CAR -> "NoLongerHaveCar"
		OTHER -> "Other"
	}
}
