package http2;

/** Stand-in for a network library's HTTP/2 connection (not served): its name and its ping. */
public abstract class StreamConnection {
    public String connectionName;

    public abstract void writePing(boolean reply, int payload1, int payload2);
}
