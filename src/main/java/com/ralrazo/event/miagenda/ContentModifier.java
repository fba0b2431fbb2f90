package com.ralrazo.event.miagenda;

/** The modifier a composable content is rendered with (compose Modifier under a new name). */
public interface ContentModifier {
}
