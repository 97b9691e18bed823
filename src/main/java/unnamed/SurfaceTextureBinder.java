/*
 * Applies settings to a TextureView. It installs the held surface texture listener when it is not
 * already set, notifying onListenerSet first. It then sets the opacity and applies a transform
 * built from the float array, or clears the transform when the array is null.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceTextureBinder implements Function1
{
    public final float[] transform;
    public final Function1 onListenerSet;
    public final boolean opaque;
    public final SurfaceTextureListenerHolder listener;

    public SurfaceTextureBinder(SurfaceTextureListenerHolder listener, Function1 onListenerSet,
                                boolean opaque, float[] transform)
    {
        this.listener = listener;
        this.onListenerSet = onListenerSet;
        this.opaque = opaque;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object arg)
    {
        TextureView textureView = (TextureViewHolder) arg;
        SurfaceTextureListenerHolder listener = this.listener;
        if (!IntOffset.isEqual(0L, 0L))
        {
            SurfaceTexture surface = textureView.getSurfaceTexture();

            if (surface != null)
                surface.setDefaultBufferSize(0, 0);
        }

        listener.getClass();

        // The identity check means onListenerSet fires only when the installed listener actually
        // changes.
        if (textureView.getSurfaceTextureListener() != listener)
        {
            this.onListenerSet.invoke(listener);
            textureView.setSurfaceTextureListener(listener);
        }

        textureView.setOpaque(this.opaque);

        float[] transform = this.transform;
        Matrix matrix = null;

        // The listener's own matrix is reused and overwritten with the array values. A null array
        // passes a null matrix, which resets the view's transform.
        if (transform != null)
        {
            matrix = listener.matrix;
            MatrixUtils.setFrom(matrix, transform);
        }

        textureView.setTransform(matrix);

        return Unit.INSTANCE;
    }
}
