package com.ralrazo.event.miagenda;

public abstract class ResultMapper {
    /**
     * Subclasses define how each object is mapped under the given context.
     */
    public abstract rq transform(Object obj, MappingContext context);
}
