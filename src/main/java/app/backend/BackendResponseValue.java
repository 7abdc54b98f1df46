/*
 * Immutable value pairing a nonzero status with a wait in milliseconds; equality goes through the
 * BackendResponse getters, so it can equal other implementations of that type.
 */
package app.backend;

import androidx.datastore.preferences.protobuf.e_2;

import util.EnumValues;

public final class BackendResponseValue extends BackendResponse {
  public final int status;
  public final long nextRequestWaitMillis;

  public BackendResponseValue(int status, long nextRequestWaitMillis) {
    // A zero status is rejected as "Null status", so getStatus never returns zero.
    if (status != 0) {
      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
    } else {
      throw new NullPointerException("Null status");
    }
  }

  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public final long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) obj;
      // Status is compared through EnumValues rather than with ==, while the wait must match
      // exactly.
      return (EnumValues.equal(status, that.getStatus()))
          && (nextRequestWaitMillis == that.getNextRequestWaitMillis());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // With status hash h this gives (h ^ 1000003) * 1000003, wrapping on int overflow, and then
    // XORs in the wait folded to 32 bits, so a wait of 5 adds 5 and a wait of 2^32 folds to 1.
    int logicalOrValue = (EnumValues.hash(status)) ^ 1000003;
    logicalOrValue *= 1000003;
    long duration = nextRequestWaitMillis;
    int modValue = (int) ((duration >>> 32) ^ duration);
    return modValue ^ logicalOrValue;
  }

  @Override
  public final String toString() {
    return "BackendResponse{status=" + e_2.f(status) + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
  }
}
