/*
 * A selectable list row showing a car's image, model and year, plus an optional rental-type badge.
 * BaseFrameLayout supplies the layout from getLayoutResource, and init then adds a touch-feedback
 * foreground and binds the fields. The setters only change content, except setRentalType, which
 * also shows the badge.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.views.BaseFrameLayout;

public class CarItemView extends BaseFrameLayout {

    Context context;

    @Bind(R.id.car_image)
    ImageView image;
    @Bind(R.id.rental_type)
    TextView rentalType;
    @Bind(R.id.car_name)
    TextView model;
    @Bind(R.id.car_year)
    TextView year;
    @Bind(R.id.view_parent)
    LinearLayout viewParent;
    @Bind(R.id.layout_rental_type)
    FrameLayout rentalTypeLayout;

    public CarItemView(Context context) {
        super(context);
        init(context);
    }

    public CarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // BaseFrameLayout has already inflated getLayoutResource, so nothing more is inflated here.
        this.context = context;
        // A foreground drawable draws over the row's children, so touch feedback covers the whole
        // row.
        setForeground(ViewUtils.getSelectableDrawable(context, false));
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_car_results_item;
    }

    public void setImage(int imageSource) {
        // setImage forces the image visible, while setImageBySource leaves its visibility
        // unchanged.
        image.setVisibility(View.VISIBLE);
        image.setImageResource(imageSource);
    }

    public void setImageBySource(String source) {
        ImageHelper.load(image, source);
    }

    /**
     * Setting any text, even an empty string, makes the badge visible.
     */
    public void setRentalType(String rentalTypeStr) {
        rentalType.setText(rentalTypeStr);
        setRentalTypeVisible(true);
    }

    /**
     * GONE means a hidden badge takes no layout space.
     */
    public void setRentalTypeVisible(boolean visible) {
        if(visible)
            rentalTypeLayout.setVisibility(VISIBLE);
        else
            rentalTypeLayout.setVisibility(GONE);
    }

    public void setModel(String modelStr) {
        model.setText(modelStr);
    }

    public void setYear(String yearStr) {
        year.setText(yearStr);
    }
}
