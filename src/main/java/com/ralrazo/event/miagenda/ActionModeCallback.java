package com.ralrazo.event.miagenda;

import androidx.appcompat.view.ActionMode;

/**
 * A support action mode (appcompat's ActionMode) whose tag and title-optional hint stand in fields
 * that ActionModeWrapper reads directly; the getters and setters go through the same fields.
 */
public abstract class ActionModeCallback extends ActionMode {
    public Object tag;
    public boolean titleOptionalHint;

    @Override
    public Object getTag() {
        return this.tag;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public boolean getTitleOptionalHint() {
        return this.titleOptionalHint;
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        setTitleOptional(titleOptional);
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
    }
}
