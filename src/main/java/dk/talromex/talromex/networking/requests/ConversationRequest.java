/*
 * Fetches one conversation by id. buildRequest forms a GET to the streams path carrying the access
 * token, getConversationResponse runs it through the inherited authenticated executor, and
 * getConversation reads the body into parseConversation; a null response becomes a null result.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.messages.Conversation;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class ConversationRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_STREAMS = "/streams/";

    /**
     * The id is appended directly after "/streams/", so endpoint E and id 42 give E/streams/42.
     */
    public static Request buildRequest(String endpoint, String token, long conversationId) {
        return new Request.Builder()
                .url(endpoint + EXTENSION_STREAMS + conversationId)
                .addHeader("X-Access-Token", token)
                .build();
    }

    public static Response getConversationResponse(String endPoint, String token, long conversationId) throws IOException {
        Request request = buildRequest(endPoint, token, conversationId);
        request.cacheControl().noCache();

        return executeAuthenticatedRequest(request);
    }

    public static Conversation getConversation(String endPoint, String token, long conversationId) throws IOException {
        Response response = getConversationResponse(endPoint, token, conversationId);

        return response != null ? parseConversation(response.body().string()) : null;
    }

    public static Conversation parseConversation(String response) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(response);
        ObjectReader reader = mapper.reader(Conversation.class);
        // The body must be a JSON object with a "data" member, which is turned back into text and
        // read as a Conversation; if "data" is missing, get returns null and toString throws
        // NullPointerException.
        Conversation conversation = reader.readValue(node.get("data").toString());

        return conversation;
    }
}
