// Stand-in for datatransport's BackendResponse (AutoValue base); the Status enum is unboxed to int.
package app.backend;

public abstract class BackendResponse {
    public abstract int getStatus();

    public abstract long getNextRequestWaitMillis();
}
