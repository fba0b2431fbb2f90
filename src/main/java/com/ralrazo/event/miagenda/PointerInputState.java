/*
 * Holds one pointer's state at the current input event next to its state at the previous event,
 * plus historical samples and a scroll delta, all fixed at construction except the consumed
 * dispatcher. Offsets such as position and scroll delta are packed into one long each and are
 * turned into text only through FloatOffsetMath. toString produces a readable description for
 * debugging.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;

public final class PointerInputState {
   public final ArrayList historical;
   public final boolean pressed;
   public final float pressure;
   public final long pointerId;
   /**
    * Packed the same way as position; toString formats it with FloatOffsetMath.offsetToString.
    */
   public final long previousPosition;
   public final long position;
   public final long previousUptimeMillis;
   public final int type;
   public final boolean previousPressed;
   public final long scrollDelta;
   public final long uptimeMillis;
   public CallbackDispatcher consumed;
   public final long eventTimeMillis;

   public PointerInputState(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long eventTimeMillis) {
      this.pointerId = pointerId;
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.pressure = pressure;
      this.previousUptimeMillis = previousUptimeMillis;
      this.previousPosition = previousPosition;
      this.previousPressed = previousPressed;
      this.type = type;
      this.scrollDelta = scrollDelta;
      // Each instance gets its own fresh dispatcher, so consumption state is never shared between
      // changes.
      this.consumed = new CallbackDispatcher(5);
      this.historical = historical;
      this.eventTimeMillis = eventTimeMillis;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PointerInputChange(id=");
      // The id is written as PointerId(value=...) text built inline from the raw long.
      builder.append("PointerId(value=" + this.pointerId + ")");
      builder.append(", uptimeMillis=");
      builder.append(this.uptimeMillis);
      builder.append(", position=");
      builder.append(FloatOffsetMath.offsetToString(this.position));
      builder.append(", pressed=");
      builder.append(this.pressed);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", previousUptimeMillis=");
      builder.append(this.previousUptimeMillis);
      builder.append(", previousPosition=");
      builder.append(FloatOffsetMath.offsetToString(this.previousPosition));
      builder.append(", previousPressed=");
      builder.append(this.previousPressed);
      builder.append(", isConsumed=");
      builder.append(false);
      builder.append(", type=");
      String typeName;
      // Maps the int type to a name: 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser; any other value,
      // including 0, prints Unknown.
      switch (this.type) {
         case 1:
            typeName = "Touch";
            break;
         case 2:
            typeName = "Mouse";
            break;
         case 3:
            typeName = "Stylus";
            break;
         case 4:
            typeName = "Eraser";
            break;
         default:
            typeName = "Unknown";
      }

      builder.append(typeName);
      builder.append(", historical=");
      builder.append(this.historical);
      builder.append(",scrollDelta=");
      builder.append(FloatOffsetMath.offsetToString(this.scrollDelta));
      builder.append(')');
      return builder.toString();
   }
}
