package com.ralrazo.event.miagenda;

/**
 * This type declares no members. It only joins the two interfaces for subclasses to implement.
 */
public abstract class AbstractCompositeBase
		implements ResponseConfig, CompositeElement {

}
