/*
 * Value object pairing a Mutex with an optional Subscriber; equality, hashing and toString all use
 * both fields, and a null subscriber hashes as 0. subscriber is mutable, so changing it alters the
 * equality and hash of an instance that is already stored in a hash-based collection.
 */
package com.ralrazo.event.miagenda;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {

  public final Mutex mutex;
  public Subscriber subscriber;

  public Dependency(Mutex mutex) {
    this.mutex = mutex;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Dependency)) {
      return false;
    } else if (!this.mutex.equals(((Dependency) other).mutex)) {
      return false;
    } else {
      return Intrinsics.areEqual(this.subscriber, ((Dependency) other).subscriber);
    }
  }

  @Override
  public final int hashCode() {
    int result = this.mutex.hashCode();
    result = result * 31 + (this.subscriber == null ? 0 : this.subscriber.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
  }
}
