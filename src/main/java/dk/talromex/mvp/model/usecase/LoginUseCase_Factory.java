/*
 * Dagger factory that builds a LoginUseCase with a SessionApiClient from its provider and then
 * runs the members injector on the new instance.
 */
package dk.talromex.mvp.model.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dk.talromex.mvp.model.data.api.SessionApiClient;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
    private final MembersInjector<LoginUseCase> loginUseCaseMembersInjector;
    private final Provider<SessionApiClient> apiClientProvider;

    public LoginUseCase_Factory(MembersInjector<LoginUseCase> loginUseCaseMembersInjector, Provider<SessionApiClient> apiClientProvider) {
        // These checks only run when assertions are enabled.
        assert loginUseCaseMembersInjector != null;
        this.loginUseCaseMembersInjector = loginUseCaseMembersInjector;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public LoginUseCase get() {
        // Each get builds a fresh LoginUseCase, so credentials set on one instance never carry
        // over to another.
        return MembersInjectors.injectMembers(loginUseCaseMembersInjector, new LoginUseCase(apiClientProvider.get()));
    }

    public static Factory<LoginUseCase> create(
            MembersInjector<LoginUseCase> loginUseCaseMembersInjector, Provider<SessionApiClient> apiClientProvider) {
        return new LoginUseCase_Factory(loginUseCaseMembersInjector, apiClientProvider);
    }
}
