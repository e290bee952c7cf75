/*
 * Coroutine body that rebuilds the settings list. Each time it is invoked with a SettingUiState,
 * it asks the binding's rvSetting to rebuild its models through a ViewActionHandler made from the
 * fragment and code 13. The state value is only cast, never read, so the handler gets everything
 * it uses from the fragment.
 */
package app.setting.ui;

import kotlin.Unit;
import app.ui.callbacks.ViewActionHandler;


import com.ct3.databinding.FragmentSettingBinding;
import com.ct3.screen.setting.SettingFragment;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettingListSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentSettingBinding binding;
    public final SettingFragment fragment;

    public SettingListSetup(Continuation continuation, FragmentSettingBinding fragmentSettingBinding, SettingFragment settingFragment) {
        super(2, continuation);
        this.binding = fragmentSettingBinding;
        this.fragment = settingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingListSetup(continuation, this.binding, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a SettingUiState or the cast throws ClassCastException. The
        // fresh instance shares the same binding and fragment.
        SettingListSetup setup = (SettingListSetup) create((SettingUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.binding.rvSetting.withModels(new ViewActionHandler(this.fragment, 13));
        return Unit.INSTANCE;
    }
}
