package com.ralrazo.event.miagenda;

import android.content.DialogInterface;

/**
 * What a list dialog was built with: the listener told of a tapped item and whether a tap keeps the
 * dialog open.
 */
public final class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean keepOpenOnClick;
}
