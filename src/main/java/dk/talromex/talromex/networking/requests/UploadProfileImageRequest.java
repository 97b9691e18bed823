/*
 * Replaces the current user's profile photo by sending the image as a multipart PATCH, and maps
 * the JSON reply to a HandlingStatus. startEditRequest calls getResponse, which calls
 * buildRequest, which calls createRequestBody. The inherited executeAuthenticatedRequest performs
 * the call. When no response comes back, the result is null rather than a parsed status. The
 * builders are public so a caller can stop at any stage.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.File;
import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadProfileImageRequest extends TalroMexOkHttpRequest {

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private static final String EXTENSION_UPDATE = "/users/current";

    /**
     * The body holds a single part: the file under field "photo", sent as JPEG with a fixed file
     * name. The header is built by hand so both names are sent exactly as written.
     */
    public static RequestBody createRequestBody(File profileImage) throws IOException {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(
                        Headers.of(
                                "Content-Disposition", "form-data; name=\"photo\"; filename=\"profile.jpeg\""),
                        RequestBody.create(MEDIA_TYPE_JPEG, profileImage))
                .build();
    }

    /**
     * This is a PATCH rather than a POST, aimed at the endpoint followed by "/users/current". The
     * token goes in the X-Access-Token header.
     */
    public static Request buildRequest(String endpoint, String token, File profileImage) throws IOException {
        return new Request.Builder()
                .url(endpoint + EXTENSION_UPDATE)
                .patch(createRequestBody(profileImage))
                .addHeader("X-Access-Token", token)
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(String endpoint, String token, File profileImage) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endpoint, token, profileImage));
    }

    public static HandlingStatus startEditRequest(String endpoint, String token, File profileImage) throws IOException {
        Response response = getResponse(endpoint, token, profileImage);
        // A null response short-circuits to null. Otherwise the body is consumed once as a string
        // and parsed.
        return response != null ? parseResult(response.body().string()) : null;
    }

    /**
     * A new ObjectMapper is made on every call. Invalid JSON throws an IOException instead of
     * returning null.
     */
    public static HandlingStatus parseResult(String result) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader errorReader = mapper.reader(HandlingStatus.class);
        return errorReader.readValue(result);
    }
}
