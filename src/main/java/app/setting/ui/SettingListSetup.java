package app.setting.ui;

import I7.x_2;

import app.ui.callbacks.ViewActionHandler;

import com.ct3.databinding.FragmentSettingBinding;
import com.ct3.screen.setting.SettingFragment;

/**
 * Two-argument coroutine block that receives each SettingUiState. On every emission it calls
 * rvSetting.i with a new ViewActionHandler (fragment, 13).
 */
public final class SettingListSetup extends O7.i_2 implements V7.c_2 {
    public final FragmentSettingBinding binding;
    public final SettingFragment fragment;

    public SettingListSetup(M7.d_2 continuation, FragmentSettingBinding fragmentSettingBinding, SettingFragment settingFragment) {
        super(2, continuation);
        this.binding = fragmentSettingBinding;
        this.fragment = settingFragment;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        // Each run gets a fresh instance sharing the same binding and fragment. The incoming state
        // is not stored.
        return new SettingListSetup(continuation, this.binding, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and returns unit, so the caller never sees a suspension.
        SettingListSetup setup = (SettingListSetup) create((SettingUiState) obj, (M7.d_2) obj2);
        x_2 unit = x_2.a;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C1.a_2.i0(obj);
        this.binding.rvSetting.i(new ViewActionHandler(this.fragment, 13));
        return x_2.a;
    }
}
