/*
 * Fills a VideoDetailsActivity from launch extras. The one-argument injectAttrValue hands the
 * intent's extras to the Bundle overload. That overload sets four fields in turn: recommend flag,
 * number, video id and module type. For each field the global inject mode is checked again,
 * choosing a direct read (Override) or a read that passes the activity's current getter value as
 * the default.
 */
package com.app.skit.modules.main.video.details;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class VideoDetailsActivity_inject implements AttrInjector<VideoDetailsActivity> {

  @Override
  public void injectService(VideoDetailsActivity instance) {
  }

  @Override
  public void injectAttrValue(VideoDetailsActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(VideoDetailsActivity instance, Bundle bundle) {
    // Null extras return before any setter runs, so all four fields keep their values.
    if (bundle == null) {
      return;
    }
    // Override mode takes the bundle's value with no fallback to what the activity already holds.
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setRecommend(BundleExtras.getBoolean(bundle, "isRecommend"));
    } else {
      instance.setRecommend(BundleExtras.getBooleanOrDefault(bundle, "isRecommend", instance.isRecommend()));
    }
    // The number and moduleType keys are read as int, and videoId is read as long.
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setNumber(BundleExtras.getInt(bundle, "number"));
    } else {
      instance.setNumber(BundleExtras.getIntOrDefault(bundle, "number", instance.getNumber()));
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setVideoId(BundleExtras.getLong(bundle, "videoId"));
    } else {
      instance.setVideoId(BundleExtras.getLongOrDefault(bundle, "videoId", instance.getVideoId()));
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setModuleType(BundleExtras.getInt(bundle, "moduleType"));
    } else {
      instance.setModuleType(BundleExtras.getIntOrDefault(bundle, "moduleType", instance.getModuleType()));
    }
  }
}
