/*
 * Suspend block that reads the bundled dial_plan_simple.json asset, parses it as a JSON array of
 * Country and returns the list wrapped in Result.Success. invoke(scope, continuation) builds a
 * fresh instance through create and runs invokeSuspend with Unit. The body has no suspension
 * point, so it runs to the end on whatever dispatcher the caller uses.
 */
package app.country;

import android.content.Context;

import app.model.Country;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.free.fast.whatsweb.direct.country.CountryRepository$loadCountryRequest$2", f = "CountryRepository.kt", l = {}, m = "invokeSuspend")
public final class LoadCountriesRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Context captured from the caller. Only its application context is used, to open the asset.
    public final /* synthetic */ Context $context;

    public LoadCountriesRequest(Context context, Continuation<? super LoadCountriesRequest> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failed kotlin.Result, before any file work starts.
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.$context;
        NullChecks.checkParameter(context, "context");
        String assetsName = "dial_plan_simple.json";
        // Stays null if opening or reading the asset throws IOException. It is assigned before the
        // close() calls, so a failure while closing still leaves the full text for parsing.
        String jsonString = null;
        try {
            InputStream inputStream = context.getApplicationContext().getAssets().open(assetsName);
            NullChecks.checkExpression(inputStream, "context.applicationContext.assets.open(assetsName)");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int offset = 0;
            // Copies the stream in chunks of at most 1024 bytes until read returns -1. For
            // example, a 2500-byte asset read in full chunks gives writes of 1024, 1024 and 452
            // bytes.
            while (true) {
                offset = inputStream.read(buffer);
                if (offset == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, offset);
            }
            byte[] byt = byteArrayOutputStream.toByteArray();
            NullChecks.checkExpression(byt, "byteArrayOutputStream.toByteArray()");
            // Decoding happens only after the whole file is buffered, so a multi-byte UTF-8
            // character split across two chunks still decodes correctly.
            Charset charset = StandardCharsets.UTF_8;
            jsonString = new String(byt, charset);
            inputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        List list = com.alibaba.fastjson.JSON.parseArray(jsonString, Country.class);
        NullChecks.checkExpression(list, "parseArray");
        // Copies the parsed list into a new read-only List before it is wrapped.
        List countries = kotlin.collections.CollectionsKt.toList(list);
        return new Result.Success(countries);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCountriesRequest(this.$context, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(Object scope, Object continuation) {
        return ((LoadCountriesRequest) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
