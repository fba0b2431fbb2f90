/*
 * Describes one extension field: the type it extends, its default value, a default message
 * instance for message-typed fields, and a PriorityEntry descriptor giving the field type.
 * Enum-typed fields are held as their integer numbers. toIntValue and fromIntValue convert between
 * enum objects and those numbers, and values of any other type pass through unchanged.
 */
package com.ralrazo.event.miagenda;

public final class GeneratedExtension extends ExtensionBase {
    public final MessageOrBuilder containingType;
    public final Object defaultValue;
    public final MessageOrBuilder messageDefaultInstance;
    public final PriorityEntry descriptor;

    public GeneratedExtension(MessageOrBuilder containingTypeDefaultInstance, Object defaultValue, MessageOrBuilder messageDefaultInstance, PriorityEntry descriptor) {
        // The extended type is always required.
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        // A message default instance is required only when the descriptor's target is MESSAGE. It
        // may be null otherwise.
        if (descriptor.target == FieldType.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingType = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }

    // Enum values are stored by number; map a stored number back to its enum value
    public final Object fromIntValue(Object value) {
        PriorityEntry entry = this.descriptor;
        if (entry.target.getJavaType() == JavaType.ENUM) {
            // value must be an Integer here. A null fails when unboxed.
            int number = (Integer) value;
            value = entry.source.getProvider(number);
        }
        return value;
    }

    public final Object toIntValue(Object value) {
        if (this.descriptor.target.getJavaType() == JavaType.ENUM) {
            // value must implement Numbered2 here, and its number is boxed for storage.
            return Integer.valueOf(((Numbered2) value).getNumber());
        }
        return value;
    }
}
