/*
 * Builds a single Android Path out of child path providers, either by appending every child path
 * or by applying a boolean Path.Op between the first child and the union of the rest.
 * collectContents fills children from a content list, setContents forwards to each child, and
 * getPath picks the strategy from the enum and flag held in mode. The three Path fields are reused
 * on every call, and getPath always returns the same combinedPath object, reset at the start of
 * each call, so a caller must use it before the next getPath.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements PathProvider, ContentAbsorber {
    public final Path combinedPath;
    /**
     * Children in the order collectContents found them, walking backwards from this combiner;
     * index 0 becomes the left operand of the boolean op.
     */
    public final ArrayList children = new ArrayList();
    public final e61 mode;
    public final Path resultPath;
    public final Path tempPath;

    public PathCombiner(e61 content) {
        Path path = new Path();
        this.resultPath = path;
        Path path2 = new Path();
        this.tempPath = path2;
        this.combinedPath = new Path();
        content.getClass();
        this.mode = content;
    }

    /**
     * Children 1 to n-1 go into tempPath and child 0 into resultPath, then combinedPath gets
     * resultPath op tempPath, so SUBTRACT's REVERSE_DIFFERENCE removes the first child from the
     * rest. With one child tempPath stays empty, so UNION gives that child and INTERSECT an empty
     * path; with none, get(0) throws IndexOutOfBoundsException.
     */
    public final void combine(Path.Op op) {
        // Both scratch paths are cleared first because addPath appends; without the resets shapes
        // from the previous call would pile up.
        this.tempPath.reset();
        this.resultPath.reset();
        ArrayList arrayList = this.children;
        for (int i2 = arrayList.size() - 1; i2 >= 1; i2--) {
            PathProvider provider = (PathProvider) arrayList.get(i2);
            // A group contributes each of its own paths, transformed by its animation matrix, or
            // by its own matrix reset to identity when there is no animation.
            if (provider instanceof PathGroup) {
                PathGroup group = (PathGroup) provider;
                ArrayList arrayList2 = (ArrayList) group.getPathList();
                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                    Path childPath = ((PathProvider) arrayList2.get(size)).getPath();
                    TransformAnimation animation = group.transformAnimation;
                    Matrix matrix;
                    if (animation != null) {
                        matrix = animation.getMatrix();
                    } else {
                        matrix = group.matrix;
                        matrix.reset();
                    }
                    childPath.transform(matrix);
                    this.tempPath.addPath(childPath);
                }
            } else {
                this.tempPath.addPath(provider.getPath());
            }
        }
        // The first child is handled apart so it can stand alone as the left operand.
        int i = 0;
        PathProvider firstProvider = (PathProvider) arrayList.get(0);
        if (firstProvider instanceof PathGroup) {
            PathGroup group2 = (PathGroup) firstProvider;
            List pathList = group2.getPathList();
            while (true) {
                ArrayList arrayList3 = (ArrayList) pathList;
                if (i >= arrayList3.size()) {
                    break;
                }
                Path childPath2 = ((PathProvider) arrayList3.get(i)).getPath();
                TransformAnimation animation2 = group2.transformAnimation;
                Matrix matrix2;
                if (animation2 != null) {
                    matrix2 = animation2.getMatrix();
                } else {
                    matrix2 = group2.matrix;
                    matrix2.reset();
                }
                childPath2.transform(matrix2);
                this.resultPath.addPath(childPath2);
                i++;
            }
        } else {
            // set replaces the contents of resultPath instead of appending to them.
            this.resultPath.set(firstProvider.getPath());
        }
        this.combinedPath.op(this.resultPath, this.tempPath, op);
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i >= arrayList.size()) {
                return;
            }
            ((PathProvider) arrayList.get(i)).setContents(list, list2);
            i++;
        }
    }

    @Override
    public final void collectContents(ListIterator listIterator) {
        // Steps the iterator back past this combiner itself, or to the start if it is absent, so
        // only earlier elements are considered.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Every earlier element that is a PathProvider is then taken over and removed from the
        // list; each element must be a LayerBase or the cast throws. Example: for [A, B, this, C]
        // with the iterator at the end, children becomes [B, A] and the list becomes [this, C].
        while (listIterator.hasPrevious()) {
            LayerBase layerBase = (LayerBase) listIterator.previous();
            if (layerBase instanceof PathProvider) {
                this.children.add((PathProvider) layerBase);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        this.combinedPath.reset();
        e61 content = this.mode;
        // When this flag is set the reset, empty path is returned without reading any child.
        if (content.OooO0O0) {
            return this.combinedPath;
        }
        switch (content.OooO00o) {
            // MERGE appends every child path as it is, keeping overlaps, with no boolean op.
            case MERGE:
                int i = 0;
                while (true) {
                    ArrayList arrayList = this.children;
                    if (i < arrayList.size()) {
                        this.combinedPath.addPath(((PathProvider) arrayList.get(i)).getPath());
                        i++;
                    } else {
                        return this.combinedPath;
                    }
                }
            case ADD:
                combine(Path.Op.UNION);
                break;
            case SUBTRACT:
                combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combine(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combine(Path.Op.XOR);
                break;
            // Any other mode value leaves the path empty.
            default:
                break;
        }
        return this.combinedPath;
    }
}
