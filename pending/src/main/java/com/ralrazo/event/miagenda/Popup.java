package com.ralrazo.event.miagenda;

public interface Popup {
    boolean isShowing();

    PopupPosition getPosition();

    void dismiss();

    void show();
}
