// Stand-in for Error Prone's ResultIgnorabilityUnspecified annotation (absent from error_prone_annotations 2.50.0).
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {
}
