package com.ralrazo.event.miagenda;

import java.util.RandomAccess;

public abstract class AbstractRandomList2 extends oo0o0Oo implements RandomAccess, TaggedMarker {
}
