/*
 * The app's own native-lib: ScriptHelper.brentQ, Brent's root finding of the static
 * ScriptHelper.getM(double) on [xa, xb] (bisection, secant and inverse quadratic interpolation).
 * The build compiles it with gcc into target/native/libnative-lib.so.
 * params (DefaultParams) receives funCalls, iterations and error_num (0 converged, -1 f(xa) and
 * f(xb) have the same sign, -2 not converged within iter iterations).
 */
#include <jni.h>
#include <math.h>

static double call_m(JNIEnv *env, jclass cls, jmethodID getM, double x, int *calls) {
    (*calls)++;
    return (*env)->CallStaticDoubleMethod(env, cls, getM, x);
}

static void report(JNIEnv *env, jobject params, int calls, int iterations, int error) {
    jclass cls = (*env)->GetObjectClass(env, params);
    (*env)->SetIntField(env, params, (*env)->GetFieldID(env, cls, "funCalls", "I"), calls);
    (*env)->SetIntField(env, params, (*env)->GetFieldID(env, cls, "iterations", "I"), iterations);
    (*env)->SetIntField(env, params, (*env)->GetFieldID(env, cls, "error_num", "I"), error);
}

JNIEXPORT jdouble JNICALL Java_com_selrenix_precisionpro_helpers_script_ScriptHelper_brentQ(
        JNIEnv *env, jobject self, jdouble xa, jdouble xb, jdouble xtol, jdouble rtol, jint iter, jobject params) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID getM = (*env)->GetStaticMethodID(env, cls, "getM", "(D)D");
    int calls = 0, i = 0;
    double xpre = xa, xcur = xb, xblk = 0.0, fblk = 0.0, spre = 0.0, scur = 0.0;
    double fpre, fcur;
    if (getM == NULL) {
        return 0.0;
    }
    fpre = call_m(env, cls, getM, xpre, &calls);
    fcur = call_m(env, cls, getM, xcur, &calls);
    if ((*env)->ExceptionCheck(env)) {
        return 0.0;
    }
    if (fpre * fcur > 0) {
        report(env, params, calls, 0, -1);
        return 0.0;
    }
    if (fpre == 0) {
        report(env, params, calls, 0, 0);
        return xpre;
    }
    if (fcur == 0) {
        report(env, params, calls, 0, 0);
        return xcur;
    }
    for (i = 0; i < iter; i++) {
        double delta, sbis;
        if (fpre != 0 && fcur != 0 && (signbit(fpre) != signbit(fcur))) {
            /* the root lies between xpre and xcur: xblk keeps the other end of the bracket */
            xblk = xpre;
            fblk = fpre;
            spre = scur = xcur - xpre;
        }
        if (fabs(fblk) < fabs(fcur)) {
            xpre = xcur; xcur = xblk; xblk = xpre;
            fpre = fcur; fcur = fblk; fblk = fpre;
        }
        delta = (xtol + rtol * fabs(xcur)) / 2;
        sbis = (xblk - xcur) / 2;
        if (fcur == 0 || fabs(sbis) < delta) {
            report(env, params, calls, i + 1, 0);
            return xcur;
        }
        if (fabs(spre) > delta && fabs(fcur) < fabs(fpre)) {
            double stry;
            if (xpre == xblk) {
                /* secant step */
                stry = -fcur * (xcur - xpre) / (fcur - fpre);
            } else {
                /* inverse quadratic interpolation */
                double dpre = (fpre - fcur) / (xpre - xcur);
                double dblk = (fblk - fcur) / (xblk - xcur);
                stry = -fcur * (fblk * dblk - fpre * dpre) / (dblk * dpre * (fblk - fpre));
            }
            if (2 * fabs(stry) < fmin(fabs(spre), 3 * fabs(sbis) - delta)) {
                spre = scur;
                scur = stry;
            } else {
                spre = sbis;
                scur = sbis;
            }
        } else {
            /* bisection */
            spre = sbis;
            scur = sbis;
        }
        xpre = xcur;
        fpre = fcur;
        xcur += fabs(scur) > delta ? scur : (sbis > 0 ? delta : -delta);
        fcur = call_m(env, cls, getM, xcur, &calls);
        if ((*env)->ExceptionCheck(env)) {
            return 0.0;
        }
    }
    report(env, params, calls, i, -2);
    return xcur;
}
