/*
 * com.app.skit.app.SkitApp names app.di.App; the two are one type.
 */
package com.app.skit.app

typealias SkitApp = app.di.App
