/*
 * Parses a JSON envelope once, in the constructor, and keeps two results: a new JSON body holding
 * only the "data" member, and whether the "status" member equals the string success.
 */
package dk.talromex.talromex.networking.interceptors;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ResponseParser {
    private ObjectMapper mapper;
    private JsonNode root;
    private final ResponseBody responseBody;
    private final boolean isSuccessful;

    public ResponseParser(String originalJson) throws IOException{
        mapper = new ObjectMapper();
        root = mapper.readTree(originalJson);
        JsonNode jsonNode = root.get("data");
        if (jsonNode == null) {
            // A missing "data" member gives an empty body rather than null, so callers can still
            // read it.
            responseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        } else {
            responseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), jsonNode.toString());
        }
        JsonNode jsonNodeSuccess = root.get("status");
        // toString() on a text node keeps the JSON quotes, hence the quoted comparison:
        // {"status":"success"} gives true, while "SUCCESS", a non-string value or a missing status
        // give false.
        isSuccessful = jsonNodeSuccess != null && jsonNodeSuccess.toString().equals("\"success\"");
    }

    public ResponseBody getData() throws IOException{
        return responseBody;
    }

    public boolean isSuccessful() throws IOException{
        return isSuccessful;
    }
}
