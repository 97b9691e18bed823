/*
 * Result for a link to a single rental ad, holding the numeric id taken from the last path
 * segment; equality compares the type and the id.
 */
package dk.talromex.talromex.utils.webUrls;

public class ParsedWebUrlRentalAd implements ParsedWebUrl {
    private Integer id;

    public ParsedWebUrlRentalAd(Integer id) {
        this.id = id;
    }

    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.rentalAd;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof ParsedWebUrlRentalAd) {
            ParsedWebUrlRentalAd url = (ParsedWebUrlRentalAd) obj;
            if (url.getType().equals(getType())) {
                result = true;
                // Two null ids count as equal through the reference check, while one null and one
                // set id do not; for example ids 5 and null give false.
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
        return "ParsedWebUrlRentalAd@id:" + getId();
    }
}
