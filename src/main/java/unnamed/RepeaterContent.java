/*
 * Draws and traces a group of contents several times, each copy placed by a transform computed
 * from its index plus an animated offset. The copies, offset and transform animations are
 * registered on the layer at construction and report back here, which invalidates the drawable.
 * absorbContents must run before any path, bounds, drawing, key-path or content call, because all
 * of them use the group it builds from the contents that precede this element.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathContent, GreedyContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    /**
     * Null until absorbContents wraps the preceding contents; every method that delegates to it
     * depends on that call having happened.
     */
    public ContentGroup content;
    /**
     * Animated number of copies; it is truncated to an int to decide how many copies are built or
     * drawn.
     */
    public final FloatKeyframeAnimation copies;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    /**
     * Animated amount added to each copy index before that copy's transform matrix is computed.
     */
    public final FloatKeyframeAnimation offset;
    public final String name;
    public final BaseLayer baseLayer;
    /**
     * Scratch matrix and path reused across calls, so the path getPath returns is overwritten by
     * the next call.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final TransformKeyframeAnimation transform;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Repeater repeater) {
        this.lottieDrawable = lottieDrawable;
        this.baseLayer = baseLayer;
        this.name = repeater.name;
        this.hidden = repeater.hidden;
        FloatKeyframeAnimation m = repeater.copies.createAnimation();
        this.copies = m;
        baseLayer.addAnimation(m);
        m.addUpdateListener(this);
        m = repeater.offset.createAnimation();
        this.offset = m;
        baseLayer.addAnimation(m);
        m.addUpdateListener(this);
        AnimatableTransform animatableTransform = repeater.transform;
        // getClass here only forces a null check on the transform before it is used.
        animatableTransform.getClass();
        TransformKeyframeAnimation transformAnimation = new TransformKeyframeAnimation(animatableTransform);
        this.transform = transformAnimation;
        // Like the two float animations above, its animations are attached to the layer and its
        // changes come back through this listener.
        transformAnimation.addAnimationsToLayer(baseLayer);
        transformAnimation.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Any change in copies, offset or transform redraws the drawable.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        this.content.setContents(list, list2);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath currentPartialKeyPath) {
        // Matches this element first, then every child of the group that can take a key path, so
        // keys can reach the repeated contents.
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, currentPartialKeyPath, this);
        for (int i2 = 0; i2 < this.content.contents.size(); i2++) {
            Content child = (Content) this.content.contents.get(i2);
            if (child instanceof KeyPathElementContent) {
                MiscUtils.resolveKeyPath(keyPath, i, arrayList, currentPartialKeyPath, (KeyPathElementContent) child);
            }
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.content.getBounds(rectF, matrix, z);
    }

    // Moves every content that precedes this repeater into its own group.
    @Override
    public final void absorbContents(ListIterator<Content> listIterator) {
        // A second call does nothing, so contents are absorbed only once.
        if (this.content != null) {
            return;
        }
        // Steps the iterator back until it passes this element, leaving the cursor just before it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList arrayList = new ArrayList();
        // Each earlier content is removed from the shared list and collected in reverse order,
        // then reversed back to its original order.
        while (listIterator.hasPrevious()) {
            arrayList.add((Content) listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(arrayList);
        boolean z = this.hidden;
        // The new group carries this repeater's hidden flag.
        this.content = new ContentGroup(this.lottieDrawable, this.baseLayer, "Repeater", z, arrayList, null);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(LottieValueCallback callback, Object obj) {
        // Transform properties are tried first; only if the transform does not take the property
        // are copies and offset checked, and any other property is ignored.
        if (!this.transform.applyValueCallback(callback, obj)) {
            if (obj == LottieProperty.REPEATER_COPIES) {
                this.copies.setValueCallback(callback);
            } else if (obj == LottieProperty.REPEATER_OFFSET) {
                this.offset.setValueCallback(callback);
            }
        }
    }

    @Override
    public final Path getPath() {
        Path contentPath = this.content.getPath();
        this.path.reset();
        float floatValue = (Float) this.copies.getValue();
        float floatValue2 = (Float) this.offset.getValue();
        // Copies are added from the highest index down; e.g. 3.7 copies with offset 0.5 gives
        // indexes 2, 1, 0 and transforms at 2.5, 1.5 and 0.5.
        for (int i2 = ((int) floatValue) - 1; i2 >= 0; i2--) {
            Matrix f = this.transform.getMatrixForRepeater((float) i2 + floatValue2);
            this.matrix.set(f);
            this.path.addPath(contentPath, this.matrix);
        }
        return this.path;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DropShadow dropShadow) {
        float floatValue = (Float) this.copies.getValue();
        float floatValue2 = (Float) this.offset.getValue();
        TransformKeyframeAnimation transform = this.transform;
        // Opacities are stored as percentages, so dividing by 100 turns them into fractions.
        float floatValue3 = transform.startOpacity.getValue().floatValue() / 100.0f;
        float floatValue4 = transform.endOpacity.getValue().floatValue() / 100.0f;
        for (int i2 = ((int) floatValue) - 1; i2 >= 0; i2--) {
            // The incoming matrix is copied fresh for each copy and the copy's transform is
            // pre-multiplied, so it applies inside the parent's space.
            this.matrix.set(matrix);
            float f = (float) i2;
            this.matrix.preConcat(transform.getMatrixForRepeater(f + floatValue2));
            // Each copy's alpha is the incoming alpha scaled by an opacity interpolated at index
            // over copy count; e.g. 4 copies, start 1.0, end 0.5, alpha 200: copy 2 gets 0.75, so
            // 150.
            this.content.draw(canvas, this.matrix, (int) (MiscUtils.lerp(floatValue3, floatValue4, f / floatValue) * ((float) i)), dropShadow);
        }
    }
}
