/*
 * Stand-in for the PAX POSLink SDK type ExecutionResult, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

import com.pax.poscore.internal.ExecutionCode;

/** The outcome of one terminal call: a code, a message and, on success, the response. */
public final class ExecutionResult<T> {
    private final ExecutionCode code;
    private final String message;
    private final T response;

    private ExecutionResult(ExecutionCode code, String message, T response) {
        this.code = code;
        this.message = message;
        this.response = response;
    }

    public ExecutionCode code() {
        return code;
    }

    public String message() {
        return message;
    }

    public T response() {
        return response;
    }

    public boolean isSuccessful() {
        return code == ExecutionCode.OK;
    }

    public static final class Builder<T> {
        private ExecutionCode code;
        private String message = "";
        private T response;

        public Builder<T> code(ExecutionCode code) {
            this.code = code;
            return this;
        }

        public Builder<T> message(String message) {
            this.message = message;
            return this;
        }

        public Builder<T> response(T response) {
            this.response = response;
            return this;
        }

        public ExecutionResult<T> build() {
            return new ExecutionResult<>(code, message, response);
        }
    }
}
