package app.schedule;

import kotlin.Lazy;

/** RandomScheduler's companion: hands out the one scheduler (made lazily by ServiceFactory(0)). */
public final class SchedulerCompanion {

    public SchedulerCompanion(Object marker) {
    }

    @SuppressWarnings("unchecked")
    public RandomScheduler getInstance() {
        return ((Lazy<RandomScheduler>) RandomScheduler.instance).getValue();
    }
}
