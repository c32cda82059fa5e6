/*
 * Sets a TheaterSearchActivity's keyword from the string extra stored under "hint". The
 * one-argument injectAttrValue passes the intent's extras to the Bundle overload. Under
 * InjectMode.Override the key is read directly; otherwise getKeyword() is passed as the default.
 */
package com.app.skit.modules.theater.search;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class TheaterSearchActivity_inject implements AttrInjector<TheaterSearchActivity> {

  @Override
  public void injectService(TheaterSearchActivity instance) {
  }

  @Override
  public void injectAttrValue(TheaterSearchActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(TheaterSearchActivity instance, Bundle bundle) {
    // Without extras, setKeyword is not called.
    if (bundle == null) {
      return;
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setKeyword(BundleExtras.getString(bundle, "hint"));
    } else {
      instance.setKeyword(BundleExtras.getStringOrDefault(bundle, "hint", instance.getKeyword()));
    }
  }
}
