/*
 * Interface for objects that expose a Task2 through getTask.
 */
package unnamed;

@CallbackHolder2
public interface ResultProvider {

    Task2 getTask();

}
