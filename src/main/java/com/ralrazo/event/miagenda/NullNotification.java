/*
 * Serializable marker whose string form is always the fixed text Notification=>NULL.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public final class NullNotification implements Serializable {
   private static final long serialVersionUID = 2L;

   @Override
   public String toString() {
      return "Notification=>NULL";
   }
}
