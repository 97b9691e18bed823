/*
 * Retrofit endpoint interface for messages, whose paths resolve against the builder's base URL.
 */
package dk.talromex.mvp.model.data.api.endpoint;

import dk.talromex.talromex.entities.messages.StreamsOverview;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessagesService {
    @GET("v2/messages/overview")
    Call<StreamsOverview> getStreamsOverview(@Query("active") boolean active);

    @POST("v2/messages/ride/{id}")
    Call<Void> postMessageToAllPassengers(@Path("id") long rideId, @Query("text") String text);
}
