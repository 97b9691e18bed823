/*
 * Shows up to eight rental photos in fixed slots, each paired by index with a plus overlay. The
 * constructor inflates the layout, binds the fields, records the layout's scale type and collects
 * the slots and overlays into two lists in the same order. setImages fills the slots from the
 * front: remote pictures first, then local bitmaps, then placeholders for any slots left.
 * setOnImageListener attaches click handlers by the same slot index.
 */
package dk.talromex.talromex.views.rental.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.utils.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class RentalPicturesView extends LinearLayout {

    @Bind(R.id.rental_image_1)
    ImageView rentalImage1;
    @Bind(R.id.rental_image_2)
    ImageView rentalImage2;
    @Bind(R.id.rental_image_3)
    ImageView rentalImage3;
    @Bind(R.id.rental_image_4)
    ImageView rentalImage4;
    @Bind(R.id.rental_image_5)
    ImageView rentalImage5;
    @Bind(R.id.rental_image_6)
    ImageView rentalImage6;
    @Bind(R.id.rental_image_7)
    ImageView rentalImage7;
    @Bind(R.id.rental_image_8)
    ImageView rentalImage8;
    @Bind(R.id.rental_image_plus_1)
    ImageView rentalPlusImage1;
    @Bind(R.id.rental_image_plus_2)
    ImageView rentalPlusImage2;
    @Bind(R.id.rental_image_plus_3)
    ImageView rentalPlusImage3;
    @Bind(R.id.rental_image_plus_4)
    ImageView rentalPlusImage4;
    @Bind(R.id.rental_image_plus_5)
    ImageView rentalPlusImage5;
    @Bind(R.id.rental_image_plus_6)
    ImageView rentalPlusImage6;
    @Bind(R.id.rental_image_plus_7)
    ImageView rentalPlusImage7;
    @Bind(R.id.rental_image_plus_8)
    ImageView rentalPlusImage8;

    ArrayList<ImageView> carImages;
    ArrayList<ImageView> plusImages;
    /**
     * Scale type the layout gives the picture slots, used for photos.
     */
    private ImageView.ScaleType photoScaleType;

    public RentalPicturesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.rental_pictures_view, this);
        ButterKnife.bind(this);
        // This is read after binding, because rentalImage1 is null before bind runs. setImages
        // reapplies this scale type to any slot that shows a photo, which undoes the CENTER that
        // an earlier placeholder pass may have set.
        photoScaleType = rentalImage1.getScaleType();

        carImages = new ArrayList<>();
        carImages.add(rentalImage1);
        carImages.add(rentalImage2);
        carImages.add(rentalImage3);
        carImages.add(rentalImage4);
        carImages.add(rentalImage5);
        carImages.add(rentalImage6);
        carImages.add(rentalImage7);
        carImages.add(rentalImage8);

        plusImages = new ArrayList<>();
        plusImages.add(rentalPlusImage1);
        plusImages.add(rentalPlusImage2);
        plusImages.add(rentalPlusImage3);
        plusImages.add(rentalPlusImage4);
        plusImages.add(rentalPlusImage5);
        plusImages.add(rentalPlusImage6);
        plusImages.add(rentalPlusImage7);
        plusImages.add(rentalPlusImage8);
    }

    /**
     * carPics.size() plus localImages.size() must not exceed eight, or carImages.get fails past
     * the last slot. Example: with three remote pictures and two bitmaps, slots 0 to 2 get the
     * remote pictures and slots 3 to 4 the bitmaps. Slots 5 to 7 become camera placeholders with
     * their overlays shown.
     */
    public void setImages(List<CarPicture> carPics, List<Bitmap> localImages) {
        int i = 0;
        for (CarPicture carPicture : carPics) {
            carImages.get(i).setScaleType(photoScaleType);
            ImageHelper.load(carImages.get(i), carPicture.getImageLarge(), true);
            plusImages.get(i).setVisibility(View.GONE);
            i++;
        }
        // i carries on from the remote loop, so local bitmaps always follow the remote pictures.
        for (Bitmap bitmap : localImages) {
            carImages.get(i).setScaleType(photoScaleType);
            ImageHelper.fadeInBitmap(carImages.get(i), bitmap, true);
            plusImages.get(i).setVisibility(View.GONE);
            i++;
        }

        for (int j = i; j < carImages.size(); j++) {
            carImages.get(j).setImageResource(R.drawable.icon_camera);
            carImages.get(j).setScaleType(ImageView.ScaleType.CENTER);
            plusImages.get(j).setVisibility(View.VISIBLE);
        }
    }

    /**
     * index must be 0 to 7. The listener stays on that slot whether it currently shows a photo or
     * a placeholder.
     */
    public void setOnImageListener(int index, View.OnClickListener onClickListener) {
        carImages.get(index).setOnClickListener(onClickListener);
    }
}
