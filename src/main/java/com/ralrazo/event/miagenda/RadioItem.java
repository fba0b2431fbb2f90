/*
 * Immutable radio choice holding an id, a non-null title and a non-null value, with value equality
 * over all three fields.
 */
package com.ralrazo.event.miagenda;

public final class RadioItem {

    public final int itemId;

    public final String itemTitle;

    public final Object itemValue;

    public RadioItem(String title, int id, Object value) {
        KotlinChecks.checkNotNullParameter(title, "title");
        KotlinChecks.checkNotNullParameter(value, "value");
        this.itemId = id;
        this.itemTitle = title;
        this.itemValue = value;
    }

    public RadioItem(int id, String title) {
        // The id doubles as the value: RadioItem(3, "Red") stores Integer 3.
        this(title, id, Integer.valueOf(id));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioItem)) {
            return false;
        }
        RadioItem other = (RadioItem) obj;
        // Equal only when id, title and value all match; hashCode mixes the same three fields, so
        // equal items hash alike.
        return this.itemId != other.itemId ? false : KotlinChecks.areEqual(this.itemTitle, other.itemTitle) ? KotlinChecks.areEqual(this.itemValue, other.itemValue) : false;
    }

    @Override
    public final int hashCode() {
        return this.itemValue.hashCode() + ArrayUtils.combineStringHash(Integer.hashCode(this.itemId) * 31, 31, this.itemTitle);
    }

    @Override
    public final String toString() {
        return "RadioItem(id=" + this.itemId + ", title=" + this.itemTitle + ", value=" + this.itemValue + ")";
    }
}
