package com.ralrazo.event.miagenda;

/** Thrown when a when/switch over a closed set meets a value it does not cover (kotlin.NoWhenBranchMatchedException under a new name). */
public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {

    public NoWhenBranchException() {
        super();
    }
}
