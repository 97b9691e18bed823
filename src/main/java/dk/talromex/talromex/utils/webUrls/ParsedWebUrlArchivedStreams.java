/*
 * Marker result for a link to the archived streams page, carrying no fields, so every instance
 * equals every other one.
 */
package dk.talromex.talromex.utils.webUrls;

public class ParsedWebUrlArchivedStreams implements ParsedWebUrl {
    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.archivedStreams;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        // A null or an object of any other class fails instanceof and yields false.
        if (obj instanceof ParsedWebUrlArchivedStreams) {
            ParsedWebUrlArchivedStreams url = (ParsedWebUrlArchivedStreams) obj;
            result = (url.getType().equals(getType()));
        }
        return result;
    }

    @Override
    public String toString () {
        return "ParsedWebUrlArchivedStreams";
    }
}
