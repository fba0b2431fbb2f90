/*
 * Holds the semantics keys for accessibility actions as shared static constants, each built once
 * when the class is initialized. Most are made by SemanticsKeyFactory.createActionKey with the
 * ACTION_MERGE policy. Two are built another way: SCROLL_BY_OFFSET through the bare constructor
 * and CUSTOM_ACTIONS through createKey. The string passed to each key matches its constant's name
 * in camel case.
 */
package com.ralrazo.event.miagenda;

/**
 * Abstract, so it cannot be instantiated directly; it only carries the static keys.
 */
public abstract class AccessibilityActions {
    public static final SemanticsKey GET_TEXT_LAYOUT_RESULT = SemanticsKeyFactory.createActionKey("GetTextLayoutResult", MergePolicy.ACTION_MERGE);
    public static final SemanticsKey ON_CLICK = SemanticsKeyFactory.createActionKey("OnClick", MergePolicy.ACTION_MERGE);
    public static final SemanticsKey ON_LONG_CLICK = SemanticsKeyFactory.createActionKey("OnLongClick", MergePolicy.ACTION_MERGE);
    public static final SemanticsKey SCROLL_BY = SemanticsKeyFactory.createActionKey("ScrollBy", MergePolicy.ACTION_MERGE);
    /**
     * Built with the plain SemanticsKey constructor instead of the factory, so no ACTION_MERGE
     * policy is passed for this key.
     */
    public static final SemanticsKey SCROLL_BY_OFFSET = new SemanticsKey("ScrollByOffset");
    public static final SemanticsKey SET_PROGRESS = SemanticsKeyFactory.createActionKey("SetProgress", MergePolicy.ACTION_MERGE);
    public static final SemanticsKey SET_SELECTION = SemanticsKeyFactory.createActionKey("SetSelection", MergePolicy.ACTION_MERGE);
    public static final SemanticsKey SET_TEXT = SemanticsKeyFactory.createActionKey("SetText", MergePolicy.ACTION_MERGE);
    /**
     * This and the following final fields have no initializers; Java requires each to be assigned
     * exactly once in the static block below before class initialization completes.
     */
    public static final SemanticsKey SET_TEXT_SUBSTITUTION;
    public static final SemanticsKey SHOW_TEXT_SUBSTITUTION;
    public static final SemanticsKey CLEAR_TEXT_SUBSTITUTION;
    public static final SemanticsKey PERFORM_IME_ACTION;
    public static final SemanticsKey COPY_TEXT;
    public static final SemanticsKey CUT_TEXT;
    public static final SemanticsKey PASTE_TEXT;
    public static final SemanticsKey EXPAND;
    public static final SemanticsKey COLLAPSE;
    public static final SemanticsKey DISMISS;
    public static final SemanticsKey REQUEST_FOCUS;
    public static final SemanticsKey CUSTOM_ACTIONS;
    public static final SemanticsKey PAGE_UP;
    public static final SemanticsKey PAGE_LEFT;
    public static final SemanticsKey PAGE_DOWN;
    public static final SemanticsKey PAGE_RIGHT;
    public static final SemanticsKey GET_SCROLL_VIEWPORT_LENGTH;

    static {
        // Assignments here follow the field declaration order; adding a new blank final field
        // without assigning it here is a compile error.
        SET_TEXT_SUBSTITUTION = SemanticsKeyFactory.createActionKey("SetTextSubstitution", MergePolicy.ACTION_MERGE);
        SHOW_TEXT_SUBSTITUTION = SemanticsKeyFactory.createActionKey("ShowTextSubstitution", MergePolicy.ACTION_MERGE);
        CLEAR_TEXT_SUBSTITUTION = SemanticsKeyFactory.createActionKey("ClearTextSubstitution", MergePolicy.ACTION_MERGE);
        PERFORM_IME_ACTION = SemanticsKeyFactory.createActionKey("PerformImeAction", MergePolicy.ACTION_MERGE);
        COPY_TEXT = SemanticsKeyFactory.createActionKey("CopyText", MergePolicy.ACTION_MERGE);
        CUT_TEXT = SemanticsKeyFactory.createActionKey("CutText", MergePolicy.ACTION_MERGE);
        PASTE_TEXT = SemanticsKeyFactory.createActionKey("PasteText", MergePolicy.ACTION_MERGE);
        EXPAND = SemanticsKeyFactory.createActionKey("Expand", MergePolicy.ACTION_MERGE);
        COLLAPSE = SemanticsKeyFactory.createActionKey("Collapse", MergePolicy.ACTION_MERGE);
        DISMISS = SemanticsKeyFactory.createActionKey("Dismiss", MergePolicy.ACTION_MERGE);
        REQUEST_FOCUS = SemanticsKeyFactory.createActionKey("RequestFocus", MergePolicy.ACTION_MERGE);
        // Uses createKey with no merge policy, unlike every other key in this block.
        CUSTOM_ACTIONS = SemanticsKeyFactory.createKey("CustomActions");
        PAGE_UP = SemanticsKeyFactory.createActionKey("PageUp", MergePolicy.ACTION_MERGE);
        PAGE_LEFT = SemanticsKeyFactory.createActionKey("PageLeft", MergePolicy.ACTION_MERGE);
        PAGE_DOWN = SemanticsKeyFactory.createActionKey("PageDown", MergePolicy.ACTION_MERGE);
        PAGE_RIGHT = SemanticsKeyFactory.createActionKey("PageRight", MergePolicy.ACTION_MERGE);
        GET_SCROLL_VIEWPORT_LENGTH = SemanticsKeyFactory.createActionKey("GetScrollViewportLength", MergePolicy.ACTION_MERGE);
    }
}
