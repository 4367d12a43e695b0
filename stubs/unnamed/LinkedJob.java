// Stand-in for the coroutines library's job that a parent job attaches as its child (JobContextElement.attachChild).
package unnamed;

import kotlinx.coroutines.Job;

public interface LinkedJob extends Job {
}
