/*
 * Acts as the error callback of a recursive copy's file visitor. It receives a visited path and an
 * optional IOException. When the exception is null, it returns CONTINUE so the walk goes on.
 * Otherwise it hands onEntry, the copy's source and target roots, the path and the exception to
 * FileVisitorsKt.handleError, whose result decides how the visit proceeds.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CopyRecursiveErrorHandler extends Lambda implements Function2 {
    public final Function3 onEntry;
    public final Path source;
    public final Path target;

    public CopyRecursiveErrorHandler(Function3 onEntry, Path source, Path target) {
        // Declares the lambda's arity as two, matching invoke's two parameters.
        super(2);
        this.onEntry = onEntry;
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object fileObject, Object exceptionObject) {
        Path file = (Path) fileObject;
        IOException exception = (IOException) exceptionObject;
        if (exception == null) {
            return FileVisitResult.CONTINUE;
        }
        Function3 function3 = this.onEntry;
        Path path = this.source;
        Path path2 = this.target;
        return FileVisitorsKt.handleError(function3, path, path2, file, exception);
    }
}
