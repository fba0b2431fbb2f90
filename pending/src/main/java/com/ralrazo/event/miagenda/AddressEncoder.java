package com.ralrazo.event.miagenda;

import java.io.IOException;

/**
 * Writes a v7 as three keyed fields; other types fail at the cast.
 */
public final class AddressEncoder implements ij1 {
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final x80 NAME_KEY = x80.OooO00o("name");
    public static final x80 CODE_KEY = x80.OooO00o("code");
    public static final x80 ADDRESS_KEY = x80.OooO00o("address");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        as data = (as) obj;
        jj1 dataEncoderContext = (jj1) encoderContext;
        v7 model = (v7) data;
        String str = model.OooO00o;
        dataEncoderContext.OooO00o(NAME_KEY, str);
        String str2 = model.OooO0O0;
        dataEncoderContext.OooO00o(CODE_KEY, str2);
        // The address goes through a different context call from the two strings.
        dataEncoderContext.OooO0oO(ADDRESS_KEY, model.OooO0OO);
    }
}
