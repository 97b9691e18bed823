/*
 * Immutable pair of a network type and a mobile subtype, either of which may be null, returned
 * through the getters that AbstractNetworkConnectionInfo declares.
 */
package unnamed;

/**
 * The details of a typical network connection.
 */
public final class NetworkConnectionInfo extends AbstractNetworkConnectionInfo {

  public final NetworkType networkType;
  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public final MobileSubtype getMobileSubtype() {
    return mobileSubtype;
  }

  @Override
  public final NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AbstractNetworkConnectionInfo with equal values matches, not only this class. Fields are
    // compared through the other object's getters, and null equals only null.
    if (o instanceof AbstractNetworkConnectionInfo) {
      AbstractNetworkConnectionInfo that = (AbstractNetworkConnectionInfo) o;
      return (this.networkType == null
              ? that.getNetworkType() == null
              : this.networkType.equals(that.getNetworkType()))
           && (this.mobileSubtype == null
              ? that.getMobileSubtype() == null
              : this.mobileSubtype.equals(that.getMobileSubtype()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XOR-ing in each field's hash, using 0 for null.
    // Two equal instances of this class therefore hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.networkType == null) ? 0 : this.networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (this.mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + this.networkType
        + ", "
        + "mobileSubtype=" + this.mobileSubtype
        + "}";
  }
}
