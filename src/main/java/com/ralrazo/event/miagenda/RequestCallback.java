package com.ralrazo.event.miagenda;

/**
 * Two-step callback: one call when a request is made, another when its response arrives.
 */
public interface RequestCallback {
    void onRequest(RequestHost menuPermissionHelper, ResponseInfo menuHostHelper);

    void onResponse(RequestHost factory, ResponseInfo response);
}
