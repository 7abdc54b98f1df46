package model;

/**
 * One entry of GREEN_SER_LIST's green_list.
 */
public class ServerInfo {
    public String country;
    public int flagType;
    public String host;
    public String pass;
    public String poly;
    public int portStart;
    public int portEnd;
}
