package com.app.skit.modules.welfare.ads;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

/**
 * Copies the "ad" extra (the ad item as JSON) into AdsVideoActivity.
 */
@AutoInject @Keep public final class AdsVideoActivity_inject implements AttrInjector<AdsVideoActivity> {

  @Override
  public void injectService(AdsVideoActivity instance) {
  }

  @Override
  public void injectAttrValue(AdsVideoActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(AdsVideoActivity instance, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // The field is never null: Override mode clears it to "" when the key is absent.
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setAdJson(BundleExtras.getStringOrDefault(bundle, "ad", ""));
    } else {
      instance.setAdJson(BundleExtras.getStringOrDefault(bundle, "ad", instance.getAdJson()));
    }
  }
}
