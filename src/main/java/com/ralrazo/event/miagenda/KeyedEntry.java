package com.ralrazo.event.miagenda;

public interface KeyedEntry extends CoroutineContextBase {
   /**
    * Every element reports its CoroutineKey through getKey.
    */
   CoroutineKey getKey();
}
