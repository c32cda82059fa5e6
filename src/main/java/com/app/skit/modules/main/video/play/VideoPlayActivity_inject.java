/*
 * Fills a VideoPlayActivity from launch extras. The one-argument injectAttrValue passes the
 * intent's extras to the Bundle overload. That overload sets anthology id, recommend flag, video
 * id and module type, in that order. For each field the global inject mode chooses a direct read
 * (Override) or a read that passes the activity's current value as the default.
 */
package com.app.skit.modules.main.video.play;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class VideoPlayActivity_inject implements AttrInjector<VideoPlayActivity> {

  @Override
  public void injectService(VideoPlayActivity instance) {
  }

  @Override
  public void injectAttrValue(VideoPlayActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(VideoPlayActivity instance, Bundle bundle) {
    // Null extras return before any setter, so existing values stay.
    if (bundle == null) {
      return;
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setAnthologyId(BundleExtras.getLong(bundle, "anthology_id"));
    } else {
      instance.setAnthologyId(BundleExtras.getLongOrDefault(bundle, "anthology_id", instance.getAnthologyId()));
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      // The default in the non-Override branch comes from getRecommend().
      instance.setRecommend(BundleExtras.getBoolean(bundle, "isRecommend"));
    } else {
      instance.setRecommend(BundleExtras.getBooleanOrDefault(bundle, "isRecommend", instance.getRecommend()));
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      // "videoId" and "anthology_id" are read as long, and "moduleType" as int.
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
