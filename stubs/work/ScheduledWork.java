package work;

/** Stand-in for a scheduler library's work item (not served). */
public interface ScheduledWork {
    void execute();
}
