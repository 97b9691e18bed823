/*
 * Keeps a rental ad's car pictures in step with pending edits and wires up eight image slots.
 * Stored pictures whose ids are in picturesToDelete are hidden, and the remaining ones fill the
 * first slots. New local bitmaps follow them, so a slot index below the stored count names a
 * stored picture and higher indexes point into the local list. Tapping a filled slot offers remove
 * or replace, and tapping an empty one asks the listener for a new image. addLocalImage then
 * applies a pending replace and appends the bitmap.
 */
package dk.talromex.talromex.viewmodels.rental.edit;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.fragments.dialogs.ImageOptionsDialog;
import dk.talromex.talromex.fragments.dialogs.ImageOptionsDialog_;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.edit.RentalPicturesView;

import java.util.ArrayList;
import java.util.List;

public class RentalPicturesViewModel extends GenericViewModel<RentalPicturesView> {

    /**
     * Static and created only when null, so every instance shares the pending uploads and
     * deletions, and they carry over when a new view model is made.
     */
    public static List<Bitmap> localPicturesToUpload;
    public static List<CarPicture> picturesToDelete;
    List<CarPicture> carPicturesNotDeleted;
    /**
     * Slot chosen with Replace; its picture gives way only once a new one is added.
     */
    private int replaceIndex = -1;

    final String carFileName = "carImage.jpeg";

    RentalPicturesView rentalPicturesView;
    RentalAd rentalAd;
    private final RentalPicturesListener rentalsPictureListener;

    public RentalPicturesViewModel(RentalAd rentalAd, RentalPicturesListener picturesListener){
        this.rentalAd = rentalAd;
        this.rentalsPictureListener = picturesListener;
        if(localPicturesToUpload == null)
            localPicturesToUpload = new ArrayList<Bitmap>();
        if(picturesToDelete == null)
            picturesToDelete = new ArrayList<CarPicture>();
    }


    @Override
    public void bind(RentalPicturesView view) {
        rentalPicturesView = view;
        setImages();
    }

    private void setImages(){
        carPicturesNotDeleted = new ArrayList<CarPicture>();
        // Hiding compares ids, so a picture stays hidden even if the ad's list holds a different
        // object for it.
        for(CarPicture carPic: rentalAd.getCar().getCarPictures()){
            boolean showPicture = true;
            for (CarPicture deletePic : picturesToDelete){
                if(deletePic.getId() == carPic.getId())
                    showPicture = false;
            }
            if(showPicture)
                carPicturesNotDeleted.add(carPic);
        }

        rentalPicturesView.setImages(carPicturesNotDeleted, localPicturesToUpload);

        // Slots are numbered 0 to 7, and each listener captures its own index in finalI.
        for(int i=0; i<8; i++){
            final int finalI = i;
            rentalPicturesView.setOnImageListener(i, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset on every tap, so opening the chooser from an empty slot or after a
                    // removal adds a picture instead of replacing one.
                    replaceIndex = -1;
                    // With 3 stored and 2 local pictures, slots 0 to 4 are filled: slot 1 is
                    // stored picture 1 and slot 4 is local picture 1, while slots 5 to 7 fall
                    // through to adding.
                    if (finalI < carPicturesNotDeleted.size()+ localPicturesToUpload.size()) {

                        FragmentManager fm = ((AppCompatActivity) rentalPicturesView.getContext()).getSupportFragmentManager();

                        FragmentTransaction ft = fm.beginTransaction();
                        final ImageOptionsDialog imageOptionsDialog = ImageOptionsDialog_.builder().build();
                        imageOptionsDialog.show(ft , "dialog");
                        imageOptionsDialog.setOnItemChosenListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView parent, View view, int position, long id) {
                                switch (position){
                                    case 0://Remove Image
                                        // A stored picture is moved to picturesToDelete so its
                                        // deletion can be applied later; a local one has no stored
                                        // copy and is simply dropped.
                                        if(finalI <carPicturesNotDeleted.size()) {
                                            picturesToDelete.add(carPicturesNotDeleted.get(finalI));
                                            carPicturesNotDeleted.remove(finalI);
                                        }else {
                                            localPicturesToUpload.remove(finalI - carPicturesNotDeleted.size());
                                        }
                                        imageOptionsDialog.dismiss();
                                        // Rebuilds carPicturesNotDeleted and rebinds every slot,
                                        // so the indexes captured by the listeners match the
                                        // shortened lists.
                                        updatedImages();
                                        break;
                                    case 1://Replace Image
                                        // The old picture is removed in addLocalImage, so
                                        // cancelling the chooser keeps it.
                                        replaceIndex = finalI;
                                        rentalsPictureListener.onDispatchChosenListener(carFileName,0);
                                        imageOptionsDialog.dismiss();
                                        break;
                                }
                            }
                        });

                    }
                    else {
                        rentalsPictureListener.onDispatchChosenListener(carFileName, 0);
                    }
                }
            });
        }
    }

    public void addLocalImage(Bitmap bmImage){
        // replaceIndex uses the same slot numbering: with 3 stored pictures, index 1 moves stored
        // picture 1 into picturesToDelete and index 4 drops local picture 1.
        if(replaceIndex >= 0 && replaceIndex < carPicturesNotDeleted.size()) {
            picturesToDelete.add(carPicturesNotDeleted.remove(replaceIndex));
        }else if(replaceIndex >= 0) {
            localPicturesToUpload.remove(replaceIndex - carPicturesNotDeleted.size());
        }
        replaceIndex = -1;
        // The new bitmap is always appended after the other local pictures, so a replaced picture
        // does not keep its slot; the slots show it only after setImages runs again, for example
        // through updatedImages.
        localPicturesToUpload.add(bmImage);
    }

    public void updatedImages(){
        setImages();
    }

    public interface RentalPicturesListener{
        /**
         * Called to obtain a new picture from the user; the view model passes carFileName and 0
         * every time.
         */
        void onDispatchChosenListener(String filename, int maxHeightWidth);
    }

}
