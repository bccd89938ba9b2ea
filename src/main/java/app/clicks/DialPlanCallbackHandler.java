package app.clicks;

import android.net.Uri;
import android.os.Bundle;


import androidx.lifecycle.Observer;

import common.PreferenceHolder;
import checks.NullChecks;
import logging.AppLogger;
import app.model.Country;
import app.callbacks.c1_2;
import app.callbacks.w1_2;

/**
 * Two shared instances with no fields. The class rebuilds an object from a Bundle and also stores
 * the current dial plan when observed.
 */
public final class DialPlanCallbackHandler implements Observer, q6.h.a_2 {
    public static final DialPlanCallbackHandler instance = new DialPlanCallbackHandler();
    public static final DialPlanCallbackHandler secondInstance = new DialPlanCallbackHandler();

    public DialPlanCallbackHandler() {
    }

    @Override
    public q6.h e(Bundle bundle) {
        c1_2.b_2 builder = new c1_2.b_2();
        builder.a = bundle.getCharSequence(c1_2.b(0));
        builder.b = bundle.getCharSequence(c1_2.b(1));
        builder.c = bundle.getCharSequence(c1_2.b(2));
        builder.d = bundle.getCharSequence(c1_2.b(3));
        builder.e = bundle.getCharSequence(c1_2.b(4));
        builder.f = bundle.getCharSequence(c1_2.b(5));
        builder.g = bundle.getCharSequence(c1_2.b(6));
        builder.h = (Uri) bundle.getParcelable(c1_2.b(7));
        byte[] byteArray = bundle.getByteArray(c1_2.b(10));
        // Read only when the key exists, so a missing key gives null rather than 0.
        Integer integer = bundle.containsKey(c1_2.b(29)) ? bundle.getInt(c1_2.b(29)) : null;
        // The array is cloned so the builder never shares the bundle's own array.
        builder.k = byteArray != null ? (byte[]) byteArray.clone() : null;
        builder.l = integer;
        builder.m = (Uri) bundle.getParcelable(c1_2.b(11));
        builder.x = bundle.getCharSequence(c1_2.b(22));
        builder.y = bundle.getCharSequence(c1_2.b(23));
        builder.z = bundle.getCharSequence(c1_2.b(24));
        builder.C = bundle.getCharSequence(c1_2.b(27));
        builder.D = bundle.getCharSequence(c1_2.b(28));
        builder.E = bundle.getCharSequence(c1_2.b(30));
        builder.F = bundle.getBundle(c1_2.b(1000));
        // A nested bundle is decoded only when its key exists and maps to a non-null bundle.
        // Otherwise i and j keep their builder values.
        if (bundle.containsKey(c1_2.b(8))) {
            Bundle nestedBundle = bundle.getBundle(c1_2.b(8));
            if (nestedBundle != null) {
                builder.i = (w1_2) ((m6.n_2) w1_2.a).e(nestedBundle);
            }
        }
        if (bundle.containsKey(c1_2.b(9))) {
            Bundle nestedBundle = bundle.getBundle(c1_2.b(9));
            if (nestedBundle != null) {
                builder.j = (w1_2) ((m6.n_2) w1_2.a).e(nestedBundle);
            }
        }
        // From here, numeric and boolean fields are set only when present. Missing keys leave the
        // builder's starting values rather than 0 or false.
        if (bundle.containsKey(c1_2.b(12))) {
            builder.n = bundle.getInt(c1_2.b(12));
        }
        if (bundle.containsKey(c1_2.b(13))) {
            builder.o = bundle.getInt(c1_2.b(13));
        }
        if (bundle.containsKey(c1_2.b(14))) {
            builder.p = bundle.getInt(c1_2.b(14));
        }
        if (bundle.containsKey(c1_2.b(15))) {
            builder.q = bundle.getBoolean(c1_2.b(15));
        }
        if (bundle.containsKey(c1_2.b(16))) {
            builder.r = bundle.getInt(c1_2.b(16));
        }
        if (bundle.containsKey(c1_2.b(17))) {
            builder.s = bundle.getInt(c1_2.b(17));
        }
        if (bundle.containsKey(c1_2.b(18))) {
            builder.t = bundle.getInt(c1_2.b(18));
        }
        if (bundle.containsKey(c1_2.b(19))) {
            builder.u = bundle.getInt(c1_2.b(19));
        }
        if (bundle.containsKey(c1_2.b(20))) {
            builder.v = bundle.getInt(c1_2.b(20));
        }
        if (bundle.containsKey(c1_2.b(21))) {
            builder.w = bundle.getInt(c1_2.b(21));
        }
        if (bundle.containsKey(c1_2.b(25))) {
            builder.A = bundle.getInt(c1_2.b(25));
        }
        if (bundle.containsKey(c1_2.b(26))) {
            builder.B = bundle.getInt(c1_2.b(26));
        }
        return builder.a();
    }

    @Override
    public void onChanged(Object o) {
        // The observed value must be a DialPlan; a null value throws while the log text is built.
        Country dialPlan = (Country) o;
        AppLogger.log(new StringBuilder("user cur dial plan = ").append(dialPlan.code).append(", ").append(dialPlan.countryCode)
                .append(", ").append(dialPlan.name).toString());
        String str = dialPlan.countryCode;
        NullChecks.checkParameter(str, "countryCode");
        // Two separate edits. The in-memory values update in order, country code first, and each
        // disk write happens asynchronously.
        PreferenceHolder.get().prefs.edit().putString("cur_dial_plan_country_code", str).apply();
        String str2 = dialPlan.code;
        NullChecks.checkParameter(str2, "code");
        PreferenceHolder.get().prefs.edit().putString("cur_dial_plan_code", str2).apply();
    }
}
