/*
 * Holds the layer properties for one RenderNode and pushes clipping and compositing settings onto
 * it. setClipEnabled and setOutline store their input and then call updateClipping, which derives
 * the two clip modes and calls the RenderNode setters only when a derived value changed.
 * updateLayerType chooses between the stored layerType and a forced compositing layer and hands
 * that choice to applyLayerType, which reads the current paint.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * Layer properties applied to a backing {@link RenderNode}.
 */
public final class GraphicsLayer {
    public final jo1 drawState;
    public final ho1 sizeState;

    public final RenderNode renderNode;

    public long pivotOffset;

    public float alpha;

    /**
     * Whether this layer should clip to bounds and outline
     */
    public boolean clipEnabled;

    public boolean hasOutline;

    public int layerMode;

    public float scaleX;

    public float scaleY;

    public float translationX;

    public float translationY;

    public float translationZ;

    public long spotShadowColor;

    public long ambientShadowColor;

    public float rotationX;

    public float rotationY;

    public float rotationZ;

    public float cameraDistance;

    public int layerType;

    /**
     * These fields cache the last values sent to the RenderNode, so updateClipping can skip
     * redundant setter calls.
     */
    public boolean clipToBoundsApplied;

    public boolean clipToOutlineApplied;

    public waa owner;

    public Paint paint;
    public Matrix matrix;

    public GraphicsLayer() {
        this.drawState = new jo1();
        this.sizeState = new ho1();
        this.renderNode = new RenderNode("graphicsLayer");
        this.pivotOffset = 0L;
        // The node starts unclipped, which matches the false defaults of the two applied flags.
        this.renderNode.setClipToBounds(false);
        // Runs while paint is still null, so the node starts without a compositing layer and with
        // overlapping rendering on.
        applyLayerType(this.renderNode, 0);
        this.alpha = 1f;
        this.layerMode = 3;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.spotShadowColor = q82.b;
        this.ambientShadowColor = q82.b;
        this.cameraDistance = 8f;
        this.layerType = 0;
    }

    public final void updateClipping()
    {
                // Clipping to bounds and clipping to outline exclude each other: while clipping is
                // on, an outline takes precedence over bounds.
                boolean clipToBounds = this.clipEnabled && !hasOutline;
                        boolean clipToOutline =this.clipEnabled && this.hasOutline;

    final    RenderNode node = this.renderNode;
    if (clipToBounds != this.clipToBoundsApplied) {
    this.clipToBoundsApplied = clipToBounds;
            node.setClipToBounds(clipToBounds);
                }
                if (clipToOutline != this.clipToOutlineApplied) {
    this.clipToOutlineApplied = clipToOutline;
            node.setClipToOutline(clipToOutline);
                }
    }

    // Type 1 renders through a compositing layer; type 2 turns off overlapping rendering.
    public final void applyLayerType(RenderNode node,  int layerType)
    {
        if (layerType == 1) {
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
        } else {
            Paint paint = this.paint;
            if (layerType == 2) {
                node.setUseCompositingLayer(false, paint);
                node.setHasOverlappingRendering(false);
            } else {
                node.setUseCompositingLayer(false, paint);
                node.setHasOverlappingRendering(true);
            }
        }
    }

    public final void discardLayer()  {
        this.renderNode.discardDisplayList();
    }
    public  final void setClipEnabled(boolean clipEnabled)
    {
        this.clipEnabled = clipEnabled;
        updateClipping();
    }
    public final void setOutline(Outline outline)
    {
        this.renderNode.setOutline(outline);

        // A null outline clears hasOutline, so enabled clipping falls back to bounds.
        this.hasOutline = outline != null;
        updateClipping();

    }

    public final void updateLayerType() {
        int layerType = this.layerType;
        RenderNode node = this.renderNode;
        // A compositing layer is forced when layerType is 1, when layerMode differs from its
        // default of 3, or when an owner is set; otherwise the stored layerType is applied as is.
        if (layerType == 1 || this.layerMode != 3 || this.owner != null) {
            applyLayerType(node, 1);
        } else {
            applyLayerType(node, layerType);
        }
    }


}
