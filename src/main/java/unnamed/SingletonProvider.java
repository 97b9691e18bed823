/*
 * A ValueProvider whose integer type picks which value each invoke call produces. The options are
 * several serializers, a button content value, an empty marker, a random UUID and a default
 * activity value.
 */
package unnamed;

import dk.talromex.backend.model.domain.account.AccountDetails;
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth;
import dk.talromex.components.composables.buttons.ComposableSingletons$SecondaryMediumButtonKt;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs;
import dk.talromex.screens.legal.PrivacyPolicyActivity;
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs;

import java.util.UUID;

public final class SingletonProvider implements ValueProvider
{
    public final int type;
    
    public SingletonProvider(int type) {
        this.type = type;
    }
    
    @Override
    public final Object invoke() {
        // Types 0 to 6 map to the listed cases. Every other value, including negatives, falls to
        // the default, the date-time showcase arguments serializer.
        switch (this.type) {
            case 0:
                return AccountDetails.createHelpListSerializer();
            case 1:
                return ComposableSingletons$SecondaryMediumButtonKt.buttonContent();
            case 2:
                return EmptyValue.INSTANCE;
            case 3:
                // A fresh random UUID is made on every call for type 3, unlike the fixed
                // EmptyValue.INSTANCE for type 2.
                return UUID.randomUUID();
            case 4:
                return PaymentCardsScreenArgs.createSerializer();
            case 5:
                return PrivacyPolicyActivity.createDefault();
            case 6:
                return RentalAdKeylessBluetooth.ConnectionDetails.createSerializer();
            default:
                return ShowcaseDateTimesScreenArgs.createSerializer();
        }
    }
}
