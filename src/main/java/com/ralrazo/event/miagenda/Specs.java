/*
 * Two distinct UrlProvider instances, each built with the same argument 7.
 */
package com.ralrazo.event.miagenda;

public abstract class Specs {
    public static final UrlProvider primary = new UrlProvider(7);
    public static final UrlProvider secondary = new UrlProvider(7);
}
