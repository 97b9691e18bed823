/*
 * Result for a link to one stream, holding the id from the last path segment; equality compares
 * type and id.
 */
package dk.talromex.talromex.utils.webUrls;

public class ParsedWebUrlStream implements ParsedWebUrl {
    private Integer id;

    public ParsedWebUrlStream(Integer id) {
        this.id = id;
    }

    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.stream;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof ParsedWebUrlStream) {
            ParsedWebUrlStream url = (ParsedWebUrlStream) obj;
            if (url.getType().equals(getType())) {
                result = true;
                // A null id matches only another null id; WebUrlUtils builds this only with a
                // non-null id parsed from the path.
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
        return "ParsedWebUrlStream@id:" + getId();
    }
}
