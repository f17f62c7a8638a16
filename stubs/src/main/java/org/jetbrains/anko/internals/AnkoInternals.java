// Stand-in for Anko (org.jetbrains.anko:anko-commons, JCenter only, not served on Maven Central):
// org.jetbrains.anko.internals.AnkoInternals, behind Anko's startActivity<T>(...): starts the
// activity with the given name/value pairs as intent extras. Only the members the app calls.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Builds an explicit intent for the given activity class, copies each name/value pair into it as
 * an extra chosen by the value's runtime type, and starts it from the given context.
 */
public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        if (params.length != 0) {
            fillIntentArguments(intent, params);
        }
        ctx.startActivity(intent);
    }

    /** Puts each pair into the intent as an extra of the value's own type. */
    private static void fillIntentArguments(Intent intent, Pair<String, ?>[] params) {
        for (Pair<String, ?> param : params) {
            String name = param.getFirst();
            Object value = param.getSecond();
            if (value == null) {
                intent.putExtra(name, (Serializable) null);
            } else if (value instanceof Integer) {
                intent.putExtra(name, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(name, (Long) value);
            } else if (value instanceof CharSequence) {
                intent.putExtra(name, (CharSequence) value);
            } else if (value instanceof Float) {
                intent.putExtra(name, (Float) value);
            } else if (value instanceof Double) {
                intent.putExtra(name, (Double) value);
            } else if (value instanceof Character) {
                intent.putExtra(name, (Character) value);
            } else if (value instanceof Short) {
                intent.putExtra(name, (Short) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(name, (Boolean) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(name, (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(name, (Parcelable) value);
            } else if (value instanceof String[]) {
                intent.putExtra(name, (String[]) value);
            } else if (value instanceof CharSequence[]) {
                intent.putExtra(name, (CharSequence[]) value);
            } else if (value instanceof Parcelable[]) {
                intent.putExtra(name, (Parcelable[]) value);
            } else if (value instanceof int[]) {
                intent.putExtra(name, (int[]) value);
            } else if (value instanceof long[]) {
                intent.putExtra(name, (long[]) value);
            } else if (value instanceof float[]) {
                intent.putExtra(name, (float[]) value);
            } else if (value instanceof double[]) {
                intent.putExtra(name, (double[]) value);
            } else if (value instanceof char[]) {
                intent.putExtra(name, (char[]) value);
            } else if (value instanceof short[]) {
                intent.putExtra(name, (short[]) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(name, (boolean[]) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(name, (Serializable) value);
            } else {
                // This stub throws IllegalArgumentException for a value of no supported type,
                // unlike Anko, which throws its own AnkoException with this message.
                throw new IllegalArgumentException("Intent extra " + name + " has wrong type " + value.getClass().getName());
            }
        }
    }
}
