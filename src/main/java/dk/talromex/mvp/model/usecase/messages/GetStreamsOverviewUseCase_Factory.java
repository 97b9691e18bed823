/*
 * Dagger factory that builds a GetStreamsOverviewUseCase from a provider of MessagesApiClient,
 * then runs the members injector on the new instance before returning it.
 */
package dk.talromex.mvp.model.usecase.messages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dk.talromex.mvp.model.data.api.MessagesApiClient;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetStreamsOverviewUseCase_Factory implements Factory<GetStreamsOverviewUseCase> {
  private final MembersInjector<GetStreamsOverviewUseCase> getStreamsOverviewUseCaseMembersInjector;
  private final Provider<MessagesApiClient> apiClientProvider;

  public GetStreamsOverviewUseCase_Factory(
      MembersInjector<GetStreamsOverviewUseCase> getStreamsOverviewUseCaseMembersInjector,
      Provider<MessagesApiClient> apiClientProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert getStreamsOverviewUseCaseMembersInjector != null;
    this.getStreamsOverviewUseCaseMembersInjector = getStreamsOverviewUseCaseMembersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetStreamsOverviewUseCase get() {
    // Each call asks the provider for a client and builds a fresh use case; no instance is cached
    // here.
    return MembersInjectors.injectMembers(
        getStreamsOverviewUseCaseMembersInjector, new GetStreamsOverviewUseCase(apiClientProvider.get()));
  }

  public static Factory<GetStreamsOverviewUseCase> create(
      MembersInjector<GetStreamsOverviewUseCase> getStreamsOverviewUseCaseMembersInjector,
      Provider<MessagesApiClient> apiClientProvider) {
    // Each call returns a new factory instance.
    return new GetStreamsOverviewUseCase_Factory(getStreamsOverviewUseCaseMembersInjector, apiClientProvider);
  }
}
