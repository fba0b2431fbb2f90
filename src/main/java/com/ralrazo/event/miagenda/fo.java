package com.ralrazo.event.miagenda;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * The renamed name under which ItemHolder2 (a chain head) holds its widgets; it is constraintlayout-core's
 * served ConstraintWidget.
 */
public class fo extends ConstraintWidget {
}
