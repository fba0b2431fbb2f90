/*
 * Runs one of two jobs picked by mode, each after PriorityTask's run. Mode 0 reloads the owner's
 * OooOOoo from OooOO0O.OooO0OO() and logs it; other modes delete old rows from the owner's
 * notification table.
 */
package com.ralrazo.event.miagenda;

public final class DatabaseTask extends PriorityTask {
   public final int mode;
   public final com.onesignal.OooO0OO owner;

   public DatabaseTask(com.onesignal.OooO0OO owner, int mode) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public void run() {
      // Mode 0 casts owner to Oooo0 and other modes to NotificationDataStore, so a mismatched
      // owner throws ClassCastException.
      switch(this.mode) {
      case 0:
         super.run();
         synchronized(com.onesignal.Oooo0.OooOoO) {
            com.onesignal.Oooo0 controller = (com.onesignal.Oooo0)this.owner;
            controller.OooOOoo = controller.OooOO0O.OooO0OO();
            OneSignalLogger logger = ((com.onesignal.Oooo0)this.owner).OooO0oO;
            StringBuilder message = new StringBuilder();
            message.append("Retrieved IAMs from DB redisplayedInAppMessages: ");
            message.append(((com.onesignal.Oooo0)this.owner).OooOOoo.toString());
            logger.getClass();
            OneSignalLogger.logDebug(message.toString());
            return;
         }
      default:
         super.run();
         com.onesignal.oo0o0Oo.OooOo0O.getClass();
         // Delete notifications created more than one week (604800 seconds) ago
         long cutoff = System.currentTimeMillis() / 1000L - 604800L;
         // created_time is in seconds, hence the division; e.g. at 1,700,000,000 s the cutoff is
         // 1,699,395,200.
         String[] whereArgs = new String[]{String.valueOf(cutoff)};
         ((NotificationDataStore)this.owner).database.delete("notification", "created_time < ?", whereArgs);
      }

   }
}
