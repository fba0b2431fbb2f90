/*
 * Presents an ActionModeCallback as a platform ActionMode by forwarding each call to it. Most
 * getters and setters pass straight through. The menu is the exception: it is wrapped together
 * with the stored context. The tag and the title-optional hint are read directly from delegate
 * fields.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public final class ActionModeWrapper extends ActionMode {
    /**
     * Used only when wrapping the delegate's menu.
     */
    public final Context context;
    public final ActionModeCallback delegate;

    public ActionModeWrapper(Context context, ActionModeCallback delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void finish() {
        delegate.finish();
    }

    @Override
    public View getCustomView() {
        return delegate.getCustomView();
    }

    @Override
    public Menu getMenu() {
        // A new wrapper is made on every call, so two calls never return the same object.
        return new MenuWrapper(context, delegate.getMenu());
    }

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.getMenuInflater();
    }

    @Override
    public CharSequence getSubtitle() {
        return delegate.getSubtitle();
    }

    @Override
    public Object getTag() {
        // Shares the delegate's tag field with setTag, so a value set either way is seen here.
        return delegate.tag;
    }

    @Override
    public CharSequence getTitle() {
        return delegate.getTitle();
    }

    @Override
    public boolean getTitleOptionalHint() {
        // Reads the field directly, while setTitleOptionalHint goes through a delegate method.
        return delegate.titleOptionalHint;
    }

    @Override
    public void invalidate() {
        delegate.invalidate();
    }

    @Override
    public boolean isTitleOptional() {
        return delegate.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        delegate.setCustomView(view);
    }

    @Override
    public void setSubtitle(CharSequence title) {
        delegate.setSubtitle(title);
    }

    @Override
    public void setSubtitle(int resId) {
        delegate.setSubtitle(resId);
    }

    @Override
    public void setTag(Object tag) {
        delegate.tag = tag;
    }

    @Override
    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        delegate.setTitle(resId);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        delegate.setTitleOptionalHint(titleOptional);
    }
}
