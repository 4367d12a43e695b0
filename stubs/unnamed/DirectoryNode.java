// Stand-in for the file-tree library's directory node that an ElementVisitor visits.
package unnamed;

public interface DirectoryNode {
}
