package analytics.log.core.task;

/**
 * A job that the analytics context runs again and again on its handler: after a success it waits
 * its interval, after a failure the next of its retry intervals.
 */
public abstract class Task implements Runnable {
    public final AppContext appContext;
    public int retryIndex;

    public Task(AppContext appContext) {
        this.appContext = appContext;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean shouldRun() {
        return isEnabled();
    }

    public boolean isSynchronous() {
        return false;
    }

    public long getDelayMillis() {
        return 60000L;
    }

    public long getInterval() {
        return getDelayMillis();
    }

    public abstract long[] getRetryIntervals();

    public abstract boolean execute();

    public abstract String getName();

    @Override
    public void run() {
        if (!shouldRun()) {
            return;
        }
        boolean done;
        try {
            done = execute();
        } catch (Throwable e) {
            done = false;
        }
        long[] retries = getRetryIntervals();
        long delay;
        if (done || retries == null || retryIndex >= retries.length) {
            retryIndex = 0;
            delay = getInterval();
        } else {
            delay = retries[retryIndex++];
        }
        appContext.handler.removeCallbacks(this);
        appContext.handler.postDelayed(this, delay);
    }
}
