package com.ralrazo.event.miagenda

suspend inline fun <V, R> BitSetHolder<V>.scanWords(
    iterator: CompositeIterator,
    mapper:   ResultMapper<V, R>
) {
    val words = metadata
    // The final word is never scanned. Metadata with fewer than two words yields nothing.
    val lastIndex = words.size - 2
    if (lastIndex < 0) return
    var wordIndex = 0
    while (true) {
        var word = words[wordIndex]
        // skip words in which no slot is in use
        if ((word.inv() shl 7 and word and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
            // only seven slots of the last word are scanned
            val slotCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
            for (slot in 0 until slotCount) {
                // a byte below 0x80 marks a used slot
                if ((word and 0xFFL) < 128L) {
                    // Each word holds eight slots, so word 2, slot 5 gives index 21.
                    val index = (wordIndex shl 3) + slot
                    iterator.currentIndex = index
                    val v = elements[index]
                    mapper.transform(v)
                }
                word = word shr 8
            }
            // A partial word is always the last one, so the scan ends here.
            if (slotCount != 8) return
        }
        if (wordIndex == lastIndex) return
        wordIndex++
    }
}
