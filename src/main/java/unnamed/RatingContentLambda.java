/*
 * Two-argument lambda that holds one captured value. Id 0 measures a rating summary; any other id
 * renders the stream rating preview content. The two arguments are passed on unchanged.
 */
package unnamed;

import dk.talromex.backend.model.domain.rows.RatingSummary;
import dk.talromex.backend.model.domain.stream.stream.StreamElement;
import dk.talromex.composables.rows.RatingSummaryViewKt;
import dk.talromex.screens.stream.elements.StreamElementRatingViewKt;

public final class RatingContentLambda implements vd5 {
    public final int id;
    public final Object captured;

    public RatingContentLambda(int i, Object obj) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured value is cast to the type the branch expects, so a mismatched id and value
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                return RatingSummaryViewKt.measureRatingSummary((RatingSummary) this.captured, (sqc) obj, (k23) obj2);
            default:
                return StreamElementRatingViewKt.StreamElementRatingViewPreviewContent((StreamElement.Rating) this.captured, (dx2) obj, (Integer) obj2);
        }
    }
}
