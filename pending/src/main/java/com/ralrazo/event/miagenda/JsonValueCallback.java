/*
 * Receives a String value, parses it as a JSONObject and passes it to o00000OO.OooO0o0 with the
 * target held in owner.OooO0oo. It then feeds the int result back to that target's OooO.
 */
package com.ralrazo.event.miagenda;

import android.webkit.ValueCallback;

import com.onesignal.o00000OO;
import com.onesignal.o0ooOOo;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueCallback implements ValueCallback {
   public final o0ooOOo handler;

   public JsonValueCallback(o0ooOOo handler) {
      this.handler = handler;
   }

   @Override
   public final void onReceiveValue(Object value) {
      String json = (String) value;
      o0ooOOo owner = this.handler;

      try {
         o00000OO target = (o00000OO) owner.OooO0oo;
         JSONObject payload = new JSONObject(json);
         int result = o00000OO.OooO0o0(target, target.OooO0Oo, payload);
         ((o00000OO) owner.OooO0oo).OooO(result);
      } catch (JSONException e) {
         // For malformed JSON the stack trace is only printed, and OooO is not called.
         e.printStackTrace();
      }
   }
}
