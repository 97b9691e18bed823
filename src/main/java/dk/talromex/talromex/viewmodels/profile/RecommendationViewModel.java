/*
 * Renders one rating as a recommendation row: its comment, a localized type label, how long ago it
 * was made, its stars and, when known, the rater's picture and name.
 */
package dk.talromex.talromex.viewmodels.profile;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.RecommendationView;

import java.util.Calendar;

public class RecommendationViewModel extends GenericViewModel<RecommendationView> {

    private Rating rating;

    public RecommendationViewModel(Rating rating) {
        super();
        this.rating = rating;

    }

    @Override
    public void bind(RecommendationView view) {
        // hide/show comment depending on whether there's something to show
        if (rating.getMessage() != null && !rating.getMessage().isEmpty()) {
            view.setComment(rating.getMessage());
            view.showComment(true);
        } else {
            view.showComment(false);
            view.setComment("");
        }

        // Only "booking" and "rental" get labels; any other type shows empty text.
        switch (rating.getType()) {
            case "booking":
                view.setType(Localize.t(R.string.rating_ride_type).toString());
                break;
            case "rental":
                view.setType(Localize.t(R.string.rating_rental_type).toString());
                break;
            default:
                view.setType("");
        }

        // The age text is measured from the time of bind, so it does not update while shown.
        Calendar today = Calendar.getInstance();
        view.setDateText(CalendarUtils.intervalToReadableText(today, rating.getCreateTime()));

        view.setStars(rating.getStars());

        // Without a rater, the picture and name are left as they were.
        if (rating.getRater() != null) {
            view.setRater(rating.getRater().getImageUrl());
            view.setName("" + rating.getRater().getName());
        }

    }
}
