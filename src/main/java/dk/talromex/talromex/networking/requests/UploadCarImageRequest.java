/*
 * Uploads a car photo together with the car's id as a multipart form POST, and turns the server's
 * JSON reply into a HandlingStatus. The calls chain outward: startUploadRequest calls getResponse,
 * which calls buildRequest, which calls createRequestBody. The inherited
 * executeAuthenticatedRequest sends the request. A null response is passed back as null instead of
 * being parsed. Each step is public, so a caller can also take just the body, the Request or the
 * raw Response.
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

public class UploadCarImageRequest extends TalroMexOkHttpRequest {

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final String EXTENSION_UPDATE = "/car_pictures";

    /**
     * The body has two parts. The first is the image file under form field "photo", with a fixed
     * file name and a JPEG media type. The second is the car id as a plain text field. The
     * Content-Disposition header is written out by hand so the part name and file name are exactly
     * these strings.
     */
    public static RequestBody createRequestBody(File carImage, String carId) throws IOException {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(
                        Headers.of(
                                "Content-Disposition", "form-data; name=\"photo\"; filename=\"carImage.jpeg\""),
                        RequestBody.create(MediaType.parse("image/jpeg"), carImage))
                .addFormDataPart("car_id", carId)
                .build();
    }

    /**
     * The URL is the endpoint with "/car_pictures" appended as is, so an endpoint ending in a
     * slash produces a double slash in the path.
     */
    public static Request buildRequest(String endpoint, String token, File carImage, String carId) throws IOException {
        return new Request.Builder()
                .url(endpoint + EXTENSION_UPDATE)
                .post(createRequestBody(carImage, carId))
                .addHeader("X-Access-Token", token)
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(String endpoint, String token, File carImage, String carId) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endpoint, token, carImage, carId));
    }

    public static HandlingStatus startUploadRequest(String endpoint, String token, File carImage, String carId) throws IOException {
        Response response = getResponse(endpoint, token, carImage, carId);
        // The body can be read only once, so it is turned into a string here and handed to
        // parseResult. Callers must handle a null result.
        return response != null ? parseResult(response.body().string()) : null;
    }

    /**
     * Jackson maps the whole reply onto HandlingStatus. Malformed JSON surfaces as an IOException
     * from readValue.
     */
    public static HandlingStatus parseResult(String result) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader errorReader = mapper.reader(HandlingStatus.class);
        return errorReader.readValue(result);
    }
}
