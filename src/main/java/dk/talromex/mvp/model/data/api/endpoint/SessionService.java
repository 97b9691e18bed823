/*
 * Retrofit endpoint interface for email-and-password login.
 */
package dk.talromex.mvp.model.data.api.endpoint;

import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.mvp.model.data.api.apimodel.LegacyResponse;
import dk.talromex.mvp.model.data.api.apimodel.LoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SessionService {

    @POST("v2/sessions/email_password")
    Call<LegacyResponse<LoginData>> login(@Query("properties") String properties, @Body LoginRequest request);
}
