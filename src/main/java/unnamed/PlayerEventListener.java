package unnamed;

/**
 * Adds no members; it only fixes the Transformer type arguments to the two Entry types.
 */
public interface PlayerEventListener extends Transformer<SourceModel.Entry, TargetModel.Entry> {}
