/*
 * Value object for a session user. It equals any Report.Session.User with the same identifier
 * string. identifier must not be null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class UserIdentifier extends Report.Session.User {
  public final String identifier;

  public UserIdentifier(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public final String getIdentifier() {
    return identifier;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Report.Session.User) {
      Report.Session.User that = (Report.Session.User) obj;
      return this.identifier.equals(that.getIdentifier());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // The hash is the identifier's hash XORed with the constant, so equal identifiers give equal
    // hashes.
    h ^= identifier.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "User{"
        + "identifier=" + identifier
        + "}";
  }

}
