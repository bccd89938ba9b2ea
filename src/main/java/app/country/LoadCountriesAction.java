/*
 * Runs the country list load as a resumable coroutine body, with label recording how far it got so
 * each resume picks up at the right step. Once started, it yields, runs LoadCountriesRequest on
 * the IO dispatcher, and stores the returned data in the view model's countries live data back on
 * the launching dispatcher. create makes a new instance for each start, and invoke creates one and
 * runs it.
 */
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
import kotlinx.coroutines.YieldKt;

/**
 * Loads the country list off the main thread (LoadCountriesRequest) and sets it on the view
 * model's countries data.
 */
public final class LoadCountriesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryViewModel model;

    /**
     * 0 before the yield, 1 after it, 2 after the request; resuming with any other value throws.
     */
    public int label;

    public LoadCountriesAction(CountryViewModel model, Continuation<? super LoadCountriesAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure the body was resumed with, such as one from the request, before any
        // state is used.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Launched inside the lazy that makes the countries data: go on in a later main-thread turn,
            // or a load that ends at once reads the lazy before it holds that data and sets another.
            if (YieldKt.yield((Continuation) this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            label = 2;
            // withContext returns the request's result on this coroutine's own dispatcher, so the
            // live data below is set on that thread.
            result = BuildersKt.withContext(Dispatchers.getIO(), new LoadCountriesRequest(model.getApplication(), null), this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label != 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableLiveData) model.countries.getValue()).setValue(((Result.Success) result).data);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCountriesAction(model, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(Object scope, Object continuation) {
        // Each run gets its own instance from create, so one launch's label never affects another;
        // Unit is only the first value passed in.
        return ((LoadCountriesAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
