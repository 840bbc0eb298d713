// Stand-in for DataFixerUpper's DataResult: a success, or an error with a message and maybe a partial result.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public interface DataResult<R> {
    /** The value of a success; empty for an error, even one with a partial result. */
    Optional<R> result();

    /** The value of a success, or the partial result of an error. */
    Optional<R> resultOrPartial();

    Optional<Error<R>> error();

    <U> DataResult<U> map(Function<? super R, ? extends U> function);

    /** On an error with a partial result the function still runs on it, and both messages are kept. */
    <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> function);

    /** Reports an error's message to the consumer, then gives the value or the partial result. */
    default Optional<R> resultOrPartial(Consumer<String> onError) {
        error().ifPresent(e -> onError.accept(e.message()));
        return resultOrPartial();
    }

    /** The value of a success; an error throws IllegalStateException with its message. */
    default R getOrThrow() {
        return result().orElseThrow(() -> new IllegalStateException(error().orElseThrow().message()));
    }

    default DataResult<R> ifSuccess(Consumer<? super R> consumer) {
        result().ifPresent(consumer);
        return this;
    }

    default DataResult<R> ifError(Consumer<? super Error<R>> consumer) {
        error().ifPresent(consumer);
        return this;
    }

    static <R> DataResult<R> success(R result) {
        return new Success<>(result);
    }

    static <R> DataResult<R> error(Supplier<String> message) {
        return new Error<>(message, Optional.empty());
    }

    static <R> DataResult<R> error(Supplier<String> message, R partial) {
        return new Error<>(message, Optional.of(partial));
    }

    record Success<R>(R value) implements DataResult<R> {
        public Optional<R> result() { return Optional.of(value); }
        public Optional<R> resultOrPartial() { return Optional.of(value); }
        public Optional<Error<R>> error() { return Optional.empty(); }
        public <U> DataResult<U> map(Function<? super R, ? extends U> function) { return new Success<>(function.apply(value)); }
        public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> function) { return function.apply(value); }
    }

    record Error<R>(Supplier<String> messageSupplier, Optional<R> partialValue) implements DataResult<R> {
        public String message() { return messageSupplier.get(); }
        public Optional<R> result() { return Optional.empty(); }
        public Optional<R> resultOrPartial() { return partialValue; }
        public Optional<Error<R>> error() { return Optional.of(this); }
        public <U> DataResult<U> map(Function<? super R, ? extends U> function) { return new Error<>(messageSupplier, partialValue.map(function)); }

        public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> function) {
            if (partialValue.isEmpty()) return new Error<>(messageSupplier, Optional.empty());
            DataResult<U> next = function.apply(partialValue.get());
            Optional<Error<U>> nextError = next.error();
            Supplier<String> message = nextError.isEmpty() ? messageSupplier
                    : () -> messageSupplier.get() + "; " + nextError.get().message();
            return new Error<>(message, next.resultOrPartial());
        }

        @Override
        public String toString() { return "DataResult.Error[" + message() + "]"; }
    }
}
