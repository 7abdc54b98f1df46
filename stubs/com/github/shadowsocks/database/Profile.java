// Stand-in for the shadowsocks core's Profile: the server a tunnel connects to.
package com.github.shadowsocks.database;

public class Profile {
    public String name;
    public String host;
    public String password;
    public String method;
    public int remotePort;

    public void setName(String name) {
        this.name = name;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }
}
