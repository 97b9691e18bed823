/*
 * Dagger factory that builds a SaveUserSessionUseCase with no constructor arguments and then
 * applies its members injector; create returns a new factory on each call.
 */
package dk.talromex.mvp.model.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SaveUserSessionUseCase_Factory implements Factory<SaveUserSessionUseCase> {
    private final MembersInjector<SaveUserSessionUseCase> saveUserSessionUseCaseMembersInjector;

    public SaveUserSessionUseCase_Factory(MembersInjector<SaveUserSessionUseCase> saveUserSessionUseCaseMembersInjector) {
        // Checked only when assertions are enabled.
        assert saveUserSessionUseCaseMembersInjector != null;
        this.saveUserSessionUseCaseMembersInjector = saveUserSessionUseCaseMembersInjector;
    }

    @Override
    public SaveUserSessionUseCase get() {
        // Each get builds a new instance, so session data set on one use case is not shared with
        // another.
        return MembersInjectors.injectMembers(saveUserSessionUseCaseMembersInjector, new SaveUserSessionUseCase());
    }

    public static Factory<SaveUserSessionUseCase> create(MembersInjector<SaveUserSessionUseCase> saveUserSessionUseCaseMembersInjector) {
        return new SaveUserSessionUseCase_Factory(saveUserSessionUseCaseMembersInjector);
    }
}
