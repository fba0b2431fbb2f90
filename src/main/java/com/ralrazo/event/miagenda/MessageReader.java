/*
 * Session that, when bound, reads a header and then fifteen ints from the reader, keeps only the
 * second int as className, and marks the session cancelled.
 */
package com.ralrazo.event.miagenda;

public final class MessageReader extends Session {
    public int className;

    public MessageReader(TtcFontCollection fontCollection) {
        super(fontCollection);
    }

    @Override // com.ralrazo.event.miagenda.Session
    public final void bind(TtcFontCollection fontCollection, DataReader reader) {
        reader.readHeader();
        // The int reads stay in order so that className gets the second value and the rest of the
        // record is consumed.
        reader.readInt();
        this.className = reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        reader.readInt();
        // Set only after every read has finished.
        this.cancelled = true;
    }
}
