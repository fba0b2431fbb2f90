/*
 * Base for a list item with title, summary, selectability and owner; subclasses bind it to a
 * MessageDispatcher and supply a key.
 */
package com.ralrazo.event.miagenda;

public abstract class ContentItem {
    public boolean selectable = false;
    public CharSequence summary;
    public CharSequence title;
    public ContentOwner owner;

    public abstract void bind(MessageDispatcher binding);

    public abstract String getKey();
}
