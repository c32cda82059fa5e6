/*
 * Fills a HotStarDetailsActivity from launch extras. The one-argument injectAttrValue passes the
 * intent's extras to the Bundle overload. That overload sets intro, actor id and avatar, in that
 * order. For each field the global inject mode selects a direct read (Override) or a read that
 * passes the activity's current getter value as the default.
 */
package com.app.skit.modules.theater.star.details;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class HotStarDetailsActivity_inject implements AttrInjector<HotStarDetailsActivity> {

  @Override
  public void injectService(HotStarDetailsActivity instance) {
  }

  @Override
  public void injectAttrValue(HotStarDetailsActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(HotStarDetailsActivity instance, Bundle bundle) {
    // Null extras return early, so intro, actor id and avatar all keep their values.
    if (bundle == null) {
      return;
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setIntro(BundleExtras.getString(bundle, "intro"));
    } else {
      instance.setIntro(BundleExtras.getStringOrDefault(bundle, "intro", instance.getIntro()));
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      // "actor_id" is read as long, while "intro" and "avatar" are strings.
      instance.setActorId(BundleExtras.getLong(bundle, "actor_id"));
    } else {
      instance.setActorId(BundleExtras.getLongOrDefault(bundle, "actor_id", instance.getActorId()));
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setAvatar(BundleExtras.getString(bundle, "avatar"));
    } else {
      instance.setAvatar(BundleExtras.getStringOrDefault(bundle, "avatar", instance.getAvatar()));
    }
  }
}
