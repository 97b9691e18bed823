/*
 * Lock-guarded pool of camera images with mMaxImages fixed at 3 and a stored close listener;
 * acquire hands out the most recently added image.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ImagePool {
    public final int mMaxImages;
    public final ImageCloseListener mOnImageCloseListener;
    public final ArrayDeque<androidx.camera.core.c> mPool;
    public final Object mPoolLock = new Object();

    public ImagePool(ImageCloseListener imageCloseListener) {
        this.mMaxImages = 3;
        this.mPool = new ArrayDeque<>(3);
        this.mOnImageCloseListener = imageCloseListener;
    }

    public final Object acquire() {
        Object acquire;
        synchronized (this.mPoolLock) {
            // removeLast throws NoSuchElementException on an empty pool; the lock keeps two
            // callers from removing the same image.
            acquire = this.mPool.removeLast();
        }
        return acquire;
    }
}
