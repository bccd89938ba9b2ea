/*
 * Collects unrelated helpers behind one class that implements several callback interfaces: color
 * scaling and CSS-style color text, theme attribute lookup, name escaping and dotted-path joining,
 * a recursive supertype walk, and Android log wrappers. The static log helpers derive their tag
 * through prefixTag. The instance log methods use the fixed "FirebaseCrashlytics" tag and let
 * isLoggable filter the lower levels. Neither constructor stores anything, so the static instances
 * hold no state and differ only in identity. The only state carried across calls is the visited
 * set that findTopmostSupertype passes down its own recursion, and joinPathSegments runs
 * escapeIdentifier on each segment.
 */
package app.diagnostics;

import af.f_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import c4.e_2;

import c8.f0_2;

import cf.m_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import k9.ec_2;
import k9.fc_2;
import k9.fd_2;
import k9.gb0;
import k9.gx;
import k9.hd2;
import checks.NullChecks;
import k9.o52;
import k9.pc_2;
import k9.ps;
import k9.q80;
import k9.ry1;
import k9.vz;
import k9.w81;
import k9.wz;

import nf.q;

import o8.e1_2;

import org.json.JSONObject;

import p9.s9_2;

import rf.a1_2;
import rf.r_2;
import rf.y_2;
import rf.z_2;

import sa.b_2;

import t9.t0_2;
import t9.u0_2;
import t9.v0;

import uf.i_2;
import uf.k_2;
import uf.n_2;
import uf.o;

import ve.p_2;

import app.network.g_2;

public class DebugLogger implements vz, wz, fc_2, w81, t0_2, q, g_2 {

    /**
     * Shared instances for callers that need an object implementing one of the interfaces; none of
     * them holds any field.
     */
    public static final DebugLogger DEFAULT = new DebugLogger();

    public static final DebugLogger SHARED = new DebugLogger();

    public static final DebugLogger CRASHLYTICS = new DebugLogger("FirebaseCrashlytics");

    public static final DebugLogger ALTERNATE = new DebugLogger();

    public static final DebugLogger FALLBACK = new DebugLogger();

    public DebugLogger() {
    }

    /**
     * The tag argument is not stored, so CRASHLYTICS behaves like the other instances; the logging
     * methods hardcode the same tag text.
     */
    public DebugLogger(String tag) {
    }

    /** Resolves the attribute's data in the view's context. */
    public static int resolveViewStyle(View view, int attr) {
        return b_2.c(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /** Blend a foreground color with a background color at the given alpha opacity. */
    public static int blendColorWithAlpha(int backgroundColor, int foregroundColor, float alpha) {
        // Only the foreground's alpha is scaled before the two colors are combined: a foreground
        // alpha of 200 with alpha 0.5 gives round(100.0) = 100.
        return h0.b_2.b(h0.b_2.e(foregroundColor, Math.round(Color.alpha(foregroundColor) * alpha)), backgroundColor);
    }

    /**
     * Returns the name's text, quoted in backticks when it is in the reserved set
     * or contains characters other than letters, digits and '_'.
     */
    public static final String escapeIdentifier(f_2 joinSegments) {
        NullChecks.checkParameter(joinSegments, "<this>");
        boolean shouldEscape = false;
        // When the name's b flag is set, both checks are skipped and the text is returned without
        // backticks.
        if (!joinSegments.b) {
            String shortName = joinSegments.e();
            NullChecks.checkExpression(shortName, "asString()");
            // Reserved-set membership is checked first, so a reserved word is quoted even if every
            // character is a letter or digit.
            if (((HashSet) m_2.a).contains(shortName)) {
                shouldEscape = true;
            } else {
                int index = 0;
                while (true) {
                    if (index >= shortName.length()) {
                        break;
                    }
                    char ch = shortName.charAt(index);
                    // Character.isLetterOrDigit accepts any Unicode letter, so "café" stays bare,
                    // while "my-name" stops at '-' and becomes `my-name`.
                    if (!Character.isLetterOrDigit(ch) && ch != '_') {
                        shouldEscape = true;
                        break;
                    }
                    index++;
                }
            }
        }
        String shortName$deprecated;
        if (shouldEscape) {
            shortName$deprecated = joinSegments.e();
            NullChecks.checkExpression(shortName$deprecated, "asString()");
            return "`" + shortName$deprecated + "`";
        } else {
            shortName$deprecated = joinSegments.e();
            NullChecks.checkExpression(shortName$deprecated, "asString()");
            return shortName$deprecated;
        }
    }

    public static void updateAdDebugLogging(Context context) {
        Object obj = q80.b;
        boolean developmentSettingsEnabled = false;
        // The developer-options setting is read only when the gate on this line is true. A failed
        // read is logged and treated as off.
        if (ps.a.e().booleanValue()) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    developmentSettingsEnabled = true;
                }
            } catch (Exception e) {
                e1_2.k("Fail to determine debug setting.", e);
            }
        }
        // Returns early unless developer options were read as enabled.
        if (!developmentSettingsEnabled) {
            return;
        }
        boolean areDebugLogsEnabled;
        // The enablement flag is read under the lock on the same object, so the check sees a
        // consistent value.
        synchronized (q80.b) {
            areDebugLogsEnabled = q80.c;
        }
        // An update is started only when debug logs are not yet enabled, and its result is passed
        // on together with a label.
        if (!areDebugLogsEnabled) {
            ry1 runCompletedListener = new o8.t0_2(context).b();
            e1_2.i("Updating ad debug logging enablement.");
            androidx.databinding.a_2.p(runCompletedListener, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /** Scales the color's alpha by alpha / 255. */
    public static int withAlpha( int color, int alpha) {

        int originalAlpha = Color.alpha(color);

        // Multiplying before dividing keeps precision, and 255 * 255 fits easily in an int. For a
        // color alpha of 100 and alpha 200, 20000 / 255 truncates to 78.
        originalAlpha = originalAlpha * alpha / 255;

        return h0.b_2.e(color, originalAlpha);

    }

    /** Converts color to string of the form `rgba(%d,%d,%d,%.3f)`. */
    public static String colorToRgbaString(int color) {
        // Dividing by a double avoids integer division, so alpha 128 yields 0.502 rather than 0.
        return f0_2.k("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / (double) 255);
    }

    public static String formatMarkerString( String markerString) {
        // The marker is passed to the helper several times along with "." and ",." pieces, and "
        // *" is appended to the builder it returns.
        return d3.a_2.c(o5.g_2.a(markerString, o5.g_2.a(markerString, 5)), ".", markerString, ",.", markerString).append(" *").toString();
    }

    public static final i_2 findTopmostSupertype(a1_2 $this$findTopmostSupertype, i_2 type, HashSet<n_2> hashSet) {
        n_2 typeConstructor = $this$findTopmostSupertype.p0(type);
        // The caller supplies the set, and this method mutates it. Each constructor is entered at
        // most once per walk, so a cycle returns null instead of recursing forever.
        if (!hashSet.add(typeConstructor)) {
            // Already visited
            return null;
        }
        o typeParameterDescriptor = $this$findTopmostSupertype.c0(typeConstructor);
        // A type parameter is resolved through its bound, which goes through the same walk and
        // shares the same visited set.
        if (typeParameterDescriptor != null) {
            // type parameter
            i_2 bound = findTopmostSupertype($this$findTopmostSupertype, $this$findTopmostSupertype.q(typeParameterDescriptor), hashSet);
            if (bound == null) {
                return null;
            }
            if ($this$findTopmostSupertype.f0(bound) || !$this$findTopmostSupertype.r(type)) {
                return bound;
            } else {
                return $this$findTopmostSupertype.U(bound);
            }
        }
        // A constructor that fails this check ends the walk with the type itself.
        if (!$this$findTopmostSupertype.n0(typeConstructor)) {
            return type;
        }

        i_2 directSupertype = $this$findTopmostSupertype.C(type);
        // A null from either the supertype lookup or the recursion ends the walk with null.
        if (directSupertype == null) {
            return null;
        }
        i_2 topmostSuperType = findTopmostSupertype($this$findTopmostSupertype, directSupertype, hashSet);
        if (topmostSuperType == null) {
            return null;
        }
        // The recursive result is returned as is, adjusted, or replaced by the original type,
        // depending on checks on both the original type and that result.
        if (!$this$findTopmostSupertype.f0(type)) {
            return topmostSuperType;
        }
        if ($this$findTopmostSupertype.f0(topmostSuperType) || (topmostSuperType instanceof k_2 && $this$findTopmostSupertype.T((k_2) topmostSuperType))) {
            return type;
        }
        return $this$findTopmostSupertype.U(topmostSuperType);
    }

    public static void logError(String tag, String message, Throwable ex) {
        Log.e(prefixTag(tag), message, ex);
    }

    public static void logInfo(String tag, String message) {
        Log.i(prefixTag(tag), message);
    }

    public static void logDebugArgs(String tag, String format, Object... args) {
        // String.format runs before logging, so a format string that does not match the arguments
        // throws instead of logging.
        Log.d(prefixTag(tag), String.format(format, args));
    }

    public static void logDebugFormatted(String tag, String format, Object arg1) {
        Log.d(prefixTag(tag), String.format(format, arg1));
    }

    /**
     * All four static log helpers derive their tag here from "TransportRuntime." and the caller's
     * tag.
     */
    public static String prefixTag(String tag) {
        return e_2.d("TransportRuntime.", tag);

    }

    public static int resolveAttrData(Context context, int attr, int defaultData) {
        TypedValue value = b_2.a(context, attr);
        // The default is used only when the attribute lookup yields no TypedValue.
        return value != null ? value.data : defaultData;
    }

    public static final String joinPathSegments(List pathSegments) {
        NullChecks.checkParameter(pathSegments, "pathSegments");
        StringBuilder builderAction = new StringBuilder();
        // The raw list must hold f_2 elements; any other element type throws ClassCastException.
        // For example, segments a and b-c join to a.`b-c`.
        Iterator<f_2> localIterator = pathSegments.iterator();
        while (localIterator.hasNext()) {
            f_2 it = localIterator.next();
            // The separator goes before every segment except the first, because the builder is
            // empty only at that point.
            if (builderAction.length() > 0) {
                builderAction.append(".");
            }
            builderAction.append(escapeIdentifier(it));
        }
        String fullName = builderAction.toString();
        NullChecks.checkExpression(fullName, "StringBuilder().apply(builderAction).toString()");
        return fullName;

    }

    @Override
    public void h_3(Object evaluationException) {
        ((gx) evaluationException).x0(o52.b(new hd2(1), 1003));
        return;
    }

    @Override
    public ec_2[] zza() {
        int v = gb0.R;
        // Each call returns a new two-element array with new instances.
        return new ec_2[]{new fd_2(), new pc_2(0)};
    }

    @Override
    public void c(Activity activity) {
    }

    public void logWarning(String str) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, null);
        }
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public boolean isLoggable(int i) {
        // Level 4 and above always pass, so logWarning (5) always writes. Levels 2 and 3 write
        // only when Log.isLoggable allows that level for the tag.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    @Override
    public Object zza_2() {
        u0_2 zza = v0.b;
        return s9_2.b.zza().g();
    }

    @Override
    public Object a(JSONObject jSONObject) {
        // JSON conversion in both directions is the identity. The reverse cast throws
        // ClassCastException for non-JSONObject values.
        return jSONObject;
    }

    @Override
    public JSONObject b(Object obj) {
        return (JSONObject) obj;
    }

    @Override
    public y_2 d(p_2 module, String flexibleId, rf.f0_2 lowerBound, rf.f0_2 upperBound) {
        NullChecks.checkParameter(flexibleId, "flexibleId");
        NullChecks.checkParameter(lowerBound, "lowerBound");
        NullChecks.checkParameter(upperBound, "upperBound");
        // Any id other than "kotlin.jvm.PlatformType" gives an error type whose message includes
        // both bounds, such as "Error java flexible type with id: X. (L..U)".
        if (!NullChecks.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            return r_2.d("Error java flexible type with id: " + flexibleId + ". (" + lowerBound + ".." + upperBound + ')');
        }
        // The module check decides which of the two flexible-type constructions is built from the
        // same bounds.
        if (!module.l(ye.a_2.g)) {
            return z_2.b(lowerBound, upperBound);
        }
        return new pe.f_2(lowerBound, upperBound);
    }

}
