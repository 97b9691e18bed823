/*
 * Carries the values recorded when a rental ends: fuel and mileage readings, incident reports and
 * both signatures, in public snake_case fields set by the constructor.
 */
package dk.talromex.talromex.entities;

import dk.talromex.talromex.entities.rentalad.IncidentReport;

import java.util.ArrayList;
import java.util.List;

public class RentalReturn {
    public int rental_id;
    public Integer fuel_level;
    public Integer mileage;
    public List<IncidentReport> incident_reports;
    public String owner_signature;
    public String renter_signature;

    /**
     * fuel_level and mileage are boxed and may be null, unlike the primitive rental_id.
     */
    public RentalReturn(int rentalId, Integer fuel_level, Integer mileage, List<IncidentReport> incident_reports, String owner_signature, String renter_signature) {
        this.rental_id = rentalId;
        this.fuel_level = fuel_level;
        this.mileage = mileage;

        // A null list becomes a new empty ArrayList; a given list is stored as is, so later
        // changes the caller makes to it show up here.
        if (incident_reports == null) {
            this.incident_reports = new ArrayList<>();
        } else {
            this.incident_reports = incident_reports;
        }

        this.owner_signature = owner_signature;
        this.renter_signature = renter_signature;
    }
}
