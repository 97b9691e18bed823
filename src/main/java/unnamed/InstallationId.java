/*
 * Immutable pair of an installation ID and its auth token with value semantics: equals compares
 * both fields through ObjectUtilsKt.objectEquals, hashCode combines them, and toString prints
 * both.
 */
package unnamed;

public final class InstallationId {

    public final String fid;

    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationId)) {
            return false;
        }
        InstallationId installationId = (InstallationId) obj;
        if (!ObjectUtilsKt.objectEquals(fid, installationId.fid)) {
            return false;
        }
        if (!ObjectUtilsKt.objectEquals(authToken, installationId.authToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = fid;
        // A null field contributes 0, so two nulls hash to 0; otherwise the result is 31 times the
        // ID's hash plus the token's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = authToken;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(fid);
        sb.append(", authToken=");
        return StringFormatter.appendAndClose(sb, authToken, ')');
    }
}
