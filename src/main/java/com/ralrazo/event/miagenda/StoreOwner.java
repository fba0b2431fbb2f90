/*
 * Interface that adds no methods of its own to MessageOrBuilder.
 */
package com.ralrazo.event.miagenda;

public interface StoreOwner extends MessageOrBuilder {
}
