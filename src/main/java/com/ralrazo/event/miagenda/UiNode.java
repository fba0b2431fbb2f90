package com.ralrazo.event.miagenda;

/** A node of a compose layout tree (compose's LayoutNode under another name); its users so far hold it only as a type. */
public class UiNode {
}
