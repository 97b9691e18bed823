/*
 * Supplies CreateRideDraftInteractor objects through Dagger's Factory contract. The interactor
 * needs no dependencies, so one shared factory can serve every request, and each get() still
 * builds a new interactor.
 */
package dk.talromex.domain.usecase.synchronous.ride;

import dagger.internal.Factory;

public final class CreateRideDraftInteractor_Factory implements Factory<CreateRideDraftInteractor> {
    @java.lang.Override
    public CreateRideDraftInteractor get() {
        return newInstance();
    }

    public static CreateRideDraftInteractor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CreateRideDraftInteractor newInstance() {
        return new CreateRideDraftInteractor();
    }

    private static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, which Java class initialization runs exactly
         * once, so every create() call returns this same factory.
         */
        private static final CreateRideDraftInteractor_Factory INSTANCE = new CreateRideDraftInteractor_Factory();
    }
}
