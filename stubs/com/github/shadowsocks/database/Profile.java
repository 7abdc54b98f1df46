// Stand-in for the shadowsocks core's Profile: the server a tunnel connects to; only its host and
// port are kept.
package com.github.shadowsocks.database;

public class Profile {
    public String host;
    public int remotePort;

    public void setName(String name) {
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPassword(String password) {
    }

    public void setMethod(String method) {
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }
}
