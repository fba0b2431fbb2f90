package com.ralrazo.event.miagenda;

import androidx.compose.ui.Modifier;

/** A node of a modifier chain, linked to its parent and child: compose's own Modifier.Node. */
public abstract class NodeBase extends Modifier.Node {
}
