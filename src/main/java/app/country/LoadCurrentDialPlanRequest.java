package app.country;

import android.content.Context;
import android.text.TextUtils;

import app.model.Country;

import c7.l_2;

import hd.h;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import checks.NullChecks;

import md.p_2;

@hd.e_2(c = "com.free.fast.whatsweb.direct.country.CountryRepository$loadCurDialPlanRequest$2", f = "CountryRepository.kt", l = {}, m = "invokeSuspend")
public final class LoadCurrentDialPlanRequest extends h implements p_2 {
    public final /* synthetic */ Context $context;

    public LoadCurrentDialPlanRequest(Context context, fd.d_2<? super LoadCurrentDialPlanRequest> continuation) {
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

        List list = y2.a_2.r(jsonString, Country.class);
        String localCode = l_2.d();
        NullChecks.checkExpression(list, "parseArray");
        // The first match wins, so with duplicate codes the order in the file decides.
        for (Country country : (Iterable<Country>) list) {
            if (TextUtils.equals(country.code, localCode)) {
                return new Result.Success(country);
            }
        }
        // Fallback when no entry matches localCode.
        for (Country country : (Iterable<Country>) list) {
            if (TextUtils.equals(country.code, "US")) {
                return new Result.Success(country);
            }
        }
        // Last resort when the asset has no "US" entry, so callers always receive a Country.
        return new Result.Success(new Country("1", "US", "United States"));
    }

    @Override
    public final fd.d_2<cd.p_2> i(Object obj, fd.d_2<?> continuation) {
        return (fd.d_2<cd.p_2>) (fd.d_2) new LoadCurrentDialPlanRequest(this.$context, (fd.d_2) continuation);
    }

    @Override // md.p_2
    public Object l(Object obj, Object continuation) {
        return ((LoadCurrentDialPlanRequest) i(obj, (fd.d_2) continuation)).m(cd.p_2.a);
    }
}
