/*
 * Action mode that shows its title, subtitle and custom view in an ActionBarContextView and routes
 * menu events to an ActionMode.Callback. The context, contextView, callback and menu fields have
 * no constructor here, so they must be assigned before any method runs. Menu clicks go to
 * onActionItemClicked, while invalidation and menu-mode changes go to onPrepareActionMode. finish
 * reaches onDestroyActionMode at most once.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeCallback implements MenuBuilder.Callback {

    public Context context;

    public ActionBarContextView contextView;

    public ActionMode.Callback callback;

    public MenuBuilder menu;

    /**
     * The custom view is held weakly, so it can be collected while the mode lives; getCustomView
     * then returns null.
     */
    public WeakReference customViewRef;

    /**
     * Set by finish; once it is true, further finish calls do nothing.
     */
    public boolean finished;

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        // The flag is set before the callback runs, so a finish call made from inside
        // onDestroyActionMode returns early.
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on every call, using the context view's context rather than the
        // stored context field.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource ids are resolved through the stored context, then passed to the CharSequence
        // overload.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The hint is kept in the inherited field as well as in the view, so both hold the same
        // value.
        this.titleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The callback decides whether the clicked item is handled.
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Re-runs the callback's prepare step on the same menu before the overflow menu is shown.
        invalidate();
        // The context view shows the overflow menu only when it has a presenter.
        this.contextView.showOverflowMenu();
    }
}
