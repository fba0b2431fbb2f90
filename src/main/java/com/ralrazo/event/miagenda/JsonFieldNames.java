/*
 * Holds two Lottie JsonReader option sets, one for the key "ef" and one for "nm" and "v", plus one
 * animatable color field and four animatable float fields, all null until assigned.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonFieldNames {
    public static final JsonReader.Options efKey = JsonReader.Options.of("ef");
    /**
     * With JsonReader.selectName, index 0 matches "nm" and index 1 matches "v".
     */
    public static final JsonReader.Options nmVKeys = JsonReader.Options.of("nm", "v");
    public AnimatableColorValue stringField;
    public AnimatableFloatValue titleField;
    public AnimatableFloatValue valueField;
    public AnimatableFloatValue colorField;
    public AnimatableFloatValue sizeField;
}
