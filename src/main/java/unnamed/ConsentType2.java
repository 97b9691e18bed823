/*
 * Lists the four consent bases: plain or flexible, consent or legitimate interest.
 */
package unnamed;

public enum ConsentType2
{
	CONSENT,
	LEGITIMATE_INTEREST,
	FLEXIBLE_CONSENT,
	FLEXIBLE_LEGITIMATE_INTEREST;

	ConsentType2() {
	}
}
