/*
 * Collects Constraint objects in insertion order; addConstraint rejects null before appending, and
 * getConstraints returns the same live list the field holds, so changes through either are shared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintList {
    @NotNull
    public final List<Constraint> constraints = new ArrayList<Constraint>();

    public final void addConstraint(@NotNull Constraint constraint) {
        Intrinsics.checkNotNull(constraint, "constraint");
        this.constraints.add(constraint);
    }

    @NotNull
    public final List<Constraint> getConstraints() {
        return this.constraints;
    }
}
