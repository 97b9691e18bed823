/*
 * Carries the values recorded when a rental is handed over: fuel and mileage readings, damages,
 * driver's licence and both signatures, in public snake_case fields set by the constructor.
 */
package dk.talromex.talromex.entities;

public class RentalAgreement {
    public int rental_id;
    public Integer fuel_level;
    public Integer mileage;
    public String[] damages;
    public String drivers_license;
    public String owner_signature;
    public String renter_signature;

    public RentalAgreement(int rentalId, Integer fuel_level, Integer mileage, String[] damages, String drivers_license, String owner_signature, String renter_signature) {
        this.rental_id = rentalId;
        this.fuel_level = fuel_level;
        this.mileage = mileage;

        // A null damages array becomes an empty one, so the field is never null; a non-null array
        // is kept by reference. fuel_level and mileage stay boxed and may be null.
        if (damages == null) {
            this.damages = new String[0];
        } else {
            this.damages = damages;
        }

        this.drivers_license = drivers_license;
        this.owner_signature = owner_signature;
        this.renter_signature = renter_signature;
    }
}
