/*
 * Builds and drives a group of child layers from a list of layer models, nesting further groups
 * for pre-compositions. The constructor turns each model into a concrete layer, pairs matted
 * layers with their mattes and links children to parents by model id. After that, setProgress maps
 * the group's progress into child time and drawLayer clips and draws the children onto a canvas.
 * getBounds, setOutlineMasksAndMattes and resolveChildKeyPath pass their work down to every child.
 * The layers list and the scratch rects and paint are shared by these methods and reused on each
 * call.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class CompositionLayer extends BaseLayer {
    /**
     * Last value handed to setProgress, stored before any remapping or stretch is applied.
     */
    public float progress;
    /**
     * Direct children in the order of the model list, without the layers taken as mattes; index 0
     * is drawn last, so it ends on top.
     */
    public final ArrayList<BaseLayer> layers = new ArrayList<>();
    /**
     * Scratch rect reused by getBounds for each child and reset before every use.
     */
    public final RectF rect = new RectF();
    /**
     * Pre-composition bounds mapped into canvas space, recomputed at the start of each drawLayer.
     */
    public final RectF newClipRect = new RectF();
    /**
     * Carries the group alpha when the children are drawn into an offscreen layer.
     */
    public final Paint layerPaint = new Paint();
    /**
     * When false and the model is named "__container", drawLayer draws the children without
     * clipping.
     */
    public boolean clipToCompositionBounds = true;
    /**
     * Animation whose value, times the frame rate, gives the frame the children show; null when
     * neither the model nor a callback supplies one.
     */
    public KeyframeAnimation timeRemapping;

    public CompositionLayer(SemaphoreTask lottieDrawable,
                     LayerModel layerModel, List<LayerModel> list,
                     ParseWarnings composition) {
        super(lottieDrawable, layerModel);
        // A remap from the model becomes an animation that is registered with this layer, and this
        // layer listens to its updates.
        FloatAnimation timeRemapping = layerModel.timeRemapping;
        if (timeRemapping != null) {
            this.timeRemapping = timeRemapping.createAnimation();
            addAnimation(this.timeRemapping);
            this.timeRemapping.addUpdateListener(this);
        } else {
            this.timeRemapping = null;
        }
        // Indexes every built layer, mattes included, by model id, sized to the composition's
        // layer count; the parent links below look layers up here.
        LayerMap<BaseLayer> layerMap = new LayerMap<>(composition.
                layers.size());
        // Holds the last added layer whose matte type is ADD or INVERT until the next layer built
        // is claimed as its matte.
        BaseLayer baseLayer = null;
        // Walks the list from the end and inserts each kept layer at index 0, so layers ends in
        // list order. Example: models A, B (matte ADD), C give C first, then B, which waits for a
        // matte, then A, which becomes B's matte, leaving layers as [B, C].
        for (int i = list.size() - 1; i >= 0; i--) {
            LayerModel layer = list.get(i);
            BaseLayer baseLayerForModel;
            switch (layer.layerType) {
                case SHAPE:
                    baseLayerForModel = new ShapeLayer(lottieDrawable, layer, this, composition);
                    break;
                case PRE_COMP:
                    // Recurses with the model list stored under this layer's refId.
                    baseLayerForModel = new CompositionLayer(lottieDrawable, layer,
                            (List<LayerModel>) composition.precomps.get(layer.refId), composition);
                    break;
                case SOLID:
                    baseLayerForModel = new SolidLayer(lottieDrawable, layer);
                    break;
                case IMAGE:
                    baseLayerForModel = new ImageLayer(lottieDrawable, layer);
                    break;
                case NULL:
                    baseLayerForModel = new NullLayer(lottieDrawable, layer);
                    break;
                case TEXT:
                    baseLayerForModel = new TextLayer(lottieDrawable, layer);
                    break;
                default:
                    // Unknown types are logged and produce no layer, so they neither join layers
                    // nor fill a pending matte slot.
                    Logger.warning("Unknown layer type " + layer.layerType);
                    baseLayerForModel = null;
                    break;
            }
            if (baseLayerForModel != null) {
                layerMap.put(baseLayerForModel.layerModel.id, baseLayerForModel);
                // A pending matted layer takes this one as its matte, and the matte is not added
                // to layers.
                if (baseLayer != null) {
                    baseLayer.matteLayer = baseLayerForModel;
                    baseLayer = null;
                } else {
                    layers.add(0, baseLayerForModel);
                    switch (layer.matteType) {
                        case ADD, INVERT:
                            baseLayer = baseLayerForModel;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Link each layer to its parent layer, if the parent exists
        for (int i = 0; i < layerMap.size(); i++) {
            // A parentId with no entry in the map leaves parentLayer as it was; mattes are in the
            // map, so they can be parents too.
            long key = layerMap.keyAt(i);
            BaseLayer removed = layerMap.get(key);
            if (removed == null) {
                continue;
            }
            BaseLayer parent = layerMap.get(removed.layerModel.parentId);

            if (parent != null) {
                removed.parentLayer = parent;
            }
        }
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter,
                        CalendarWriter callback) {
        super.addValueCallback(colorFilter, callback);
        // A time-remap callback replaces the timeRemapping field, including one built from the
        // model. A null callback puts back the model's remapping, if any.
        if (colorFilter == ColorFilters.TIME_REMAP) {
            if (callback == null) {
                // Only a callback-built remapping is reverted; a null callback while the model's
                // own remapping is active changes nothing.
                if (this.timeRemapping instanceof ValueCallbackAnimation) {
                    FloatAnimation modelRemapping = layerModel.timeRemapping;
                    this.timeRemapping = modelRemapping != null ? modelRemapping.createAnimation() : null;
                    if (this.timeRemapping != null) {
                        this.timeRemapping.addUpdateListener(this);
                        addAnimation(this.timeRemapping);
                    }
                }
            } else {
                this.timeRemapping = new ValueCallbackAnimation(callback, null);
                this.timeRemapping.addUpdateListener(this);
                addAnimation(this.timeRemapping);
            }
        }

    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // The base bounds come first; each child's bounds, with parents applied, are then unioned
        // in through boundsMatrix.
        super.getBounds(rectF, matrix, applyParents);
        for (int i = this.layers.size() - 1; i >= 0; i--) {
            // The shared rect is cleared so that a child which sets nothing adds no area;
            // RectF.union ignores an empty rect.
            this.rect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.layers.get(i).getBounds(this.rect, this.boundsMatrix, true);
            rectF.union(this.rect);
        }

    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        AsyncMode startMode = TraceConfig.defaultMode;
        boolean offscreen;
        // Example: a 100 by 50 pre-composition under a matrix that scales by 2 gives a 200 by 100
        // clip rect in canvas space.
        this.newClipRect.set(0.0F, 0.0F, this.layerModel.preCompWidth, this.layerModel.preCompHeight);
        matrix.mapRect(this.newClipRect);
        // Offscreen only when opacity is applied per layer, there are at least two children and
        // the alpha is below 255. Example: alpha 128 with three children saves a layer at 128 and
        // draws each child at 255, so the group fades as one image instead of each child fading on
        // its own.
        if (this.lottieDrawable.applyingOpacityToLayers && this.layers.size() > 1 && i != 255) {
            offscreen = true;
        } else {
            offscreen = false;
        }
        if (offscreen) {
            this.layerPaint.setAlpha(i);
            GraphicsUtils.saveLayerCompat(canvas, this.layerPaint, this.newClipRect);
        } else {
            canvas.save();
        }
        // Children get full alpha here because the saved layer already carries the group alpha.
        if (offscreen) {
            i = 255;
        }
        // Layers are drawn from the bottom of the list up
        for (int i2 = this.layers.size() - 1; i2 >= 0; i2--) {
            // An empty clip rect skips clipping; otherwise a clipRect that leaves nothing visible
            // skips the child. Each pass clips to the same rect, so repeating it does not shrink
            // the clip further.
            boolean shouldDraw = (!this.clipToCompositionBounds && "__container".equals(this.layerModel.name))
                    || this.newClipRect.isEmpty()
                    || canvas.clipRect(this.newClipRect);
            if (shouldDraw) {
                this.layers.get(i2).draw(canvas, matrix, i);
            }
        }

        // A single restore matches either the save or the saved layer above.
        canvas.restore();
        AsyncMode endMode = TraceConfig.defaultMode;
    }

    @Override
    public final void setOutlineMasksAndMattes(boolean z) {
        super.setOutlineMasksAndMattes(z);
        for (BaseLayer next : this.layers) {
            next.setOutlineMasksAndMattes(z);
        }

    }

    @Override
    public final void resolveChildKeyPath(TreeNode keySet, int i,
                         ArrayList list,
                         TreeNode open) {
        // Children are visited in list order, each given the same arguments.
        for (int i2 = 0; i2 < this.layers.size(); i2++) {
            this.layers.get(i2).resolveKeyPath(keySet, i, list, open);
        }
    }

    @Override
    public final void setProgress(float f) {
        AsyncMode startMode = TraceConfig.defaultMode;
        progress = f;
        super.setProgress(f);
        // Example of remapped time: a remap value of 2, frame rate 30, layer composition start 0
        // and drawable composition frames 0 to 120 give (60 - 0) / 120.01, about 0.49996.
        if (timeRemapping != null) {
            ParseWarnings drawableComposition = lottieDrawable.composition;
            float duration = drawableComposition.endFrame - drawableComposition.startFrame + 0.01F;
            float layerStart = layerModel.composition.startFrame;
            f = ((Float) timeRemapping.getValue() * layerModel.composition.frameRate - layerStart) / duration;
        }

        // Exactly one of the two branches runs, since timeRemapping does not change in between.
        // Without remapping, the layer's start frame shifts progress back. Example: start frame 30
        // in a composition of frames 0 to 120 subtracts 0.25.
        if (timeRemapping == null) {
            ParseWarnings layerComposition = layerModel.composition;
            float duration = layerComposition.endFrame - layerComposition.startFrame;
            f -= layerModel.startFrame / duration;
        }

        // A zero stretch is skipped, which avoids dividing by zero; otherwise a stretch of 2
        // halves the progress the children see. The "__container" layer is never stretched here.
        if (layerModel.timeStretch != 0.0F && !"__container".equals(layerModel.name)) {
            f /= layerModel.timeStretch;
        }
        // Every child receives the same adjusted progress.
        for (int i = this.layers.size() - 1; i >= 0; i--) {
            this.layers.get(i).setProgress(f);
        }

        AsyncMode endMode = TraceConfig.defaultMode;
    }
}
