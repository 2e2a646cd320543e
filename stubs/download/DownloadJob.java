package download;

/** Stand-in for a download library's job (not served): tells its listener that it starts. */
public class DownloadJob {
    public Listener listener;

    public interface Listener {
        void taskStart(DownloadJob job);
    }
}
