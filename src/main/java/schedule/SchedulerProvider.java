package schedule;

import app.schedule.RandomScheduler;

/** Hands out the one {@link RandomScheduler} (the random/cycle wallpaper scheduler), made on first use. */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    public static RandomScheduler getInstance() {
        return RandomScheduler.Companion.getInstance();
    }
}
