/*
 * Three execution modes, named BLOCKING, FUTURE and ASYNC.
 */
package app.threading;

public enum ExecutionMode {
    BLOCKING,
    FUTURE,
    ASYNC
}
