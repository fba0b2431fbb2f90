package com.ralrazo.event.miagenda;

/**
 * Single-method contract turning a SemaphoreTask, ParseWarnings and SubgroupTree into a LayerBase.
 */
public interface PayloadProcessor {

    LayerBase process(SemaphoreTask input, ParseWarnings output, SubgroupTree subgroupTree);
}
