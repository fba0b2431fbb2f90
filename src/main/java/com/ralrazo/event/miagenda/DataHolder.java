/*
 * A HolderBase that also implements Holder, carrying one mutable delegate reference.
 */
package com.ralrazo.event.miagenda;

public final class DataHolder extends HolderBase implements Holder {

    public DelegateTarget delegate;

}
