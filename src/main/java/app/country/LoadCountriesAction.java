package app.country;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the country list off the main thread (LoadCountriesRequest) and sets it on the view
 * model's countries data.
 */
public final class LoadCountriesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryViewModel model;

    public int label;

    public LoadCountriesAction(CountryViewModel model, Continuation<? super LoadCountriesAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadCountriesRequest(model.getApplication(), null), this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableLiveData) model.countries.getValue()).setValue(((Result.Success) obj).data);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCountriesAction(model, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(Object obj, Object continuation) {
        return ((LoadCountriesAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
