package pool;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a network library's connection pool (not served): its connections and limits. */
public class ConnectionPool {
    public final List<PooledConnection> connections = new ArrayList<>();
    public long keepAliveNanos = 300_000_000_000L;
    public int maxIdleConnections = 5;
    public boolean cleanupRunning;

    public int activeCallCount(PooledConnection connection, long now) {
        return connection.calls;
    }

    public void handleInterrupt() {
        Thread.currentThread().interrupt();
    }
}
