/*
 * Two-argument function chosen by variant. Variant 0 renders the key-return screen contents; any
 * other variant treats the stored value as a set of characters and searches the CharSequence
 * argument for any of them, starting at the Integer argument.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity;
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenContents;

public final class IndexedFunction implements BinaryOperation {
    public final int variant;
    public final Object value;

    public IndexedFunction(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Object value = this.value;
        switch (variant) {
            case 0:
                return RentalContractKeyReturnActivity.renderContents((RentalContractKeyReturnScreenContents) value, (ActionContext) first, (Integer) second);
            default:
                char[] chars = (char[]) value;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // The first argument must be a CharSequence and the second an Integer here, or the
                // casts throw.
                int index = StringSearch.indexOfAny(charSequence, chars, startIndex, false);
                // A negative index means no match, and the function returns null.
                if (index < 0) {
                    first = null;
                } else {
                    // Each hit is a single character, so the pair is the match position and a
                    // length of 1, e.g. a hit at 4 yields (4, 1).
                    first = new Pair2(Integer.valueOf(index), Integer.valueOf(1));
                }
                return first;
        }
    }
}
