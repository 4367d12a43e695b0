// Stand-in for the scheduler library's per-task configuration, returned by Schedulable.getConfig().
package unnamed;

public interface ScheduleConfig {
}
