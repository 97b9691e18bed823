/*
 * Fetches the streams overview from the messages API client and passes it to the success path of
 * UseCase, or passes the error data when the client throws ApiException.
 */
package dk.talromex.mvp.model.usecase.messages;

import dk.talromex.talromex.entities.messages.StreamsOverview;
import dk.talromex.mvp.model.data.api.MessagesApiClient;
import dk.talromex.mvp.model.data.api.errors.ApiException;
import dk.talromex.mvp.model.usecase.UseCase;

import javax.inject.Inject;

/**
 * Use case to get the streams overview.
 */
public class GetStreamsOverviewUseCase extends UseCase<StreamsOverview> {
    private MessagesApiClient apiClient;

    @Inject
    GetStreamsOverviewUseCase(MessagesApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        try {
            notifySuccess(apiClient.getStreamsOverview());
        } catch (ApiException e) {
            // Only ApiException is caught here; any other exception thrown by the client leaves
            // execute.
            notifyError(e.getErrorData());
        }
    }
}
