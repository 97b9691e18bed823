/*
 * Single-argument lambda with three behaviors chosen by kind: format a map entry, read a value
 * from key-return screen contents, or send a separator to a listener.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenContents__OpticsKt;

import java.util.Map;

public final class MapEntryFormatter
    implements Function1 {
    public final int kind;

    public MapEntryFormatter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        int v = this.kind;
        switch(v) {
            case 0: {
                // Builds the key as quoted by StringQuoter, then a colon, then the element's
                // string form; no spaces go around the colon.
                String key = (String)((Map.Entry)p0).getKey();
                ElementNode element = (ElementNode)((Map.Entry)p0).getValue();
                StringBuilder builder = new StringBuilder();
                StringQuoter.appendQuoted(key, builder);
                builder.append(':');
                builder.append(element);
                return builder.toString();
            }
            case 1: {
                return RentalContractKeyReturnScreenContents__OpticsKt.extractValue(
                    ((RentalContractKeyReturnScreenContents)p0));
            }
            default: {
                ((Listener2.ComplexListener)p0).onMessage(", ");
                return Unit.INSTANCE;
            }
        }
    }
}
