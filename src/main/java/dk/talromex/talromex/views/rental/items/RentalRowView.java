/*
 * A list row for one rental ad. setContent writes the first car picture, the car's model and year,
 * and the ad's headline into the bound views, and showArrow shows or hides the arrow.
 */
package dk.talromex.talromex.views.rental.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.List;

public class RentalRowView extends BaseFrameLayout {

    @Bind(R.id.rentalAdImage)
    ImageView rentalAdImage;

    @Bind(R.id.carName)
    FontTextView carName;

    @Bind(R.id.carYear)
    FontTextView carYear;

    @Bind(R.id.rentalAdText)
    FontTextView rentalAdText;

    @Bind(R.id.arrow)
    ImageView arrow;

    public RentalRowView(Context context) {
        super(context);
    }

    public RentalRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.rowview_rental;
    }

    /**
     * rentalAd and its car must not be null. When the picture list is null or empty, the image is
     * cleared, so a recycled row does not keep an earlier ad's picture.
     */
    public void setContent(RentalAd rentalAd) {
        Car car = rentalAd.getCar();
        List<CarPicture> pictures = rentalAd.getCar().getCarPictures();
        // Only the first picture is shown, and its large image URL is the one loaded.
        if (pictures != null && pictures.isEmpty() == false) {
            String url = pictures.get(0).getImageLarge();
            ImageHelper.load(rentalAdImage, url);
        } else {
            rentalAdImage.setImageDrawable(null);
        }

        carName.setText(car.getModel());
        // Appending an empty string turns the year into a String. setText then treats it as text,
        // not through the int overload, which reads its argument as a resource id.
        carYear.setText(car.getYear() + "");
        rentalAdText.setText(rentalAd.getHeadline());

    }

    public void showArrow(boolean showArrow) {
        // GONE, unlike INVISIBLE, also frees the space the arrow takes in the layout.
        arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
    }
}
