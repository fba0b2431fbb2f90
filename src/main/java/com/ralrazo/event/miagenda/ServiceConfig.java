/*
 * Holds a project name, an application id and an API key, and substitutes a fixed default for each
 * constructor argument that is null.
 */
package com.ralrazo.event.miagenda;

import android.util.Base64;

public final class ServiceConfig {
   public String projectName;
   public String applicationId;
   public String apiKey;

   public ServiceConfig(String projectName, String applicationId, String apiKey) {
      if (projectName == null) {
         projectName = "onesignal-shared-public";
      }

      this.projectName = projectName;
      if (applicationId == null) {
         applicationId = "YOUR_APPLICATION_ID";
      }

      this.applicationId = applicationId;
      // The default key is decoded from Base64 on every construction, even when an explicit key is
      // supplied.
      String defaultApiKey = new String(Base64.decode("QUr2LUB3AF2DTC87OJ93YMRoEXNYXBQUYDOMRUGBtEb0E6JzjZnM", 0));
      if (apiKey == null) {
         apiKey = defaultApiKey;
      }

      this.apiKey = apiKey;
   }

   /**
    * The no-argument form leaves all three fields null; no defaults are applied.
    */
   public ServiceConfig() {
   }
}
