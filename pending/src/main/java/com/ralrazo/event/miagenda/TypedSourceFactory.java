/*
 * Kind, fixed at construction, decides which w9 each OooO0OO() call builds from the stored list.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

public final class TypedSourceFactory extends p9 {
    public final int kind;

    public TypedSourceFactory(int i, List list) {
        super(list, 0);
        this.kind = i;
    }

    @Override // com.ralrazo.event.miagenda.p9
    public final w9 OooO0OO() {
        // Kinds 0 and 2 give zh(0) and zh(1); kinds 1, 3 and 4 give hk0(0), hk0(1) and hk0(2);
        // kind 5 gives z72; any other value, negatives included, gives zh(2).
        switch (this.kind) {
            case 0:
                return new zh(0, (List) this.OooO0O0);
            case 1:
                return new hk0(0, (List) this.OooO0O0);
            case 2:
                return new zh(1, (List) this.OooO0O0);
            case 3:
                return new hk0(1, (List) this.OooO0O0);
            case 4:
                return new hk0(2, (List) this.OooO0O0);
            case 5:
                return new z72((List) this.OooO0O0);
            default:
                return new zh(2, (List) this.OooO0O0);
        }
    }
}
