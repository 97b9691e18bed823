/*
 * Function0 that builds one of five objects on each call, chosen by the kind fixed at
 * construction. Kinds 0 to 3 each pick their own object, while any other value, negative or above
 * 3, yields an unknown push notification.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification;
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenContents;

public final class SwitchProvider implements Function0 {
    public final int kind;

    public SwitchProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Atom.Label.styleSerializer();
            case 1:
                return CreateRentalAdWebScreenContents.defaultContents();
            case 2:
                // Kind 2 builds a fresh Splitter on ':' on every call. It trims pieces, drops
                // empty ones, and attaches an IdentifierValidator and a Transformer.
                Splitter.Builder builder = new Splitter.Builder(new SplitStrategy());
                builder.trimResults();
                Splitters.setSeparator(builder, ':');
                builder.omitEmptyStrings();
                Splitters.setValidators(builder, new Function1[]{new IdentifierValidator(2)}, new Transformer(1));
                Unit unit = Unit.INSTANCE;
                return new Splitter(builder.build());
            case 3:
                return new Holder();
            default:
                return UnknownPushNotification.create();
        }
    }
}
