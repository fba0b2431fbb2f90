package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;

/** Keeps the dialog it has shown (DispatchLambda 28 stores it). */
public class DialogOwner {
    public AlertDialog dialog;
}
