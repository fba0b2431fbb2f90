package com.ralrazo.event.miagenda

/** The selection adapter (SelectionAdapter) under the name its action-mode callers use. */
typealias PositionHandler = SelectionAdapter
