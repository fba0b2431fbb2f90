package com.ralrazo.event.miagenda

/** kotlinx's sequence/flow block runner, named only by DialogUtils.createSharedFlow (whose body the served kotlinx keeps). */
class BlockRunner
