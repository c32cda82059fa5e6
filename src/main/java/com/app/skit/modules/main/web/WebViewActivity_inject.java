/*
 * Copies the "title" and "url" extras into a WebViewActivity's page title and URL. The
 * one-argument injectAttrValue passes the intent's extras to the Bundle overload. Per field,
 * InjectMode.Override reads the key directly, while any other mode passes the activity's current
 * getter value as the default.
 */
package com.app.skit.modules.main.web;

import android.os.Bundle;

import androidx.annotation.Keep;

import core.ContextProvider;

import annotation.AutoInject;

import inject.InjectMode;
import inject.AttrInjector;
import inject.BundleExtras;

@AutoInject @Keep public final class WebViewActivity_inject implements AttrInjector<WebViewActivity> {

  @Override
  public void injectService(WebViewActivity instance) {
  }

  @Override
  public void injectAttrValue(WebViewActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectAttrValue(WebViewActivity instance, Bundle bundle) {
    // Without extras, neither the title nor the URL is touched.
    if (bundle == null) {
      return;
    }
    // The mode is looked up again before each of the two fields.
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setPageTitle(BundleExtras.getString(bundle, "title"));
    } else {
      instance.setPageTitle(BundleExtras.getStringOrDefault(bundle, "title", instance.getPageTitle()));
    }
    if (ContextProvider.getConfig().getInjectMode() == InjectMode.Override) {
      instance.setUrl(BundleExtras.getString(bundle, "url"));
    } else {
      instance.setUrl(BundleExtras.getStringOrDefault(bundle, "url", instance.getUrl()));
    }
  }
}
