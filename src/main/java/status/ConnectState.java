package status;

/**
 * The tunnel's state; the order is the service's numbering, so values()[state] maps it.
 */
public enum ConnectState {
    Idle, Connecting, Connected, Stopping, Stopped
}
