package com.ralrazo.event.miagenda;

/**
 * The activity component's injection point for AllFragCallDetailAct (it injects no members: the
 * activity only checks that its component is one).
 */
public interface ActivityInjector {
}
