/*
 * A list row for a selectable car, shown through one KeyValueView as a small square image, the
 * model and the year. bind styles the KeyValueView and fills it from the pair's Car.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.views.generic.KeyValueView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_car_item)
public class SelectableCarRowView extends LinearLayout
        implements ItemView<Pair<Car, Boolean>>  {

    public SelectableCarRowView(Context context) {
        super(context);
    }

    public SelectableCarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewById(R.id.view_car)
    KeyValueView keyValueView;

    @Override
    public void bind(Pair<Car, Boolean> carBooleanPair) {
        Car car = carBooleanPair.first;
        keyValueView.setSmallPadding();
        keyValueView.setSquareImageView();
        keyValueView.setImageLeft(R.drawable.rental_ad_placeholder);
        keyValueView.setImageBySource(car.getFirstCarUrlSmall());
        keyValueView.setKey(car.getModel());
        keyValueView.setSubtitle(""+ (car.getYear() == 0 ? "" : car.getYear()));
    }
}
