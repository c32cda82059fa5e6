/*
 * Implements the video routing contract by building a router request to host "video", path "play",
 * with the given string under key "data", and passing the resulting Intent to onNext.
 */
package com.app.skit.config;

import app.common.VideoRouter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import annotation.AutoInject;

import router.ResultCallback;
import router.Router;

@Keep
@AutoInject
public final class RouteVideoAPiRouterApiGenerated implements VideoRouter{
    @Override
    public void toTheaterPlayActivity(Context context, String data, ResultCallback<Intent> onNext) {
        Router.with(context).host("video").path("play").putString("data", data).build().intentCall(onNext);
    }
}
