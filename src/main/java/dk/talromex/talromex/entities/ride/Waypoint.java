/*
 * Holds one routing waypoint, filled from JSON through Jackson and passed around with Parceler.
 * Unknown JSON keys are ignored. latLng and hasSetRealLocation take part in neither JSON nor
 * parcels. getLatLng prefers an explicitly set latLng and otherwise builds one from the stored
 * coordinates.
 */
package dk.talromex.talromex.entities.ride;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * Entity that represents a waypoint for routing
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Waypoint {

    @JsonProperty("city")
    String city;

    @JsonProperty("name")
    String name;

    @JsonProperty("latitude")
    double latitude;

    @JsonProperty("longitude")
    double longitude;

    @JsonProperty("sort_index")
    int sortIndex;


    /**
     * True only after the coordinate constructor. It is false after the name-only constructor, and
     * it defaults to false after JSON or parcel reading.
     */
    @JsonIgnore
    @Transient
    public boolean hasSetRealLocation;
    @JsonIgnore
    @Transient
    LatLng latLng;


    /**
     * Both Jackson and the parcel read create an empty instance first and then assign its fields.
     */
    public Waypoint() {
    }

    public Waypoint(String name, double latitude, double longitude, int sortIndex) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sortIndex = sortIndex;

        hasSetRealLocation = true;
    }

    /**
     * Coordinates stay 0.0 here, so getLatLng returns (0, 0) until setLatLng is called.
     */
    public Waypoint(String name) {
        this.name = name;
        this.hasSetRealLocation = false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * setLatLng does not update latitude or longitude. Without it, each call builds a new LatLng
     * from the stored coordinates.
     */
    public LatLng getLatLng() {
        if (latLng != null) {
            return latLng;
        } else {
            return new LatLng(latitude, longitude);
        }
    }

    public String getCity() {
        return city;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * Equality is by name only. This waypoint's name must be non-null; a null name on the other
     * waypoint just yields false.
     */
    public boolean equals(Waypoint someWaypoint) {
        if (someWaypoint == null) return false;

        return this.getName().equals(someWaypoint.getName());
    }



    public int getSortIndex() {
        return sortIndex;
    }

    @Override
    public String toString() {
        // Shows the position that getLatLng derives, not the raw fields.
        return "Waypoint@name:"+this.getName()+",LatLng"+this.getLatLng()+",sortIndex:"+this.getSortIndex();
    }
}
