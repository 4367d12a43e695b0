// Stand-in for the UI library's task runner: posts a task and returns itself.
package unnamed;

public abstract class TaskRunner {
    public abstract TaskRunner post(Runnable task);
}
