/*
 * Function whose work is picked by kind: kind 0 places every MeasuredItem in the payload list at
 * offset 0, 0 into the placement argument and returns Unit, while any other kind returns
 * UserEndpoints.validateVerificationCodeBody for the payload and the argument.
 */
package unnamed;

import dk.talromex.backend.endpoints.user.UserEndpoints;

import java.io.Serializable;
import java.util.ArrayList;

public final class PayloadLambda implements Function1 {

    @Override
    public final Object invoke(Object value) {
        switch (kind) {

            case 0: {
                ArrayList items = (ArrayList) payload;
                MeasuredItem.Placement builder = (MeasuredItem.Placement) value;
                int size = items.size();
                for (int i = 0; i < size; ++i) {
                    MeasuredItem.Placement.placeAt(builder, (MeasuredItem) items.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 lands here, so the payload must then be a String or the
                // cast throws.
                return UserEndpoints.validateVerificationCodeBody((String) payload, (BodyBuilder) value);
        }
    }

    public final int kind;
    public final Serializable payload;

    public PayloadLambda(int i, Serializable serializable) {

        this.kind = i;
        this.payload = serializable;
    }
}
