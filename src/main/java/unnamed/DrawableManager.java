/*
 * Loads drawables by resource id, caches them and applies theme tints. One process-wide instance
 * keeps two caches in weak per-Context maps: constant states keyed by asset cookie and data, and
 * tint lists keyed by resource id. getDrawable goes through loadDrawableInternal, which first
 * checks once that a vector drawable loads. It then tries the constant-state cache and the
 * tintHooks builders in loadDrawable, falls back to Context.getDrawable, and finally tints and
 * fixes the result. The public entry points synchronize on the instance, and COLOR_FILTER_CACHE
 * reuses PorterDuff filters across calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableManager {

    public static final class ColorFilterLruCache extends SimpleLruCache<Integer, PorterDuffColorFilter> {
        public ColorFilterLruCache(int maxSize) {
            super(maxSize);
        }
    }

    public static DrawableManager instance;

    /**
     * Holds up to six filters shared by every caller; getPorterDuffColorFilter reads and writes it
     * while holding the class lock.
     */
    public static final ColorFilterLruCache COLOR_FILTER_CACHE = new ColorFilterLruCache(6);
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Maps each Context to packed resource keys and weakly held constant states. WeakHashMap lets
     * the Context itself be collected, and the WeakReference lets each state be collected;
     * loadDrawable then drops that entry.
     */
    public final WeakHashMap<Context, LongSparseMap<WeakReference<Drawable.ConstantState>>> constantStateCache = new WeakHashMap<>(0);
    /**
     * Created lazily by getTintList; maps each Context to its tint lists keyed by resource id.
     */
    public WeakHashMap<Context, SparseColorStateLists<ColorStateList>> colorStateListCache;
    /**
     * Set once the vector drawable probe in loadDrawableInternal passes; reset to false when it
     * fails, so the next call probes again.
     */
    public boolean vectorCheckDone;
    /**
     * When null, loadDrawable builds no special drawables and getTintList and tintDrawable apply
     * no tint.
     */
    public ResourceTintHooks tintHooks;
    /**
     * Scratch TypedValue reused by every loadDrawable call instead of allocating one per lookup.
     */
    public TypedValue tmpTypedValue;

    /**
     * Creates the single instance lazily; the class lock makes concurrent first calls share one
     * object.
     */
    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * Looks filters up by a key that mixes color and mode: mode.hashCode() + (color + 31) * 31, so
     * color 0 gives mode.hashCode() + 961. On a miss it builds the filter and stores it under the
     * same key.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        ColorFilterLruCache cache = COLOR_FILTER_CACHE;
        PorterDuffColorFilter filter = (PorterDuffColorFilter) cache.get(Integer.valueOf(mode.hashCode() + ((color + 31) * 31)));
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            cache.put(Integer.valueOf(mode.hashCode() + ((color + 31) * 31)), filter);
        }
        return filter;
    }

    /**
     * Returns a drawable from the per-Context constant-state cache or, when tintHooks is set,
     * builds one of a few special drawables. Otherwise it returns null so the caller falls back to
     * the platform loader.
     */
    public final Drawable loadDrawable(Context context, int resId) {
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        TypedValue typedValue = this.tmpTypedValue;
        // Passing true resolves references, so the key is built from the final resource value.
        context.getResources().getValue(resId, typedValue, true);
        // Packs the asset cookie into the high 32 bits and the data into the low 32 bits; cookie 2
        // and data 5 give 0x0000000200000005.
        long key = (((long) typedValue.assetCookie) << 32) | ((long) typedValue.data);
        Drawable dr = null;
        synchronized (this) {
            LongSparseMap<WeakReference<Drawable.ConstantState>> cache = this.constantStateCache.get(context);
            if (cache != null) {
                WeakReference<Drawable.ConstantState> wrc = cache.get(key);
                if (wrc != null) {
                    Drawable.ConstantState cs = wrc.get();
                    if (cs != null) {
                        dr = cs.newDrawable(context.getResources());
                    } else {
                        // The state was collected, so the stale entry is removed and the drawable
                        // is rebuilt below.
                        cache.remove(key);
                    }
                }
            }
        }
        if (dr != null) {
            return dr;
        }
        if (this.tintHooks != null) {
            // One id becomes a two-layer stack of drawables fetched back through getDrawable;
            // three others come from ResourceTintHooks.createDrawable, each with its own resource
            // id.
            if (resId == 2131230776) {
                dr = new LayerDrawable(new Drawable[]{getDrawable(context, 2131230775), getDrawable(context, 2131230777)});
            } else if (resId == 2131230811) {
                dr = ResourceTintHooks.createDrawable(this, context, 2131165243);
            } else if (resId == 2131230810) {
                dr = ResourceTintHooks.createDrawable(this, context, 2131165244);
            } else if (resId == 2131230812) {
                dr = ResourceTintHooks.createDrawable(this, context, 2131165245);
            }
        }
        if (dr != null) {
            // Copies the resource's changing-configuration mask so the new drawable reports the
            // configurations it depends on.
            dr.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState cs2 = dr.getConstantState();
                // Only drawables that expose a constant state are cached; others are rebuilt on
                // the next request.
                if (cs2 != null) {
                    LongSparseMap<WeakReference<Drawable.ConstantState>> cache2 = this.constantStateCache.get(context);
                    if (cache2 == null) {
                        cache2 = new LongSparseMap<>();
                        this.constantStateCache.put(context, cache2);
                    }
                    cache2.put(key, new WeakReference<>(cs2));
                }
            }
        }
        return dr;
    }

    /**
     * Passes failIfNotKnown as false, so a drawable with no known tint is still returned rather
     * than null.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return loadDrawableInternal(context, resId, false);
    }

    /**
     * Holds the instance lock for the whole load, so the nested getDrawable calls made from
     * loadDrawable re-enter the same lock.
     */
    public final synchronized Drawable loadDrawableInternal(Context context, int resId, boolean failIfNotKnown) {
        if (!this.vectorCheckDone) {
            // Set before the probe load, because the probe goes back through getDrawable and would
            // otherwise start the check again without end.
            this.vectorCheckDone = true;
            Drawable d = getDrawable(context, 2131230838);
            // The probe passes only for a CompatVectorDrawable or the platform VectorDrawable
            // class. A null or other drawable clears the flag and throws IllegalStateException.
            if (d == null || !(d instanceof CompatVectorDrawable)
                    && !"android.graphics.drawable.VectorDrawable".equals(d.getClass().getName())) {
                this.vectorCheckDone = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable dr = loadDrawable(context, resId);
        if (dr == null) {
            // Used when nothing was cached or built for this id.
            dr = context.getDrawable(resId);
        }
        if (dr != null) {
            dr = tintDrawable(context, resId, failIfNotKnown, dr);
        }
        if (dr != null) {
            DrawableUtils.fixDrawable(dr);
        }
        return dr;
    }

    /**
     * Returns the cached tint list for this Context and id, or else asks tintHooks and caches a
     * non-null answer. A null answer is not cached, so the same id is asked again on the next
     * call.
     */
    public final synchronized ColorStateList getTintList(Context context, int resId) {
        ColorStateList tintList;
        ColorStateList tintList2 = null;
        SparseColorStateLists<ColorStateList> tintLists2 = null;
        WeakHashMap<Context, SparseColorStateLists<ColorStateList>> weakHashMap = this.colorStateListCache;
        if (!(weakHashMap == null || (tintLists2 = weakHashMap.get(context)) == null)) {
            tintList2 = tintLists2.get(resId);
        }
        if (tintList2 == null) {
            ResourceTintHooks resourceTintHooks = this.tintHooks;
            if (resourceTintHooks == null) {
                tintList = null;
            } else {
                tintList = resourceTintHooks.getTintList(context, resId);
            }
            tintList2 = tintList;
            if (tintList2 != null) {
                if (this.colorStateListCache == null) {
                    this.colorStateListCache = new WeakHashMap<>();
                }
                SparseColorStateLists<ColorStateList> tintLists3 = this.colorStateListCache.get(context);
                if (tintLists3 == null) {
                    tintLists3 = new SparseColorStateLists<>();
                    this.colorStateListCache.put(context, tintLists3);
                }
                tintLists3.put(resId, tintList2);
            }
        }
        return tintList2;
    }

    /**
     * Order matters. A tint list from getTintList wins first; then two groups of layered ids get
     * per-layer tints; then ids in the hook's id sets get a color filter from a theme attribute.
     * The result is the tinted or given drawable, or null only when nothing matched and
     * failIfNotKnown is true.
     */
    public final Drawable tintDrawable(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
        Drawable tintedDrawable;
        PorterDuff.Mode tintMode3;
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables that share the same constant state.
            Drawable tintedDrawable2 = drawable.mutate();
            tintedDrawable2.setTintList(tintList);
            ResourceTintHooks resourceTintHooks = this.tintHooks;
            if (resourceTintHooks == null) {
                tintMode3 = null;
            } else if (resId == 2131230825) {
                tintMode3 = PorterDuff.Mode.MULTIPLY;
            } else {
                tintMode3 = null;
            }
            if (tintMode3 != null) {
                tintedDrawable2.setTintMode(tintMode3);
            }
            return tintedDrawable2;
        }
        if (this.tintHooks != null && resId == 2131230820) {
            // Casts without a check, so a drawable that is not a LayerDrawable throws
            // ClassCastException here.
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(16908288);
            int themeAttrColor = ThemeUtils.getThemeAttrColor(context, 2130968854);
            PorterDuff.Mode mode = ResourceTintHelper.DEFAULT_MODE;
            ResourceTintHooks.applyTint(findDrawableByLayerId, themeAttrColor, mode);
            ResourceTintHooks.applyTint(layerDrawable.findDrawableByLayerId(16908303), ThemeUtils.getThemeAttrColor(context, 2130968854), mode);
            ResourceTintHooks.applyTint(layerDrawable.findDrawableByLayerId(16908301), ThemeUtils.getThemeAttrColor(context, 2130968852), mode);
            return drawable;
        } else if (this.tintHooks != null && (resId == 2131230811 || resId == 2131230810 || resId == 2131230812)) {
            LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
            Drawable findDrawableByLayerId2 = layerDrawable2.findDrawableByLayerId(16908288);
            // Tints the same three layers as the branch above, but the first layer takes the
            // disabled variant of its theme color.
            int disabledThemeAttrColor = ThemeUtils.getDisabledThemeAttrColor(context, 2130968854);
            PorterDuff.Mode mode2 = ResourceTintHelper.DEFAULT_MODE;
            ResourceTintHooks.applyTint(findDrawableByLayerId2, disabledThemeAttrColor, mode2);
            ResourceTintHooks.applyTint(layerDrawable2.findDrawableByLayerId(16908303), ThemeUtils.getThemeAttrColor(context, 2130968852), mode2);
            ResourceTintHooks.applyTint(layerDrawable2.findDrawableByLayerId(16908301), ThemeUtils.getThemeAttrColor(context, 2130968852), mode2);
            return drawable;
        } else {
            ResourceTintHooks resourceTintHooks2 = this.tintHooks;
            if (resourceTintHooks2 != null) {
                PorterDuff.Mode defaultMode = ResourceTintHelper.DEFAULT_MODE;
                boolean hasTint = false;
                int colorAttr = 0;
                int alpha = -1;
                // Checks the hook's id sets in turn. The first match picks the theme color
                // attribute, and the multiplyables set also switches the mode to MULTIPLY.
                if (ResourceTintHooks.containsId(resourceTintHooks2.mTintables, resId)) {
                    colorAttr = 2130968854;
                    hasTint = true;
                } else if (ResourceTintHooks.containsId(resourceTintHooks2.mTintableColorControls, resId)) {
                    colorAttr = 2130968852;
                    hasTint = true;
                } else if (ResourceTintHooks.containsId(resourceTintHooks2.mMultiplyables, resId)) {
                    colorAttr = 16842801;
                    defaultMode = PorterDuff.Mode.MULTIPLY;
                    hasTint = true;
                } else if (resId == 2131230797) {
                    colorAttr = 16842800;
                    // Math.round(40.8f) is 41, so this drawable is drawn at alpha 41 out of 255.
                    alpha = Math.round(40.8f);
                    hasTint = true;
                } else if (resId == 2131230779) {
                    colorAttr = 16842801;
                    hasTint = true;
                }
                if (hasTint) {
                    Drawable mutate = drawable.mutate();
                    mutate.setColorFilter(ResourceTintHelper.createColorFilter(ThemeUtils.getThemeAttrColor(context, colorAttr), defaultMode));
                    // -1 means no alpha was chosen, so the drawable's alpha is left as it is.
                    if (alpha != -1) {
                        mutate.setAlpha(alpha);
                    }
                    tintedDrawable = drawable;
                } else {
                    tintedDrawable = null;
                }
            } else {
                tintedDrawable = null;
            }
            // Only a non-matching id with failIfNotKnown true yields null; getDrawable passes
            // false, so it gets the drawable back either way.
            if (tintedDrawable == null && failIfNotKnown) {
                return null;
            }
            return drawable;
        }
    }
}
