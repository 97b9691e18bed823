/*
 * Messaging API client that wraps MessagesService calls and runs each through the inherited
 * executeRequest, so IO failures surface as ApiException.
 */
package dk.talromex.mvp.model.data.api;

import android.support.annotation.NonNull;

import dk.talromex.talromex.entities.messages.StreamsOverview;
import dk.talromex.mvp.model.data.api.endpoint.MessagesService;
import dk.talromex.mvp.model.data.api.errors.ApiException;

import javax.inject.Inject;

public class MessagesApiClient extends ApiClient {
    private final MessagesService service;

    @Inject
    MessagesApiClient(MessagesService service) {
        this.service = service;
    }

    public StreamsOverview getStreamsOverview() throws ApiException {
        // Always asks for active streams by sending active=true.
        return executeRequest(service.getStreamsOverview(true));
    }

    public void postMessageToAllPassengers(@NonNull long rideId, @NonNull String text) throws ApiException {
        // The Void body is discarded, so success returns nothing and IO failures surface as
        // ApiException.
        executeRequest(service.postMessageToAllPassengers(rideId, text));
    }
}
