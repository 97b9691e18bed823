package dk.talromex.mvp.model.data.api.apimodel;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The legacy way of wrapping a response: a status plus the data.
 */
public class LegacyResponse<DataType> {
    /**
     * Fields are set by Jackson through these annotations, not through setters.
     */
    @JsonProperty("status")
    String status;

    public String getStatus() {
        return status;
    }

    public DataType getData() {
        return data;
    }

    @JsonProperty("data")
    DataType data;
}
