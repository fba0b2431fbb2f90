package com.ralrazo.event.miagenda;

/**
 * Gives back the SqlStore that matches the given request config.
 */
public interface RequestResolver {
    SqlStore resolveRequest(RequestConfig requestConfig);
}
