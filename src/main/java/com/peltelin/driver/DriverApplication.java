package com.peltelin.driver;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.didi.casper.core.activity.CACasperActivityNavigationHandlerProtocol;
import com.didi.casper.core.config.CasperConfig;
import com.didi.casper.core.render.CardRenderer;
import com.didi.casper.core.service.ServiceLocator;
import com.didi.casper.engine.CAPlainRenderEngine;

import app.context.ApplicationContextHolder;

/**
 * The app: app-wide setup that the modules expect before any screen shows.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationContextHolder.setApplicationContext(this);
        // card SDK: its config, the card engine and the host's page navigation
        new CasperConfig(this);
        CardRenderer.registerEngine("casper", CAPlainRenderEngine.class);
        ServiceLocator.register(CACasperActivityNavigationHandlerProtocol.class, (context, url) ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
