/*
 * Mutable holder for three ints, funCalls, iterations and error_num, which are set in the
 * constructor and read or replaced through getters and setters; ScriptHelper's native brentQ takes
 * one as its last argument.
 */
package com.selrenix.precisionpro.helpers.script;

public final class DefaultParams {

    private int funCalls;
    private int iterations;
    private int error_num;

    public DefaultParams(int funCalls, int iterations, int error_num) {
        this.funCalls = funCalls;
        this.iterations = iterations;
        this.error_num = error_num;
    }

    public int getError_num() {
        return error_num;
    }

    public void setError_num(int error_num) {
        this.error_num = error_num;
    }

    public int getFunCalls() {
        return funCalls;
    }

    public void setFunCalls(int funCalls) {
        this.funCalls = funCalls;
    }

    public int getIterations() {
        return iterations;
    }

    public void setIterations(int iterations) {
        this.iterations = iterations;
    }


}
