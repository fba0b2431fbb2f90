/*
 * Constant state that delegates to a wrapped state and builds WrappedDrawable instances. Theme and
 * configuration queries pass straight through. Each newDrawable overload asks the wrapped state
 * for a drawable with the same arguments, sets it as the wrapper's delegate and attaches the
 * wrapper's callback to it.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappingConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        WrappedDrawable drawable = new WrappedDrawable(null);
        drawable.delegate = this.wrapped.newDrawable();
        // Hands the new delegate the wrapper's callback field. All three overloads repeat this
        // step, so drawables built through any of them are wired alike.
        drawable.delegate.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        WrappedDrawable drawable = new WrappedDrawable(null);
        drawable.delegate = this.wrapped.newDrawable(res);
        drawable.delegate.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrappedDrawable drawable = new WrappedDrawable(null);
        drawable.delegate = this.wrapped.newDrawable(res, theme);
        drawable.delegate.setCallback(drawable.callback);
        return drawable;
    }

    public WrappingConstantState(Drawable.ConstantState wrapped) {
        this.wrapped = wrapped;
    }
}
