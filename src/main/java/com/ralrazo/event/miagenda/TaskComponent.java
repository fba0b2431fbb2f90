package com.ralrazo.event.miagenda;

/**
 * Base of the task types (AbstractTaskBase); it holds no state.
 */
public abstract class TaskComponent {
}
