/*
 * Supplies EditRideDraftInteractor objects through Dagger's Factory contract. Nothing is injected,
 * so create() hands out one shared factory, while each get() or newInstance() call builds a new
 * interactor.
 */
package dk.talromex.domain.usecase.synchronous.ride;

import dagger.internal.Factory;

public final class EditRideDraftInteractor_Factory implements Factory<EditRideDraftInteractor> {
    @java.lang.Override
    public EditRideDraftInteractor get() {
        return newInstance();
    }

    public static EditRideDraftInteractor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EditRideDraftInteractor newInstance() {
        return new EditRideDraftInteractor();
    }

    private static final class InstanceHolder {
        /**
         * Java initializes the holder class lazily and only once, so this singleton exists only
         * after the first create().
         */
        private static final EditRideDraftInteractor_Factory INSTANCE = new EditRideDraftInteractor_Factory();
    }
}
