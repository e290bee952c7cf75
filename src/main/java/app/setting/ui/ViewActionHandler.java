package app.setting.ui;

import com.airbnb.epoxy.EpoxyController;
import com.ct3.screen.item.ItemSetting;
import com.ct3.screen.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interim stand-in, in the settings package, for the R8 grab-bag app.ui.callbacks.ViewActionHandler while that
 * class is out of the build: only its kind 13, the settings rows (flash and vibration switches with the state's
 * values, ringtone, language, share, rate; row i runs SettingClickAction i). When the grab-bag builds, restore
 * {@code import app.ui.callbacks.ViewActionHandler;} in SettingListSetup.java and delete this file.
 */
public final class ViewActionHandler implements Function1 {
    public final Object target;
    public final int kind;

    public ViewActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        EpoxyController withModels = (EpoxyController) arg;
        SettingFragment fragment = (SettingFragment) this.target;
        SettingUiState state = (SettingUiState) fragment.getViewModel().uiState.getValue();
        withModels.add(new ItemSetting(2132017326, 2131231270, false, true, Boolean.valueOf(state.firstSwitchOn), new SettingClickAction(fragment, 0)));
        withModels.add(new ItemSetting(2132017711, 2131231275, false, true, Boolean.valueOf(state.secondSwitchOn), new SettingClickAction(fragment, 1)));
        withModels.add(new ItemSetting(2132017523, 2131231273, true, false, null, new SettingClickAction(fragment, 2)));
        withModels.add(new ItemSetting(2132017363, 2131231271, true, false, null, new SettingClickAction(fragment, 3)));
        withModels.add(new ItemSetting(2132017544, 2131231274, false, false, null, new SettingClickAction(fragment, 4)));
        withModels.add(new ItemSetting(2132017518, 2131231272, false, false, null, new SettingClickAction(fragment, 5)));
        return Unit.INSTANCE;
    }
}
