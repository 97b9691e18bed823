/*
 * Creates shadow painters and caches an Outline for each combination of shape, size, layout
 * direction, density and shadow state in an LRU cache. Lookups reuse one mutable key under the
 * object lock. On a miss the path is built from the shape and stored under a fresh copy of the
 * key.
 */
package unnamed;

public final class ShadowCache implements ShadowProvider, OutlineFactory {
    public LruCache<ShadowKey, Outline> cache;
    public ShadowKey reusableKey;

    @Override
    public final ShadowPainter createShadowPainter(DensityScope2 originOutline, OutlineState shadow) {
        return new ShadowPainter(originOutline, shadow, this);
    }

    @Override
    public final Outline createOutline(DensityScope2 shape, long size, LayoutDirection layoutDirection, DrawScope density, OutlineState shadow) {
        Outline outline;
        // The lock is needed because reusableKey is changed on every call; concurrent calls would
        // otherwise overwrite each other's key fields.
        synchronized (this) {
            ShadowKey shadowKey = this.reusableKey;
            if (shadowKey == null) {
                shadowKey = new ShadowKey(RectangleShape.INSTANCE, 0L, LayoutDirection.Ltr, 1.0f, null);
                this.reusableKey = shadowKey;
            }
            shadowKey.shape = shape;
            shadowKey.size = size;
            shadowKey.layoutDirection = layoutDirection;
            shadowKey.density = density.getDensity();
            // The key holds a new OutlineState built from 0L and the shadow's offset and radius,
            // not the caller's shadow object.
            shadowKey.shadow = new OutlineState(0L, shadow.offset, shadow.radius);
            LruCache<ShadowKey, Outline> lruCache = this.cache;
            if (lruCache == null) {
                lruCache = new LruCache<>(null);
                this.cache = lruCache;
            }
            // On a hit the stored outline is returned and no path is created.
            outline = lruCache.get(shadowKey);
            if (outline == null) {
                Path path = shape.createOutline_Pq9zytI(size, layoutDirection, density);
                outline = new Outline(shadow, path);
                LruCache<ShadowKey, Outline> lruCache2 = this.cache;
                if (lruCache2 == null) {
                    lruCache2 = new LruCache<>(null);
                    this.cache = lruCache2;
                }
                // The entry needs a copy because reusableKey is changed again on the next call,
                // which would change the key of an entry stored directly.
                lruCache2.put(new ShadowKey(shadowKey.shape, shadowKey.size, shadowKey.layoutDirection, shadowKey.density, shadowKey.shadow), outline);
            }
        }
        return outline;
    }

    public static final class ShadowKey {
        public DensityScope2 shape;
        public long size;
        public LayoutDirection layoutDirection;
        public float density;
        public OutlineState shadow;

        public ShadowKey(DensityScope2 shape, long size, LayoutDirection layoutDirection, float density, OutlineState shadow) {
            this.shape = shape;
            this.size = size;
            this.layoutDirection = layoutDirection;
            this.density = density;
            this.shadow = shadow;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShadowKey)) {
                return false;
            }
            ShadowKey shadowKey = (ShadowKey) obj;
            // Size is compared as a packed value, and the direction by identity.
            return ObjectUtilsKt.objectEquals(this.shape, shadowKey.shape) && SizeKt.equalsPacked(this.size, shadowKey.size) && this.layoutDirection == shadowKey.layoutDirection && Float.compare(this.density, shadowKey.density) == 0 && ObjectUtilsKt.objectEquals(this.shadow, shadowKey.shadow);
        }

        @Override
        public final int hashCode() {
            // shape must be non-null here because shape.hashCode is called directly, while equals
            // accepts null.
            int hashCodeLong = HashCodeKt.hashCombineLong(this.shape.hashCode() * 31, 31, this.size);
            int combineHash = ModuleInitializer.combineHash(this.density, (this.layoutDirection.hashCode() + hashCodeLong) * 31, 31);
            OutlineState shadow = this.shadow;
            return combineHash + (shadow != null ? shadow.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ShadowKey(shape=" + this.shape + ", size=" + ((Object) SizeKt.toStringPacked(this.size)) + ", layoutDirection=" + this.layoutDirection + ", density=" + this.density + ", shadow=" + this.shadow + ')';
        }
    }
}
