/*
 * Packs three one-argument callbacks into one class. The kind picks the behaviour, and each branch
 * casts the two stored objects to the types it needs before combining them with the call's
 * argument.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails;
import dk.talromex.components.composables.LinkifyTextKt;
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity;

public final class DispatchingFunction1 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            // Kind 0 forwards a link-click scope, a callback and the clicked Integer to the link
            // dispatcher.
            case 0:
                return LinkifyTextKt.dispatchLinkClick((LinkClickScope)first, (Function1)second, (Integer)obj);
            // Kind 1 treats both stored objects as serializers and registers elements named "key"
            // and "value" with their descriptors on the builder. getClass() makes a null builder
            // throw before any element is added.
            case 1:
                final SerializationStrategy keySerializer = (KSerializer)first;
                final SerializationStrategy valueSerializer = (KSerializer)second;
                final EncoderBuilder encoderBuilder = (EncoderBuilder)obj;
                encoderBuilder.getClass();
                encoderBuilder.encodeElement("key", keySerializer.getDescriptor());
                encoderBuilder.encodeElement("value", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
        }
        // Any kind other than 0 or 1 reaches this call, which hands the details object, the
        // activity and the action handler to the roles-details handler.
        return RentalAdCoHostsRolesDetailsActivity.handleRolesDetails((RentalAdCoHostsRolesDetails)first, (RentalAdCoHostsRolesDetailsActivity)second, (ActionHandler)obj);
    }
}
