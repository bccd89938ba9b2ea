/*
 * Suspend block that reads the same dial_plan_simple.json asset and picks one Country for the
 * device. It takes the first entry whose countryCode matches the default locale's country, else
 * the first entry coded "US", else a Country built from "1", "US" and "United States". Every
 * return is a Result.Success, and an IOException while reading is only printed. Like the list
 * request, invoke creates a fresh instance and runs the body at once, with no suspension point.
 */
package app.country;

import android.content.Context;
import android.text.TextUtils;

import app.model.Country;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.free.fast.whatsweb.direct.country.CountryRepository$loadCurDialPlanRequest$2", f = "CountryRepository.kt", l = {}, m = "invokeSuspend")
public final class LoadCurrentDialPlanRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Context $context;

    public LoadCurrentDialPlanRequest(Context context, Continuation<? super LoadCurrentDialPlanRequest> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the asset is opened.
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.$context;
        NullChecks.checkParameter(context, "context");
        String assetsName = "dial_plan_simple.json";
        // Null if opening or reading the asset throws IOException.
        String jsonString = null;
        // The asset is read the same way as for the full list: 1024-byte chunks into a
        // ByteArrayOutputStream, then one UTF-8 decode of the whole buffer.
        try {
            InputStream inputStream = context.getApplicationContext().getAssets().open(assetsName);
            NullChecks.checkExpression(inputStream, "context.applicationContext.assets.open(assetsName)");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int offset = 0;
            while (true) {
                offset = inputStream.read(buffer);
                if (offset == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, offset);
            }
            byte[] byt = byteArrayOutputStream.toByteArray();
            NullChecks.checkExpression(byt, "byteArrayOutputStream.toByteArray()");
            jsonString = new String(byt, StandardCharsets.UTF_8);
            inputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        List list = com.alibaba.fastjson.JSON.parseArray(jsonString, Country.class);
        // Country part of the default locale, such as "GB" for en_GB. It is an empty string, not
        // null, when the locale has no country.
        String localCode = Locale.getDefault().getCountry();
        NullChecks.checkExpression(list, "parseArray");
        // First pass is an exact, case-sensitive match, and the first matching entry wins when
        // codes repeat. TextUtils.equals treats two nulls as equal, but localCode is never null,
        // so entries with a null countryCode never match.
        for (Country country : (Iterable<Country>) list) {
            if (TextUtils.equals(country.countryCode, localCode)) {
                return new Result.Success(country);
            }
        }
        // Reached only when no entry matched the locale, for example when the locale has no
        // country. It falls back to the first "US" entry in the file.
        for (Country country : (Iterable<Country>) list) {
            if (TextUtils.equals(country.countryCode, "US")) {
                return new Result.Success(country);
            }
        }
        // Last fallback when the file has no "US" entry, so a normal return never carries null
        // data.
        return new Result.Success(new Country("1", "US", "United States"));
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCurrentDialPlanRequest(this.$context, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(Object scope, Object continuation) {
        return ((LoadCurrentDialPlanRequest) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
