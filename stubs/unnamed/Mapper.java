// Stand-in for a library's result mapper interface: turns a value into a completed task result.
package unnamed;

public interface Mapper {
	Result apply(Object value);
}
