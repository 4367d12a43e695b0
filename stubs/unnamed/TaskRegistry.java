// Stand-in for Play services' registry of pending task sources (play-services-base, an AAR): the sources not yet released.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public final class TaskRegistry {
	private final Collection<TaskSource> sources = Collections.synchronizedSet(new HashSet<TaskSource>());

	public static Collection<TaskSource> getSources(TaskRegistry registry) {
		return registry.sources;
	}
}
