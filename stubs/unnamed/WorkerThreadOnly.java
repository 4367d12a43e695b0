// Stand-in for a Play services library marker annotation (WorkerThreadOnly).
package unnamed;

public @interface WorkerThreadOnly {
}
