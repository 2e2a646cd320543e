package pool;

import java.net.Socket;

/** Stand-in for a network library's pooled connection (not served): its socket and when it went idle. */
public class PooledConnection {
    public long idleAtNanos;
    public int calls;
    private final Socket socket;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
