package com.ralrazo.event.miagenda;

/** The autofill of a compose host (compose Autofill under a new name). */
public interface AutofillOwner {
}
