/*
 * Checks a typed load against a target file and request options.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public interface FileValidator<T> {

    boolean validate(@NotNull T loadType, @NotNull File targetFile, @NotNull RequestOptions options);
}
