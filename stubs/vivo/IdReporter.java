package vivo;

/** Stand-in for a device-id SDK's statistics reporter (the SDK is not served): call, hit, miss and error counts per id. */
public class IdReporter {
    public static int oaidCallCount, oaidHitCount, oaidMissCount, oaidErrorCount;
    public static int vaidCallCount, vaidHitCount, vaidMissCount, vaidErrorCount;
    public static int aaidCallCount, aaidHitCount, aaidMissCount, aaidErrorCount;
    public static ProviderClient providerClient = new ProviderClient();

    public static String formatCounts(IdReporter reporter, int calls, int hits, int misses, int errors) {
        return calls + "," + hits + "," + misses + "," + errors;
    }

    public static class ProviderClient {
        public Object context;
    }
}
