/*
 * Runs the load of the device country's dial plan as a resumable coroutine body. label marks the
 * step to resume at: after the yield, after the IO request, or at storing the result. It yields
 * once, runs LoadCurrentDialPlanRequest on the IO dispatcher, then sets the returned data on the
 * view model's currentCountry live data on the launching dispatcher.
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
 * Finds the dial plan of the device's country off the main thread (LoadCurrentDialPlanRequest)
 * and sets it on the view model's currentCountry data.
 */
public final class LoadCurrentCountryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryViewModel model;

    /**
     * 0 at the start, 1 after the yield, 2 after the request; any other value makes invokeSuspend
     * throw.
     */
    public int label;

    public LoadCurrentCountryAction(CountryViewModel model, Continuation<? super LoadCurrentCountryAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered on resume, such as an exception from the request, is rethrown here
        // before any state is read.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Launched inside the lazy that makes the currentCountry data: go on in a later main-thread turn,
            // or a load that ends at once reads the lazy before it holds that data and sets another.
            if (YieldKt.yield((Continuation) this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            label = 2;
            // withContext hands the request to the IO pool and returns its result on the launching
            // dispatcher, so the live data below is set there.
            result = BuildersKt.withContext(Dispatchers.getIO(), new LoadCurrentDialPlanRequest(model.getApplication(), null), this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label != 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableLiveData) model.currentCountry.getValue()).setValue(((Result.Success) result).data);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCurrentCountryAction(model, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(Object scope, Object continuation) {
        // invoke always starts a new instance at label 0.
        return ((LoadCurrentCountryAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
