/*
 * Gson type token that captures the generic type SketchModel for deserialization.
 */
package com.app.skit.data.repository

import com.app.skit.data.models.SketchModel
import com.google.gson.reflect.TypeToken

class CacheTheaterDetailsType : TypeToken<SketchModel>()
