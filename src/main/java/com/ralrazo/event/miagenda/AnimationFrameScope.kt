package com.ralrazo.event.miagenda

/** compose animation-core's frame scope, named only by DialogUtils' animation helpers (whose bodies the served compose keeps). */
class AnimationFrameScope
