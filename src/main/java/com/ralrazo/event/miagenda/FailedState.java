/*
 * Marker state whose only behavior is rendering itself as "Failed".
 */
package com.ralrazo.event.miagenda;

/**
 * Failed state
 */
public class FailedState {
    
    @Override
    public String toString() {
        return "Failed";
    }

}
