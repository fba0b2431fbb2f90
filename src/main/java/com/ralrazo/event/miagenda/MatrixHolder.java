/*
 * Keeps a view's animation matrix with its translation entries exposed as translateX and
 * translateY. Callers change those fields and then call apply to push the matrix to the view.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Matrix;
import android.view.View;

public final class MatrixHolder {
    public final float[] values;
    public float translateX;
    public float translateY;
    public final View view;
    public final Matrix matrix = new Matrix();

    public MatrixHolder(View view, float[] fArr) {
        this.view = view;
        // Cloning keeps later changes to the caller's array out of this matrix. Indexes 2 and 5
        // are the x and y translation in Android's 3x3 value layout.
        this.values = (float[]) fArr.clone();
        this.translateX = this.values[2];
        this.translateY = this.values[5];
        apply();
    }

    public final void apply() {
        float[] fArr = this.values;
        fArr[2] = this.translateX;
        fArr[5] = this.translateY;
        Matrix matrix = this.matrix;
        matrix.setValues(fArr);
        this.view.setAnimationMatrix(matrix);
    }
}
