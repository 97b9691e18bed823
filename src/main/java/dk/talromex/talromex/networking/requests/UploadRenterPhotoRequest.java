/*
 * Sends a renter validation photo as a multipart PATCH and reports only whether the server
 * answered with a success status. uploadPhoto calls getResponse, which calls buildRequest, which
 * calls createRequestBody. The inherited executeAuthenticatedRequest executes the request. A null
 * response counts as failure and returns false. The caller's name string picks the form field, so
 * one method serves several photo kinds.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadRenterPhotoRequest extends TalroMexOkHttpRequest {

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private static final String EXTENSION_RENTER_VALIDATED = "/renter_validation";

    /**
     * The caller's name is used for both the part name and the file name. For example, "front"
     * gives part "front" and file "front.jpeg". The name goes into the quoted header unescaped, so
     * it must not contain quotes. The file is always sent with a JPEG media type.
     */
    public static RequestBody createRequestBody(File image, String name) throws IOException {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers
                        .of("Content-Disposition", "form-data; name=\"" + name + "\"; filename=\"" + name + ".jpeg\""),
                        RequestBody.create(MEDIA_TYPE_JPEG, image))
                .build();
    }

    /**
     * Header and method calls on the builder can come in any order; build assembles them all. The
     * token is sent in X-Access-Token.
     */
    public static Request buildRequest(File image, String name, String endpoint, String token) throws IOException {
        return new Request.Builder()
                .url(endpoint + EXTENSION_RENTER_VALIDATED)
                .addHeader("X-Access-Token", token)
                .patch(createRequestBody(image, name))
                .addHeader("Accept", "*/*")
                .build();
    }

    public static boolean uploadPhoto(File image, String name, String endpoint, String token) throws IOException {
        Response response = getResponse(image, name, endpoint, token);
        return response != null ? parse(response.body().string()) : false;
    }

    /**
     * Reads the reply as a tree and expects a top-level "status" field. The result is true only
     * when its text equals "success" exactly, so any other value, such as "fail", gives false.
     */
    private static boolean parse(String result) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(result);
        return node.get("status").asText().contentEquals("success");
    }

    private static Response getResponse(File image, String name, String endpoint, String token) throws IOException {
        return executeAuthenticatedRequest(buildRequest(image, name, endpoint, token));
    }
}
