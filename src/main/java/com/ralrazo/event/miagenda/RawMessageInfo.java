/*
 * Wraps a default instance, an info string and an object array. At construction it decodes a flags
 * integer from the string's leading chars, and getSyntax reads bit 0 of those flags.
 */
package com.ralrazo.event.miagenda;

public final class RawMessageInfo {
    public final FieldKey defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(FieldKey defaultInstance, String str, Object[] objArr) {
        this.defaultInstance = defaultInstance;
        this.info = str;
        this.objects = objArr;
        // The flags are packed into the leading chars of the info string,
        // 13 bits per char while the char is at or above 0xD800.
        char charAt = str.charAt(0);
        // A first char below 0xD800 is the whole flags value.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = str.charAt(i2);
            // If the string ends while chars stay at or above 0xD800, charAt throws an
            // out-of-bounds exception.
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            } else {
                this.flags = i | (charAt2 << i3);
                return;
            }
        }
    }

    public final FieldKey getDefaultInstance() {
        return this.defaultInstance;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }

    public final ProtoSyntax2 getSyntax() {
        // Bit 0 set selects PROTO2; bit 0 clear selects PROTO3.
        return (this.flags & 1) == 1 ? ProtoSyntax2.PROTO2 : ProtoSyntax2.PROTO3;
    }
}
