package com.ralrazo.event.miagenda;

public abstract class FontKeys {
    public static final Options fontKeys = Options.of("fFamily", "fName", "fStyle", "ascent");
}
