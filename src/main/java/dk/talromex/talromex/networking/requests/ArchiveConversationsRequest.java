package dk.talromex.talromex.networking.requests;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Request sent to the server to archive a list of conversation streams
 */
public class ArchiveConversationsRequest extends TalroMexOkHttpRequest {
    private final static String EXTENSION_STREAMS = "/streams/archive";


    /**
     * Builds a Network Request archiving the given streams
     *
     * @param endpoint
     * @param authToken
     * @param streamIds
     * @return request
     */
    public static Request buildRequest(String endpoint, String authToken, List<Long> streamIds) {
        // Ids are joined as a comma list, e.g. [3, 7] gives "?id=3,7".
        String url = endpoint + EXTENSION_STREAMS + "?id=";
        for (Long streamId : streamIds) {
            url += streamId + ",";
        }
        // drop the trailing separator
        url = url.substring(0, url.length() - 1);
        return new Request.Builder()
                .url(url)
                .patch(RequestBody.create(MediaType.parse("application/json"), ""))
                .addHeader("X-Access-Token", authToken)
                .build();
    }

    /**
     * Sends the archive request for the specified conversations
     *
     * @param endpoint  of server
     * @param authToken auth token
     * @param streamIds specified streams
     * @return the server response
     * @throws IOException if network fails
     */
    public static Response getArchiveMessagesResponse(String endpoint, String authToken, List<Long> streamIds) throws IOException {
        Request request = buildRequest(endpoint, authToken, streamIds);
        // noCache() only reads a flag and changes nothing on the request.
        request.cacheControl().noCache();
        return executeAuthenticatedRequest(request);
    }

    /**
     * Archives a group of streamIds on the server and returns a boolean as result
     *
     * @param endpoint  of server
     * @param authToken auth token
     * @param streamIds specified streams
     * @return boolean whether the archive succeeded
     * @throws IOException if network fails
     */
    public static boolean archiveMessages(String endpoint, String authToken, List<Long> streamIds) throws IOException {
        Response responseAPI = getArchiveMessagesResponse(endpoint, authToken, streamIds);
        // A null response or a non-2xx status both count as failure.
        boolean success = responseAPI != null && responseAPI.isSuccessful();
        if (responseAPI != null) {
            responseAPI.close();
        }
        return success;
    }

}
