/*
 * Startup order in onCreate matters: the superclass first creates the Unity view, then JniService
 * and the CommonInterface delegate are pointed at this activity, and the logo is added last as a
 * full-size second child so it draws over the Unity view. hideLogo removes the logo from layout,
 * and exitGame closes the activity.
 */
package com.alranix.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alranix.cinterface.CommonInterface;
import com.alranix.service.JniService;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Hosts the Unity view, shows the splash logo over it until the game calls hideLogo, and hands
 * itself to JniService.
 */
public class BaseAppActivity extends UnityPlayerActivity implements CommonInterface {

    private ImageView logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JniService.init(this);
        CommonInterface.setDelegate(this);
        logo = new ImageView(this);
        logo.setImageResource(R.drawable.logo);
        addContentView(logo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hideLogo() {
        logo.setVisibility(View.GONE);
    }

    public void copyTextToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip; the "text" label only describes the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    @Override
    public void exitGame() {
        finish();
    }
}
