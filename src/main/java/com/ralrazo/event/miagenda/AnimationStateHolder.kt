package com.ralrazo.event.miagenda

/** compose animation-core's animation state, named only by DialogUtils' animation helpers (whose bodies the served compose keeps). */
class AnimationStateHolder
