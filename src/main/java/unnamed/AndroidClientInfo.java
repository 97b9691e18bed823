/*
 * Holds a fixed set of Android device, locale and application build values as one immutable record
 * and returns each through the getters that ClientInfoData declares. All twelve fields are set
 * once in the constructor, and any of them may be null. equals and hashCode walk the fields in the
 * same declaration order, from sdkVersion to applicationBuild, so two records with equal values
 * compare equal and hash alike. equals reads the other side only through getters, so any
 * ClientInfoData can take part in the comparison.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoData {
    /**
     * Boxed rather than int so an unknown SDK level can be stored as null; equals and hashCode
     * treat null as a value of its own.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mobileSubtype;
    public final String applicationBuild;

    /**
     * Stores each argument as given, with no checks. Parameters follow field declaration order, so
     * swapping two String arguments still compiles but yields a different record.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mobileSubtype, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mobileSubtype = mobileSubtype;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Each getter just returns its field; equals relies on the getters to read another
     * ClientInfoData's values.
     */
    @Override
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getDevice() {
        return this.device;
    }

    @Override
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String getHardware() {
        return this.hardware;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without reading any field.
        if (obj != this) {
            // Any ClientInfoData is accepted, not only this class, so another implementation
            // holding the same twelve values compares equal.
            if (obj instanceof ClientInfoData) {
                ClientInfoData other = (ClientInfoData) obj;
                Integer sdkVersion = this.sdkVersion;
                // Every step follows one null-safe rule: a null field matches only a null getter
                // result, otherwise Integer or String equals decides, and the first mismatch falls
                // through to false.
                if (sdkVersion != null ? sdkVersion.equals(other.getSdkVersion()) : other.getSdkVersion() == null) {
                    String model = this.model;
                    if (model != null ? model.equals(other.getModel()) : other.getModel() == null) {
                        String hardware = this.hardware;
                        if (hardware != null ? hardware.equals(other.getHardware()) : other.getHardware() == null) {
                            String device = this.device;
                            if (device != null ? device.equals(other.getDevice()) : other.getDevice() == null) {
                                String product = this.product;
                                if (product != null ? product.equals(other.getProduct()) : other.getProduct() == null) {
                                    String osBuild = this.osBuild;
                                    if (osBuild != null ? osBuild.equals(other.getOsBuild()) : other.getOsBuild() == null) {
                                        String manufacturer = this.manufacturer;
                                        if (manufacturer != null ? manufacturer.equals(other.getManufacturer()) : other.getManufacturer() == null) {
                                            String fingerprint = this.fingerprint;
                                            if (fingerprint != null ? fingerprint.equals(other.getFingerprint()) : other.getFingerprint() == null) {
                                                String locale = this.locale;
                                                if (locale != null ? locale.equals(other.getLocale()) : other.getLocale() == null) {
                                                    String country = this.country;
                                                    if (country != null ? country.equals(other.getCountry()) : other.getCountry() == null) {
                                                        String mobileSubtype = this.mobileSubtype;
                                                        if (mobileSubtype != null ? mobileSubtype.equals(other.getMobileSubtype()) : other.getMobileSubtype() == null) {
                                                            String applicationBuild = this.applicationBuild;
                                                            if (applicationBuild != null ? applicationBuild.equals(other.getApplicationBuild()) : other.getApplicationBuild() == null) {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached for null, for a non-ClientInfoData argument, or at the first field that
            // differs.
            return false;
        }
        return true;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final int hashCode() {
        // The hash of a null applicationBuild, the same 0 that every other null field contributes.
        int none = 0;
        Integer sdkVersion = this.sdkVersion;
        // Each field's hash, 0 for null, is XORed into the running value, which is then multiplied
        // by 1000003; the first step XORs with 0xf4243 instead of a prior result. Overflow wraps,
        // as int arithmetic does.
        int hash = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 0xf4243) * 1000003;
        String model = this.model;
        // Earlier values are multiplied again at every later step, so swapping two field values,
        // such as model and hardware, generally changes the hash.
        hash = (hash ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        hash = (hash ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        hash = (hash ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        hash = (hash ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        hash = (hash ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        hash = (hash ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        hash = (hash ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        hash = (hash ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        hash = (hash ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mobileSubtype = this.mobileSubtype;
        hash = (hash ^ (mobileSubtype == null ? 0 : mobileSubtype.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a final multiply. An object of another ClientInfoData
        // class that equals this one keeps the hashCode contract only if it hashes the same fields
        // the same way.
        return hash ^ (applicationBuild != null ? applicationBuild.hashCode() : none);
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public final String getProduct() {
        return this.product;
    }

    @Override
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final String toString() {
        // Appends the field values in declaration order; StringBuilder writes a null field as
        // null, and the last value and the closing brace go through appendTail.
        return StringBuilders.appendTail(new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model)
                .append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product)
                .append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint)
                .append(", locale=").append(this.locale).append(", country=").append(this.country).append("").append(this.mobileSubtype)
                .append(", applicationBuild="), this.applicationBuild, "}");
    }
}
