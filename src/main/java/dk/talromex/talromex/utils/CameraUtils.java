/*
 * Builds a chooser intent that offers gallery-type pickers alongside every camera app, with each
 * camera app told to write its photo to a named file in external storage, and turns the chosen
 * result into a Bitmap. The same file name must be given to IntentBuilder.withCameraOptions and to
 * handleIntentResult, because both resolve it through getFileUri to the same Uri. When the result
 * carries a data Uri (a picked image) that Uri is used; otherwise the camera's file is read. The
 * image is then decoded, rotated from its EXIF orientation when asked, and scaled down to fit 1920
 * by 1920 unless resizing is turned off.
 */
package dk.talromex.talromex.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraUtils
{
    private static final float MAX_IMAGE_SIZE_WIDTH = 1920;
    private static final float MAX_IMAGE_SIZE_HEIGHT = 1920;

    /**
     * Returns a file Uri under the external cache dir, falling back to the external storage root;
     * a null or empty file name, or no folder at all, is logged and gives null.
     */
    private static Uri getFileUri( Context context, String fileName )
    {
        // try to get the external cache dir first, then the sdcard folder, then cannot find the folder
        File root = context.getExternalCacheDir();

        if( root == null )
            root = Environment.getExternalStorageDirectory();

        // make sure we have not failed
        Uri outputFileUri = null;
        if ((fileName != null) && !fileName.isEmpty() && (root != null))
            outputFileUri = Uri.fromFile(new File(root.getAbsolutePath(), fileName));
        else
            ErrorLogger.logException(new IOException("We cannot access any storage folder for the camera pictures."));

        return outputFileUri;
    }

    /**
     * Looks up the filesystem path behind a media Uri so ExifInterface can read the file. When the
     * resolver gives no cursor, the path stays null and rotation is skipped.
     */
    private static String getMediaPathFromUri( Context context, Uri contentUri )
    {
        String path = null;

        if ("file".equals(contentUri.getScheme()))
            return contentUri.getPath();

        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);

        if ((cursor != null))
        {
            try {
                int column_index = cursor.getColumnIndexOrThrow( MediaStore.Images.Media.DATA );
                cursor.moveToFirst();
                path = cursor.getString(column_index);
            } finally { cursor.close(); }
        }

        return path;
    }

    private static void closeQuietly( InputStream stream )
    {
        if (stream == null)
            return;
        try { stream.close(); } catch (IOException ignored) { }
    }

    /**
     * Resizes by default.
     */
    public static Bitmap handleIntentResult( final Context context, final Intent data, final String expectedBitmapFileName, boolean needsRotation )
    {
        return handleIntentResult( context, data, expectedBitmapFileName, needsRotation, true );
    }

    /**
     * Handles the Intent Result from an Intent Chooser.
     * Any photos on PhotoGallery etc. will be linked through data Uri. Directly to camera will not return data, but will instead be saved to disk.
     */
    public static Bitmap handleIntentResult(final Context context, final Intent data, final String expectedBitmapFileName, boolean needsRotation, boolean resize )
    {
        final Intent fixedData = data != null ? data : null;
        final boolean hasIntent = fixedData!=null;
        // A picked image comes back as the intent's data Uri; a camera capture returns no data, so
        // hasData is false and the file named by expectedBitmapFileName is read instead.
        final boolean hasData = hasIntent && fixedData.getData() != null;

        Uri outputFileUri;
        if (hasData)
            outputFileUri = fixedData.getData();
        else
            outputFileUri = getFileUri(context, expectedBitmapFileName); // file in storage

        Bitmap finalBitmap;
        if (outputFileUri == null) {
            ErrorLogger.logException(new RuntimeException("Failed to access URI when handling Intent chooser result."));
            finalBitmap = null;
        } else {

            InputStream imageStream = null;
            try
            {
                imageStream = context.getContentResolver().openInputStream(outputFileUri);
                final String mediaPath = getMediaPathFromUri(context, outputFileUri);
                ExifInterface ei = null;
                if (mediaPath != null)
                    ei = new ExifInterface(mediaPath);

                // When rotation is not wanted or no EXIF data was found, orientation is 0 and the
                // default branch decodes the image unchanged.
                final int orientation = (ei!=null && needsRotation) ? ei.getAttributeInt( ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED ) : 0;
                switch (orientation)
                {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        finalBitmap = BitmapUtils.rotateBitmap( BitmapFactory.decodeStream(imageStream), 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        finalBitmap = BitmapUtils.rotateBitmap( BitmapFactory.decodeStream(imageStream), 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        finalBitmap = BitmapUtils.rotateBitmap( BitmapFactory.decodeStream(imageStream), 270);
                        break;
                    default:
                        finalBitmap = BitmapFactory.decodeStream(imageStream);
                }

                // Closed only after decoding, because each switch branch reads from this stream.
                if (imageStream != null)
                    imageStream.close();

                // Returns the decoded, possibly rotated image at full size.
                if(!resize)
                    return finalBitmap;

            }
            catch (IOException e)
            {
                ErrorLogger.logException(e);
                closeQuietly(imageStream);
                // Any read or EXIF failure is logged and gives null rather than a partial bitmap.
                return null;
            }

            // Reached only when resize is true; the bounds are the 1920 by 1920 constants.
            finalBitmap = BitmapUtils.createScaledBitmap (MAX_IMAGE_SIZE_WIDTH, MAX_IMAGE_SIZE_HEIGHT, finalBitmap );
        }

        return finalBitmap;
    }

    public static class IntentBuilder
    {
        private final Intent chooserIntent;

        public static IntentBuilder newInstance(Intent intent)
        {
            return new IntentBuilder( intent );
        }

        public IntentBuilder( Intent intent )
        {
            // Wraps the caller's intent, usually a picker, in a chooser with a localized title;
            // later calls add extras to this one chooser.
            this.chooserIntent = Intent.createChooser( intent, Localize.t( R.string.photo_accessor_add ).toString() );
        }

        public IntentBuilder withCameraOptions( final Context context, final String fileName )
        {
            /* Camera intent that stores image in a local file */
            Uri outputFileUri = getFileUri( context, fileName );

            // With no output Uri the camera entries are left out, and the chooser offers only the
            // wrapped intent.
            if ( outputFileUri != null ) {

                final List<Intent> cameraIntents = new ArrayList<>();
                final Intent captureIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
                final PackageManager packageManager = context.getPackageManager();

                //all activities that can handle image capture
                final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

                for (ResolveInfo res : listCam) {
                    final String packageName = res.activityInfo.packageName;
                    final Intent intent = new Intent(captureIntent);
                    // Each copy targets one camera activity explicitly, so every app is listed
                    // separately and each gets the same EXTRA_OUTPUT file.
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(packageName);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    cameraIntents.add(intent);
                }

                // Initial intents are shown in the chooser next to the targets of the wrapped
                // intent.
                this.chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

            } else {
                ErrorLogger.logException(new RuntimeException("Failed to add camera in Intent chooser. Output Uri is null."));
            }

            return this;
        }

        public Intent build()
        {
            // Returns the same chooser instance every time, including any camera options added
            // before.
            return this.chooserIntent;
        }

    }
}
