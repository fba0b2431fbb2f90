/*
 * Base for Invoker types whose read turns a BinaryReader into an Image.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.images.Image;

public abstract class AbstractImageSource implements Invoker {
    @Override
    public abstract Image read(BinaryReader reader);
}
