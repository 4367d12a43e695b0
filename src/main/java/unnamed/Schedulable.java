/*
 * Contract for comparable items that report readiness, priority and their ScheduleConfig.
 */
package unnamed;

public interface Schedulable extends Comparable {
    boolean isReady();

    int getPriority();

    ScheduleConfig getConfig();
}
