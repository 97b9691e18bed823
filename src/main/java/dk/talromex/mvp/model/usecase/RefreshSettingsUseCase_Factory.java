/*
 * Dagger factory that builds a RefreshSettingsUseCase with no constructor arguments and then
 * applies its members injector; create returns a new factory on each call.
 */
package dk.talromex.mvp.model.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefreshSettingsUseCase_Factory implements Factory<RefreshSettingsUseCase> {
    private final MembersInjector<RefreshSettingsUseCase> refreshSettingsUseCaseMembersInjector;

    public RefreshSettingsUseCase_Factory(MembersInjector<RefreshSettingsUseCase> refreshSettingsUseCaseMembersInjector) {
        // Checked only when assertions are enabled.
        assert refreshSettingsUseCaseMembersInjector != null;
        this.refreshSettingsUseCaseMembersInjector = refreshSettingsUseCaseMembersInjector;
    }

    @Override
    public RefreshSettingsUseCase get() {
        // A new use case is built on every get, so each caller gets its own instance.
        return MembersInjectors.injectMembers(refreshSettingsUseCaseMembersInjector, new RefreshSettingsUseCase());
    }

    public static Factory<RefreshSettingsUseCase> create(MembersInjector<RefreshSettingsUseCase> refreshSettingsUseCaseMembersInjector) {
        return new RefreshSettingsUseCase_Factory(refreshSettingsUseCaseMembersInjector);
    }
}
