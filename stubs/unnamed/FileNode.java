// Stand-in for the file-tree library's file node that an ElementVisitor visits.
package unnamed;

public interface FileNode {
}
