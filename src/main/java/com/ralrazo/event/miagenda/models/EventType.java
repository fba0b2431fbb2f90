package com.ralrazo.event.miagenda.models;

/**
 * A row of the event_types table: a local calendar of the app, or one synced from a CalDAV
 * calendar (caldavCalendarId above 0).
 */
public class EventType {
    private Long id;
    private String title;
    private int color;
    private int caldavCalendarId;
    private String caldavDisplayName;
    private String caldavEmail;
    private int type;

    public EventType(Long id, String title, int color, int caldavCalendarId, String caldavDisplayName, String caldavEmail, int type) {
        this.id = id;
        this.title = title;
        this.color = color;
        this.caldavCalendarId = caldavCalendarId;
        this.caldavDisplayName = caldavDisplayName;
        this.caldavEmail = caldavEmail;
        this.type = type;
    }

    public EventType(Long id, String title, int color, int caldavCalendarId, String caldavDisplayName, String caldavEmail) {
        this(id, title, color, caldavCalendarId, caldavDisplayName, caldavEmail, 0);
    }

    /**
     * The call form with defaults: bit n of mask set means argument n takes its default (0 for
     * caldavCalendarId and type, "" for the CalDAV names).
     */
    public EventType(Long id, String title, int color, int caldavCalendarId, String caldavDisplayName, String caldavEmail, int type, int mask, Object unused) {
        this(id, title, color, (mask & 8) != 0 ? 0 : caldavCalendarId, (mask & 16) != 0 ? "" : caldavDisplayName,
                (mask & 32) != 0 ? "" : caldavEmail, (mask & 64) != 0 ? 0 : type);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getTitle() { return title; }
    public int getColor() { return color; }
    public int getCaldavCalendarId() { return caldavCalendarId; }
    public String getCaldavDisplayName() { return caldavDisplayName; }
    public String getCaldavEmail() { return caldavEmail; }
    public int getType() { return type; }

    /** A new row with the same values (the type editor works on a copy). */
    public EventType copy() {
        return new EventType(id, title, color, caldavCalendarId, caldavDisplayName, caldavEmail, type);
    }

    public String getDisplayTitle() {
        return caldavCalendarId == 0 ? title : caldavDisplayName + " (" + caldavEmail + ")";
    }
}
