/*
 * Copies the "agree" extra into a LoginActivity's agreed flag. The one-argument injectAttrValue
 * hands the intent's extras to the Bundle overload. Under InjectMode.Override the key is read
 * directly; in any other mode, getAgreed() is passed as the default.
 */
package com.app.skit.modules.index.login;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class LoginActivity_inject implements AttrInjector<LoginActivity> {

  @Override
  public void injectService(LoginActivity instance) {
  }

  @Override
  public void injectAttrValue(LoginActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(LoginActivity instance, Bundle bundle) {
    // Without extras, setAgreed is never called.
    if (bundle == null) {
      return;
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setAgreed(BundleExtras.getBoolean(bundle, "agree"));
    } else {
      instance.setAgreed(BundleExtras.getBooleanOrDefault(bundle, "agree", instance.getAgreed()));
    }
  }
}
