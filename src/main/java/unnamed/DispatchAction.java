/*
 * Single callback type that picks its behavior by variant. Variant 0 routes an action handler to
 * the rental condition screen. Any other variant settles a batch of awaiters, with an error or
 * with Unit, and then removes them from a registry's pending collection.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents;

import java.util.Iterator;
import java.util.List;

public final class DispatchAction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public DispatchAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // first and second must have the types that the chosen branch casts them to, or the cast
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                return RentalContractConditionActivity.handleConditionAction((RentalContractConditionScreenContents) this.first, (RentalContractConditionActivity) this.second, (ActionHandler) value);
            default:
                List list = (List) this.first;
                AwaiterRegistry registry = (AwaiterRegistry) this.second;
                Throwable th = (Throwable) value;
                // A non-null Throwable fails every awaiter with that same error; null completes
                // each awaiter with Unit.
                if (th != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((Awaiter) it.next()).failWith(th);
                    }
                } else {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ((Awaiter) it2.next()).completeWith(Unit.INSTANCE);
                    }
                }
                // Awaiters are removed only after they have been settled, while holding the lock
                // object the registry exposes for its pending collection.
                synchronized (registry.lock) {
                    registry.pending.removeAll(list);
                }
                return Unit.INSTANCE;
        }
    }
}
