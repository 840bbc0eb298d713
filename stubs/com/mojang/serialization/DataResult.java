// Stand-in for DataFixerUpper's DataResult: only the members the mod calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface DataResult<R> {
    default DataResult<R> ifError(Consumer<? super DataResult.Error<R>> p0) { throw new UnsupportedOperationException("DataResult.ifError"); }
    default DataResult<R> ifSuccess(Consumer<? super R> p0) { throw new UnsupportedOperationException("DataResult.ifSuccess"); }
    default Optional<R> result() { throw new UnsupportedOperationException("DataResult.result"); }
    default Optional<R> resultOrPartial(Consumer<String> p0) { throw new UnsupportedOperationException("DataResult.resultOrPartial"); }
    static <R> DataResult<R> error(Supplier<String> p0) { throw new UnsupportedOperationException("DataResult.error"); }
    static <R> DataResult<R> success(R p0) { throw new UnsupportedOperationException("DataResult.success"); }

    public static class Error<R> implements DataResult<R> {
        public Error() {}
        public String message() { throw new UnsupportedOperationException("Error.message"); }
    }
}
