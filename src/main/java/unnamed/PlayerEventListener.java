/*
 * Names a TypedTransformer from SourceModel entries to TargetModel entries and adds no members.
 */
package unnamed;

public interface PlayerEventListener extends TypedTransformer<SourceModel.Entry, TargetModel.Entry> {}
