/*
 * Stores a title, two long timestamps and a volatile cancellation flag for a session tied to the
 * TtcFontCollection given at construction.
 */
package com.ralrazo.event.miagenda;

public class Session
{
    public final TtcFontCollection owner;
    public String title;
    public volatile boolean cancelled;
    public long createdAt;
    public long updatedAt;

    public Session(TtcFontCollection font)
    {
        owner = font;
    }

    public void bind(TtcFontCollection font, DataReader parser)
    {
    }
}
