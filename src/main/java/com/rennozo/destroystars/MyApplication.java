/*
 * Application entry that, after the base class runs, sets up the sharing manager and then
 * TeaService, each given this application.
 */
package com.rennozo.destroystars;

import com.rennozo.tea.TeaService;
import com.woagme.umsharelib.UMShareManger;
import com.alranix.base.BaseApplication;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        UMShareManger.getInstance().initApplication(this);
        TeaService.getInstance().initApplication(this);
    }
}
