/*
 * NodeBase subclass whose only addition is a toString of "<Head>".
 */
package com.ralrazo.event.miagenda;

public final class HeadNode extends NodeBase {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
