package com.ralrazo.event.miagenda;

/**
 * One abstract method, so a lambda can implement it.
 */
public interface ItemFilter{

    boolean test(ResponseInfo responseInfo);

}
