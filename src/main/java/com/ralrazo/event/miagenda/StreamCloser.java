/*
 * Static drawing utilities. trimPath cuts a path down to a fractional window that can wrap past
 * its end, and getMatrixScale estimates how much a matrix scales lengths. The other methods close
 * streams, read display density, save a canvas layer and resize bitmaps. Scratch PathMeasure, Path
 * and float array objects come from thread-local holders, so threads never share them and calls
 * reuse them instead of allocating.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import java.io.Closeable;

public abstract class StreamCloser {
    public static final ThreadLocalProvider pathMeasureHolder = new ThreadLocalProvider(2);
    public static final ThreadLocalProvider pathHolderA = new ThreadLocalProvider(3);
    public static final ThreadLocalProvider pathHolderB = new ThreadLocalProvider(4);
    public static final ThreadLocalProvider floatArrayHolder = new ThreadLocalProvider(5);
    public static final float SQRT2_HALF = (float) (Math.sqrt(2.0d) / 2.0d);

    public static void trimPath(Path path, float startRatio, float endRatio, float offsetRatio) {
        AutoState autoState = AutoStateHolder.state;
        PathMeasure pathMeasure = (PathMeasure) pathMeasureHolder.get();
        Path path2 = (Path) pathHolderA.get();
        Path path3 = (Path) pathHolderB.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0, a path shorter than one unit, or a window within 0.01 of full length
        // leaves the path unchanged.
        if (startRatio == 1.0f && endRatio == 0.0f) {
            return;
        }
        if (length < 1.0f || Math.abs((endRatio - startRatio) - 1.0f) < 0.01d) {
            return;
        }
        float f = length * startRatio;
        float f2 = length * endRatio;
        float f3 = length * offsetRatio;
        float min = Math.min(f, f2) + f3;
        float max = Math.max(f, f2) + f3;
        // Both ends are wrapped together only when both passed the end; a lone max beyond length
        // becomes a second segment below.
        if (min >= length && max >= length) {
            min = GeometryUtils.floorModulo(min, length);
            max = GeometryUtils.floorModulo(max, length);
        }
        if (min < 0.0f) {
            min = GeometryUtils.floorModulo(min, length);
        }
        if (max < 0.0f) {
            max = GeometryUtils.floorModulo(max, length);
        }
        if (min == max) {
            path.reset();
            return;
        }
        // A window that crosses the start point is expressed with a negative min: min 90 and max
        // 20 on length 100 become -10 to 20.
        if (min >= max) {
            min -= length;
        }
        path2.reset();
        // getSegment pins distances to 0..length, so a wrapped window needs a second piece. For
        // example, length 100, start 0.8, end 1.0 and offset 0.1 give 90 to 110, which yields
        // 90-100 here plus 0-10 below.
        pathMeasure.getSegment(min, max, path2, true);
        if (max > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, max % length, path3, true);
            path2.addPath(path3);
        } else if (min < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(min + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException runtimeException) {
            // Runtime exceptions still propagate; only checked exceptions from close are dropped.
            throw runtimeException;
        } catch (Exception ignored) {
        }
    }

    public static float getDisplayDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return displayMetrics.density;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) floatArrayHolder.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = SQRT2_HALF;
        fArr[2] = f;
        fArr[3] = f;
        matrix.mapPoints(fArr);
        // Maps (0,0) and a unit vector at 45 degrees, so translation cancels. A uniform scale of 2
        // returns 2.
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    public static void saveLayerWithBounds(Canvas canvas, Paint paint, RectF rectF) {
        AutoState autoState = AutoStateHolder.state;
        canvas.saveLayer(rectF, paint);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap bitmap2;
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        bitmap2 = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The input is recycled only when a new bitmap is made, so callers must use the returned
        // bitmap afterwards.
        bitmap.recycle();
        return bitmap2;
    }
}
