/*
 * A row for one passenger. It inflates rowview_passenger on a white background and binds its
 * children, then offers setters for photo, price, star rating, seat count, name and route part.
 * setupAsRequest and the two listener setters drive the approve and remove buttons: approval shows
 * the approve button and labels removal as reject, otherwise removal reads delete.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.RatingsView;

public class PassengerItemView extends LinearLayout
{
    @Bind(R.id.text_price) TextView textPrice;
    @Bind(R.id.image_profile) CircularImageView imagePassenger;
    @Bind(R.id.text_seats) TextView textSeats;
    @Bind(R.id.text_name) TextView textName;
    @Bind(R.id.view_ratings) RatingsView viewRatings;
    @Bind(R.id.part_route) LinearLayout partRouteLayout;
    @Bind(R.id.part_route_specification) TextView partRouteText;
    @Bind(R.id.button_approve) FrameLayout buttonApprove;
    @Bind(R.id.button_remove)  FrameLayout buttonRemove;
    @Bind(R.id.text_remove) TextView textRemove;

    public PassengerItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.rowview_passenger, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_white));
        // Binding must follow inflation so the ids exist among the children.
        ButterKnife.bind(this);
    }

    public void setImagePassenger(String imageUrl)
    {
        // A null URL shows the bundled no-user image, decoded again on each call and faded in; any
        // other value is loaded from the URL.
        if (imageUrl == null)
        {
            ImageHelper.fadeInBitmap(imagePassenger, BitmapFactory.decodeResource(getResources(), R.drawable.image_no_user), false);
        }
        else
        {
            ImageHelper.load(imagePassenger, imageUrl);
        }
    }

    public void setPrice(float price, String currencyCode)
    {
        textPrice.setText(CurrencyUtils.format(price, currencyCode));
    }

    public void setStars(int starCount)
    {
        viewRatings.setStars(starCount);
    }

    public void setSeats(int seatCount)
    {
        // Only a count of exactly 1 uses the singular string; 0 and counts of 2 or more use the
        // plural one. The number is filled in through LocKey.count, so 3 gives the plural text
        // with 3 in it.
        textSeats.setText(Localize.t((seatCount == 1) ? R.string.rideagent_list_seats_number : R.string.rideagent_list_plural_seats_number)
                .with(LocKey.count, seatCount)
                .toString());
    }

    public void setName(String name)
    {
        this.textName.setText(name);
    }

    public void setupAsRequest(boolean needsApproval)
    {
        if(needsApproval)
        {
            buttonApprove.setVisibility(VISIBLE);
            textRemove.setText(R.string.persons_reject);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the approve button's space, so the remove button
            // does not shift between the two modes.
            buttonApprove.setVisibility(INVISIBLE);
            textRemove.setText(R.string.persons_delete);
        }
    }

    public void setRemoveListener(View.OnClickListener listener)
    {
        buttonRemove.setOnClickListener(listener);
    }

    public void setAcceptListener(View.OnClickListener listener)
    {
        buttonApprove.setOnClickListener(listener);
    }

    public void setPartRoute(String part)
    {
        // Null and empty text are treated alike and hide the whole route block with GONE, which
        // frees its space.
        if(part != null && !part.isEmpty())
        {
            partRouteLayout.setVisibility(VISIBLE);
            partRouteText.setText(part);
        }
        else
        {
            partRouteLayout.setVisibility(GONE);
        }
    }
}
