/*
 * Copies launch extras into a SplashActivity2. The one-argument injectAttrValue passes the
 * intent's extras to the Bundle overload, which sets the register type from the "register_type"
 * key. The global inject mode decides whether the key is read outright or read with the activity's
 * current value as the default.
 */
package com.app.skit.modules.index;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class SplashActivity2_inject implements AttrInjector<SplashActivity2> {

  @Override
  public void injectService(SplashActivity2 instance) {
  }

  @Override
  public void injectAttrValue(SplashActivity2 instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(SplashActivity2 instance, Bundle bundle) {
    // A launch without extras leaves the register type unchanged.
    if (bundle == null) {
      return;
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setRegisterType(BundleExtras.getString(bundle, "register_type"));
    } else {
      instance.setRegisterType(BundleExtras.getStringOrDefault(bundle, "register_type", instance.getRegisterType()));
    }
  }
}
