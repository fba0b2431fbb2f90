package com.ralrazo.event.miagenda;

import java.io.IOException;

public final class IdentifierEncoder implements ij1 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final x80 IDENTIFIER_KEY = x80.OooO00o("identifier");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ns identifier = (ns) obj;
        jj1 writer = (jj1) context;
        String id = ((k8) identifier).OooO00o;
        writer.OooO00o(IDENTIFIER_KEY, id);
    }
}
