package service;

/**
 * The tunnel's traffic over the last update interval, in bytes per second.
 */
public final class TrafficStats {
    public final long uploadRate;
    public final long downloadRate;

    public TrafficStats(long uploadRate, long downloadRate) {
        this.uploadRate = uploadRate;
        this.downloadRate = downloadRate;
    }
}
