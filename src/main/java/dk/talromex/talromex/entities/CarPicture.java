/*
 * Holds one car picture with an id and a small and a large image URL. Jackson fills it from JSON,
 * and Parceler passes it between Android components.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import dk.talromex.talromex.networking.serialization.StringURLDeserializer;

import org.parceler.Parcel;

/**
 * The fields are package-private so that the Parcelable wrapper in this package reads and writes
 * them directly. Unknown JSON keys are ignored, and null fields are left out when serialized.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarPicture {

    //region Fields ----------------------------------------------------------------------------------------------------

    @JsonProperty("id")
    long id;

    @JsonProperty("_270x180_url")
    @JsonDeserialize(using = StringURLDeserializer.class)
    String imageSmall;

    @JsonProperty("_770x513_url")
    @JsonDeserialize(using = StringURLDeserializer.class)
    String imageLarge;

    //endregion

    //region Constructors ----------------------------------------------------------------------------------------------

    public CarPicture() {
        // Both URLs start as empty strings, so a picture built without JSON, or from JSON lacking
        // those keys, has no null URL.
        this.imageSmall = "";
        this.imageLarge = "";
    }

    //endregion

    //region Public Methods --------------------------------------------------------------------------------------------

    public long getId() {
        return id;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    //endregion
}
