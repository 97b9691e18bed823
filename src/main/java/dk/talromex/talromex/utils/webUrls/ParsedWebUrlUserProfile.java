/*
 * Result for a link to a user profile, holding the numeric id from the last path segment; two
 * results are equal when both type and id match.
 */
package dk.talromex.talromex.utils.webUrls;

public class ParsedWebUrlUserProfile implements ParsedWebUrl {
    private Integer id;

    public ParsedWebUrlUserProfile(Integer id) {
        this.id = id;
    }

    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.userProfile;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof ParsedWebUrlUserProfile) {
            ParsedWebUrlUserProfile url = (ParsedWebUrlUserProfile) obj;
            if (url.getType().equals(getType())) {
                result = true;
                // The id check tolerates nulls: both null compare equal, one null fails, otherwise
                // Integer.equals compares values such as 12 and 12.
                if (url.getId() != null && getId() != null)
                    result &= url.getId().equals(getId());
                else
                    result &= url.getId() == getId();
            }
        }
        return result;
    }

    @Override
    public String toString () {
        return "ParsedWebUrlUserProfile@id:" + getId();
    }
}
