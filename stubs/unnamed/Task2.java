// Stand-in for the library's task type returned by ResultProvider.getTask().
package unnamed;

public interface Task2 {
}
