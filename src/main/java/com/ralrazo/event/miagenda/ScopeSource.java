package com.ralrazo.event.miagenda;

/** What DispatchLambda3 kind 23 wraps in a ScopeWrapper. */
public interface ScopeSource {
}
