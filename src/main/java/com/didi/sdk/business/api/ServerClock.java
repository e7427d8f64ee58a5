package com.didi.sdk.business.api;

/**
 * Server time: the local clock plus the offset learnt from the server.
 */
public final class ServerClock {

    public static final ServerClock instance = new ServerClock();

    private final TimeInfo timeInfo = new TimeInfo();

    private final TimeService timeService = new TimeService();

    private ServerClock() {
    }

    public static ServerClock getInstance() {
        return instance;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    public TimeService getTimeService() {
        return timeService;
    }

    /**
     * Called by whoever learns the server's time (seconds since the epoch).
     */
    public void syncServerTime(long serverSeconds) {
        timeInfo.diffSeconds = serverSeconds - System.currentTimeMillis() / 1000L;
    }

    public static final class TimeInfo {

        private volatile long diffSeconds;

        /** Server seconds less local seconds. */
        public long getDiffSeconds() {
            return diffSeconds;
        }
    }

    public final class TimeService {

        public long currentTimeInSeconds() {
            return System.currentTimeMillis() / 1000L + timeInfo.getDiffSeconds();
        }
    }
}
