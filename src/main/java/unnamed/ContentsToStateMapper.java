/*
 * A one-argument function whose behaviour is picked by id. Id 0 converts lock screen contents to
 * their state, and any other id unpacks a packed offset into an Offset of two floats.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents__OpticsKt;

public final class ContentsToStateMapper implements Function1 {

	public final int id;

	public ContentsToStateMapper(int id) {
		this.id = id;
	}

	@Override
	public final Object invoke(Object parameter) {
		switch (id) {
			case 0:
				return RentalContractLockGsmScreenContents__OpticsKt.toState((RentalContractLockGsmScreenContents) parameter);
			default: {
				PackedOffset offset = (PackedOffset) parameter;
				// The high 32 bits hold the first float's bits and the low 32 bits hold the
				// second's.
				return new Offset(Float.intBitsToFloat((int) (offset.packedValue >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)));
			}
		}
	}

}
