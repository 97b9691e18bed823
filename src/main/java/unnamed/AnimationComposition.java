/*
 * Holds a parsed animation's data: frame range and rate, bounds, layers, markers, font characters,
 * image and font maps, and a warning set that addWarning both logs and records. The duration comes
 * from the frame range. getImagesScaled keeps image sizes in step with the current display scale
 * by replacing imageMap entries in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AnimationComposition
{
    public final PerformanceTracker timer = new PerformanceTracker();
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public HashMap dictionaryMap;
    public ArrayList assets;
    public HashMap imageMap;
    public HashMap fontMap;
    public ArrayList layers;
    public LongKeyedArray<Layer> markers;
    public IntKeyedArray<FontCharacter> characters;
    public final HashSet<String> warnings = new HashSet<>();
    public int flags = 0;
    public float scale;
    
    public final void addWarning(final String s) {
        WarningLogger.warn(s);
        this.warnings.add(s);
    }
    
    public final float getDurationMs() {
        // Frames divided by rate gives seconds, times 1000 gives milliseconds; e.g. frames 0 to 60
        // at 30 fps gives 2000. The long cast drops any fraction before the value widens back to
        // float.
        return (long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }
    
    // Rescales the image sizes when the display scale has changed since the last call.
    public final Map<String, ImageAsset> getImagesScaled() {
        final float dpScale = ScreenUtils.dpScale();
        if (dpScale != this.scale) {
            for (final Map.Entry entry : (Set<Map.Entry>)this.imageMap.entrySet()) {
                final HashMap imageMap = this.imageMap;
                final String key = (String)entry.getKey();
                final ImageAsset asset = (ImageAsset)entry.getValue();
                final float scale = this.scale;
                // Each size is multiplied by old scale over new scale, so a 100 px wide asset at
                // scale 2 shown at scale 4 becomes 50 px; a loaded bitmap is resized to the same
                // size.
                final int width = (int)(asset.width * (scale / dpScale));
                final int height = (int)(asset.height * (scale / dpScale));
                final ImageAsset scaled = new ImageAsset(width, height, asset.id, asset.fileName, asset.directory);
                final Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    scaled.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // Putting under a key that already exists does not structurally change a HashMap,
                // so replacing values while iterating its entry set is allowed.
                imageMap.put(key, scaled);
            }
        }
        // Recording the scale after the loop means later calls with an unchanged scale return the
        // map untouched.
        this.scale = dpScale;
        return this.imageMap;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (final Layer layer : (ArrayList<Layer>)this.layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
