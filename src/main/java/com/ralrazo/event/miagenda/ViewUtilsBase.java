/*
 * Calls View methods that may be absent at runtime. Each method tries its call and, on
 * NoSuchMethodError, clears its own static flag, so later calls skip it for the rest of the
 * process. The flags start true, are shared by all instances, and nothing sets them back to true.
 * setViewFlags defers to the base class on API 28.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewUtilsBase extends ActivityUtils {
    /**
     * One flag per wrapped call; once false, that call is never tried again.
     */
    public static boolean sAnimationMatrixSupported = true;
    public static boolean sGlobalMatrixSupported = true;
    public static boolean sLocalMatrixSupported = true;
    public static boolean sLeftTopRightBottomSupported = true;
    public static boolean sTransitionVisibilitySupported = true;

    @Override
    public void setViewFlags(int visibility, View view) {
        // SDK 28 always takes the inherited path, whatever the transition-visibility flag says.
        if (Build.VERSION.SDK_INT == 28) {
            // API 28 uses the base implementation
            super.setViewFlags(visibility, view);
        } else if (sTransitionVisibilitySupported) {
            try {
                ApiCompat.setTransitionVisibility(visibility, view);
            } catch (NoSuchMethodError e) {
                // After this, setViewFlags does nothing on any SDK level other than 28.
                sTransitionVisibilitySupported = false;
            }
        }
    }

    public void applyAnimationMatrix(View view, Matrix matrix) {
        if (sAnimationMatrixSupported) {
            try {
                // A failure leaves the view's animation matrix untouched and disables this call
                // from then on.
                view.setAnimationMatrix(matrix);
            } catch (NoSuchMethodError e) {
                sAnimationMatrixSupported = false;
            }
        }
    }

    public void applyLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sLeftTopRightBottomSupported = false;
            }
        }
    }

    public void mapMatrixToGlobal(View view, Matrix matrix) {
        if (sGlobalMatrixSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                sGlobalMatrixSupported = false;
            }
        }
    }

    public void mapMatrixToLocal(View view, Matrix matrix) {
        if (sLocalMatrixSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                sLocalMatrixSupported = false;
            }
        }
    }
}
