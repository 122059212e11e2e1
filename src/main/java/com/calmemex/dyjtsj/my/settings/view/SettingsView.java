package com.calmemex.dyjtsj.my.settings.view;

import com.calmemex.dyjtsj.my.settings.ben.SettingsBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

/**
 * Describe.设置与帮助
 */
public interface SettingsView extends IBaseView<SettingsBen> {
}
