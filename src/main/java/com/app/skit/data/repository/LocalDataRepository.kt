/*
 * Wraps AppStorage in typed accessors: the token passes straight through, while user info, ads and
 * banner ads are saved as JSON strings via GsonUtils and parsed back into UserModel or AdsModel on
 * every read.
 */
package com.app.skit.data.repository

import com.app.skit.data.AppStorage
import com.app.skit.data.GsonUtils
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.UserModel

class LocalDataRepository(private val storage: AppStorage) {

    val token: String @JvmName("token") get() = getToken()
    val userInfo: UserModel? @JvmName("userInfo") get() = getUserInfo()
    val ads: AdsModel? @JvmName("ads") get() = getAds()

    fun getToken(): String {
        return storage.token
    }

    fun saveToken(value: String) {
        storage.token = value
    }

    fun getUserInfo(): UserModel? {
        return GsonUtils.fromJson(storage.userInfo, UserModel::class.java)
    }

    fun persistUserInfo(model: UserModel) {
        storage.userInfo = GsonUtils.toJson(model)
    }

    fun clear() = storage.clear()

    fun saveAds(model: AdsModel) {
        storage.adsData = GsonUtils.toJson(model)
    }

    fun getAds(): AdsModel? {
        return GsonUtils.fromJson(storage.adsData, AdsModel::class.java)
    }

    /**
     * Banner ads go to adsBannerData, apart from adsData, so saving one AdsModel does not
     * overwrite the other.
     */
    fun saveAdsBanner(model: AdsModel) {
        storage.adsBannerData = GsonUtils.toJson(model)
    }

    fun getAdsBanner(): AdsModel? {
        return GsonUtils.fromJson(storage.adsBannerData, AdsModel::class.java)
    }
}
