/*
 * Holds an ordered list of child shape processors together with a name and a closed flag. process
 * turns the whole group into a single ShapeLayer, which receives this group together with the
 * parent drawable and the error context.
 */
package com.ralrazo.event.miagenda;

import java.util.Arrays;
import java.util.List;

/**
 * A named group of shapes.
 */
public final class ShapeGroup implements PayloadProcessor {
  public final String name;

  public final List<PayloadProcessor> shapes;

  public final boolean closed;

  public ShapeGroup(List<PayloadProcessor> contentShapes, String name, boolean closed) {
    this.name = name;
    this.shapes = contentShapes;
    this.closed = closed;
  }

  @Override
  public final LayerBase process(
      SemaphoreTask shambles,
      ParseWarnings errorContext,
      ShapeDrawable parentDrawable) {
    return new ShapeLayer(shambles, parentDrawable, this, errorContext);
  }

  @Override
  public final String toString() {
    // Arrays.toString renders each child through its own toString, in list order.
    String contents = Arrays.toString(this.shapes.toArray());
    return "ShapeGroup{name='" + this.name + "' Shapes: " + contents + "}";
  }
}
