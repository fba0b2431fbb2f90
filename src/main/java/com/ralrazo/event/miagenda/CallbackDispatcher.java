package com.ralrazo.event.miagenda;

import org.json.JSONObject;

/**
 * Kind-tagged helper. Kind 14 parses cached settings of any settings_version but 3 (AppRuntimeHelper
 * 12 reads version 3): every key is optional here and a missing one takes its default, so an older
 * or newer file still gives settings.
 */
public class CallbackDispatcher implements SettingsJsonParser {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public ParseResult parseFromJson(AppRuntimeHelper timeSource, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.optJSONObject("session");
        JSONObject features = json.optJSONObject("features");
        if (features == null) {
            features = new JSONObject();
        }
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : cacheDuration * 1000L + System.currentTimeMillis();
        return new SettingsData(expiresAt,
                new SessionData(session != null ? session.optInt("max_custom_exception_events", 8) : 8),
                new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false),
                        features.optBoolean("collect_build_ids", false)),
                json.optDouble("on_demand_upload_rate_per_minute", 10.0), json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
