package com.ralrazo.event.miagenda

/** compose animation-core's animation, named only by DialogUtils' animation helpers (whose bodies the served compose keeps). */
class TimedAnimation
