package unnamed;

import java.nio.file.FileSystemException;

/** Creates {@link FileSystemException} objects. */
public final class FileSystemExceptions {

  /**
   * Returns a {@link FileSystemException} with the specified file, other file and reason.
   *
   * @param file A string identifying the file, or {@code null}.
   * @param other A string identifying a second file involved when the operation is transferring or
   *     copying between two files, or {@code null}.
   * @param reason A reason message with additional information, or {@code null}.
   */
  public static FileSystemException create(String file, String other, String reason) {
    // Each argument is passed through unchanged, and any of them may be null.
    return new FileSystemException(file, other, reason);
  }
}
