/*
 * Supplies a value chosen by id when invoked. Id 0 returns the bottom sheet content serializer
 * from KeyExchangeScheduleEditDayScreenContents. Any other id builds a list of ServiceFactory
 * instances.
 */
package unnamed;

import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenContents;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class SingleValueSupplier implements Function0 {
    public SingleValueSupplier(int id) {
        super();
        this.id = id;
    }
    
    public final int id;
    
    @Override
    public final Object invoke() {
        final var id = this.id;
        if (id == 0) {
            return KeyExchangeScheduleEditDayScreenContents.bottomSheetContentSerializer();
        } else {
            // the ServiceFactory providers are listed directly
            Iterator iterator;
            // The list holds one DefaultServiceFactory. Any failure while creating it is rethrown
            // as a ServiceConfigurationError that keeps the original as its cause.
            try {
                iterator = Arrays.asList(new ServiceFactory[]{new DefaultServiceFactory()}).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            return ListOps.optimize(SequenceOps.toList(IteratorSequences.asSequence(iterator)));
        }
    }
    
}
