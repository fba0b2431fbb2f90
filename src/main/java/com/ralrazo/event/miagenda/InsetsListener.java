package com.ralrazo.event.miagenda;

import android.view.View;

/** Applies window insets to a view and returns what is left for the rest. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
