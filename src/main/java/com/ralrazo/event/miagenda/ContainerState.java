/*
 * Plain mutable holder for a start and an end ViewGroup with their indices, plus expanded and
 * visible flags.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewGroup;

public final class ContainerState {
    public boolean expanded;
    public ViewGroup endContainer;
    public ViewGroup startContainer;
    public int startIndex;
    public int endIndex;
    public boolean visible;
}
