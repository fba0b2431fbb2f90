package com.ralrazo.event.miagenda;

/** The owner DispatchLambda3's job constructor takes and does not keep. */
public interface JobOwner {
}
