package com.ralrazo.event.miagenda;

/**
 * A small binding given its views by position: the custom interval dialog keeps its root, the
 * value field, the seconds option and the unit radio group in it (MessageDispatcher kind 2).
 */
public final class FragmentHomeBinding {
    public final Object root;
    public final Object dialogCustomIntervalValue;
    public final Object dialogRadioSeconds;
    public final Object radioGroup;

    public FragmentHomeBinding(Object root, Object dialogCustomIntervalValue, Object dialogRadioSeconds, Object radioGroup) {
        this.root = root;
        this.dialogCustomIntervalValue = dialogCustomIntervalValue;
        this.dialogRadioSeconds = dialogRadioSeconds;
        this.radioGroup = radioGroup;
    }
}
