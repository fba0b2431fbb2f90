package com.ralrazo.event.miagenda;

/** The app's ViewBinding under the shortened name that the layout bindings implement. */
public interface op2 extends ViewBinding {
}
