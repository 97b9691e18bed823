/*
 * Packs three different three-argument callbacks into one class and picks the behavior by the kind
 * given at construction. Kind 0 treats the target as a one-argument callback and forwards the c
 * field of the second argument, wrapped in ox8. Kind 1 calls a static lambda of the automatic
 * extra costs screen. Any other kind calls one of the phone verification screen. In both of those
 * cases the target and arguments are cast to the types the lambdas take.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity;
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity;

public final class ArgumentDispatcher implements xd5 {
    public final int kind;
    public final Object target;

    public ArgumentDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                hd5 callback = (hd5) this.target;
                // Kind 0 reads only the second argument; it ignores the first and the third.
                ti9 current = (ti9) obj2;
                long position = current.c;
                callback.invoke(new ox8(position));
                return upd.a;
            }
            case 1:
                return RentalContractAutomaticExtraCostsActivity.invoke$lambda$0$Steps((RentalContractAutomaticExtraCosts.LateReturn) this.target, (u92) obj, (dx2) obj2, (Integer) obj3);
            default:
                return VerifyPhoneNumberActivity.content$lambda$1((VerifyPhoneNumberActivity) this.target, (ccb) obj, (dx2) obj2, (Integer) obj3);
        }
    }
}
