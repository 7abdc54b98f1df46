package service;

import android.os.RemoteException;

/**
 * The bound tunnel as the screens see it: its state in ConnectState's numbering.
 */
public interface TunnelService {
    int getState() throws RemoteException;
}
