package callback;

import model.ServerInfo;

/**
 * Told which server row was tapped.
 */
public interface ItemListener {
    void onItemClick(ServerInfo serverInfo);
}
