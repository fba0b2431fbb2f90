package com.ralrazo.event.miagenda;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose list tells MainAct once that the content has scrolled (ScrollListener kind 0).
 */
public abstract class ScrollAwareFragment extends Fragment {
    public boolean hasScrolled;
}
