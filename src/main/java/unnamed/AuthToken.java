/*
 * Abstract token record whose getters expose the token, its creation time and lifetime in seconds,
 * status, access token, user id and type, and isRegistered compares the status with REGISTERED.
 * Class loading checks that both required time properties are marked set before it builds a
 * default value.
 */
package unnamed;

public abstract class AuthToken {
    public static final int UNSET_FLAGS;

    // Builds the default entry once and reports any required property left unset.
    static {
        UNSET_FLAGS = 0;
        // Bit 1 stands for expiresInSecs and bit 2 for tokenCreationEpochInSecs. Both are set
        // here, so setFlags is 3 and the missing-property branch is not taken.
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        if (setFlags == 3) {
            new AuthTokenValue(null, Registration.Status.ATTEMPT_MIGRATION, null, null, 0L, 0L, null);
        } else {
            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" expiresInSecs");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" tokenCreationEpochInSecs");
            }
            Errors.fail(Strings.concat("Missing required properties:", missing));
        }
    }

    public abstract static class Builder {
    }

    public abstract String getToken();

    public abstract long getCreationEpochSecs();

    public abstract long getExpiresInSecs();

    public abstract Registration.Status getStatus();

    public abstract String getAccessToken();

    public abstract String getUserId();

    public abstract String getTokenType();

    public final boolean isRegistered() {
        return this.getStatus() == Registration.Status.REGISTERED;
    }

}
