/*
 * Callbacks for visiting file and directory nodes; either may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ElementVisitor {

    void visitFile(FileNode fileNode) throws IOException;

    void visitDirectory(DirectoryNode directoryNode) throws IOException;

}
