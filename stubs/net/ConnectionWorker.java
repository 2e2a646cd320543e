package net;

import java.io.IOException;

/** Stand-in for a network library's worker (not served): processes a request, keeping its last error. */
public abstract class ConnectionWorker {
    public IOException lastError;
    public Request request;

    public abstract void process() throws IOException;

    public static class Request {
        public int id;
    }
}
