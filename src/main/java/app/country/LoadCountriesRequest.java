package app.country;

import android.content.Context;

import app.model.Country;

import hd.h;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import checks.NullChecks;

import md.p_2;

@hd.e_2(c = "com.free.fast.whatsweb.direct.country.CountryRepository$loadCountryRequest$2", f = "CountryRepository.kt", l = {}, m = "invokeSuspend")
public final class LoadCountriesRequest extends h implements p_2 {
    public final /* synthetic */ Context $context;

    public LoadCountriesRequest(Context context, fd.d_2<? super LoadCountriesRequest> continuation) {
        super(2, (fd.d_2) continuation);
        this.$context = context;
    }

    @Override
    public final Object m(Object obj) {
        androidx.savedstate.e_2.f(obj);
        Context context = this.$context;
        NullChecks.checkParameter(context, "context");
        String assetsName = "dial_plan_simple.json";
        String jsonString = null;
        try {
            // The application context is used, not the caller's own context.
            InputStream inputStream = context.getApplicationContext().getAssets().open(assetsName);
            NullChecks.checkExpression(inputStream, "context.applicationContext.assets.open(assetsName)");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads 1 KB at a time until read returns -1. Only the bytes actually read are copied,
            // so a 2,348-byte file takes two full chunks plus 300 bytes.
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
            Charset charset = StandardCharsets.UTF_8;
            jsonString = new String(byt, charset);
            inputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        List list = y2.a_2.r(jsonString, Country.class);
        NullChecks.checkExpression(list, "parseArray");
        List countries = dd.p_2.c0(list);
        return new Result.Success(countries);
    }

    @Override
    public final fd.d_2<cd.p_2> i(Object obj, fd.d_2<?> continuation) {
        return (fd.d_2<cd.p_2>) (fd.d_2) new LoadCountriesRequest(this.$context, (fd.d_2) continuation);
    }

    @Override // md.p_2
    public Object l(Object obj, Object continuation) {
        return ((LoadCountriesRequest) i(obj, (fd.d_2) continuation)).m(cd.p_2.a);
    }
}
