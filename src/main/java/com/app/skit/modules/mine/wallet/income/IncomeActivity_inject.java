/*
 * Sets an IncomeActivity's tab index from the int extra "tabIndex". The one-argument
 * injectAttrValue passes the intent's extras to the Bundle overload. InjectMode.Override reads the
 * key directly; any other mode passes getTabIndex() as the default.
 */
package com.app.skit.modules.mine.wallet.income;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class IncomeActivity_inject implements AttrInjector<IncomeActivity> {

  @Override
  public void injectService(IncomeActivity instance) {
  }

  @Override
  public void injectAttrValue(IncomeActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(IncomeActivity instance, Bundle bundle) {
    // Null extras leave the tab index as it is.
    if (bundle == null) {
      return;
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setTabIndex(BundleExtras.getInt(bundle, "tabIndex"));
    } else {
      instance.setTabIndex(BundleExtras.getIntOrDefault(bundle, "tabIndex", instance.getTabIndex()));
    }
  }
}
