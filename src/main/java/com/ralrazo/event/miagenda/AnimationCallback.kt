package com.ralrazo.event.miagenda

/** compose animation-core's per-frame callback, named only by DialogUtils' animation helpers (whose bodies the served compose keeps). */
class AnimationCallback
