/*
 * Supplies the Android Path of one animated shape and reuses it until something reports a change.
 * The constructor registers a keyframe animation with the layer and listens to it, and setContents
 * also listens to simultaneous trim paths and shape modifiers, so changes from these reach
 * onValueChanged, which clears dirty and invalidates the drawable. getPath rebuilds from the
 * animation's current value only while dirty is false or a value callback is set; dirty set to
 * true marks the path as current.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements PathSource, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final String name;

    public final AnimatedDrawable drawable;
    public final ShapeKeyframeAnimation pathAnimation;
    public final Path path;
    public final TrimPathGroup trimPathContents;

    public ShapeContent(AnimatedDrawable drawable, AnimationLayer layer, ShapePathModel model) {

        this.trimPathContents = new TrimPathGroup();
        this.path = new Path();
        this.name = model.name;
        this.hidden = model.hidden;

        this.drawable = drawable;
        AnimatableShapeValue shape = model.shape;
        List keyframes = (List) shape.keyframes;
        ShapeKeyframeAnimation baseKeyframeAnimation = new ShapeKeyframeAnimation(keyframes);
        this.pathAnimation = baseKeyframeAnimation;
        layer.addAnimation(baseKeyframeAnimation);
        baseKeyframeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {

        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        // Stays null when no modifier is found, so the animation then receives null rather than an
        // empty list.
        ArrayList contentsAfter = null;
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i);
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == TrimPathModel.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimPathContents.trimPaths.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                if (contentsAfter == null) {
                    contentsAfter = new ArrayList();
                }
                ShapeModifierContent modifier = (ShapeModifierContent) content;
                modifier.registerListener(this);
                contentsAfter.add(modifier);
            }
        }
        this.pathAnimation.shapeModifiers = contentsAfter;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {

        return this.name;
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {

        // Only the PATH property is handled; callbacks for other properties are ignored.
        if (property == AnimatableProperties.PATH) {
            this.pathAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final Path getPath() {
        // With a value callback set the cache is skipped and the path is rebuilt on every call.
        if (this.dirty && this.pathAnimation.valueCallback == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape returns the reset, empty path and marks it current.
        if (this.hidden) {
            this.dirty = true;
            return this.path;
        }
        Path value = (Path) this.pathAnimation.getValue();
        // A null value leaves dirty unchanged, so a later call tries again.
        if (value == null) {
            return this.path;
        }
        Path path = this.path;
        path.set(value);
        // Even-odd filling and the simultaneous trims are applied to the copy before it is marked
        // current.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPathContents.apply(path);
        this.dirty = true;
        return this.path;
    }

    public boolean dirty;
    public final boolean hidden;
}
