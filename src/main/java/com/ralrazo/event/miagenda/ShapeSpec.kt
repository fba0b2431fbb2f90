package com.ralrazo.event.miagenda

/** Marks a shape description (AppRuntimeHelper 2 names itself "RectangleShape"). */
interface ShapeSpec
