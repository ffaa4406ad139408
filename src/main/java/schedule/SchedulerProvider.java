package schedule;

import app.schedule.RandomScheduler;

/** Hands out the one {@link RandomScheduler} (the ambient light's random level and colour cycle, 1003217/1003218), made on first use. */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    public static RandomScheduler getInstance() {
        return RandomScheduler.Companion.getInstance();
    }
}
